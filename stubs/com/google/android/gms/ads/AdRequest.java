// Stand-in for the Google Mobile Ads SDK, which the registries here do not serve: no network.
package com.google.android.gms.ads;

/**
 * A request for an ad. The stand-in's request carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
