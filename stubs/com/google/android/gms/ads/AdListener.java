// Stand-in for Google Mobile Ads (not served on Maven Central): only the members this project calls.
package com.google.android.gms.ads;

/**
 * Told when an interstitial has loaded and when it is closed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
