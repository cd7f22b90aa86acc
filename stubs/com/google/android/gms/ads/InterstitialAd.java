// Stand-in for the Google Mobile Ads SDK, which the registries here do not serve: no network.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. loadAd keeps the request as the loaded ad; show() uses a loaded ad up and,
 * as the stand-in's ad is dismissed at once, tells the listener it closed. Without a loaded ad,
 * show() does nothing.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private AdRequest loadedAd;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loadedAd = adRequest;
    }

    public boolean isLoaded() {
        return loadedAd != null;
    }

    public void show() {
        if (loadedAd == null) {
            return;
        }
        loadedAd = null;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
