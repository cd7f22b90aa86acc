package com.app.tools.asuper.recovery;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page of the link that the grids pass under the "message" extra.
 */
public class activityFinal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

        WebView webView = (WebView) findViewById(R.id.webView);
        // The page's redirects stay in this WebView, and the viewer's scripts run.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("message"));
    }
}
