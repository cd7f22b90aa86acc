// Stand-in for the Google Mobile Ads SDK, which the registries here do not serve: no network.
package com.google.android.gms.ads;

/**
 * Told of an ad's events; only its close is reported.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
