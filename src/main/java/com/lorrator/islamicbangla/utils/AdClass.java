/*
 * Loads an interstitial ad and shows it as soon as loading finishes.
 */
package com.lorrator.islamicbangla.utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdClass {

    public static void showInterstitialAd(Context context) {

        // Declared final so that the anonymous listener can reference it. Each call makes its own
        // ad, independent of the static one in Ad.
        final  InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest.Builder builder = new AdRequest.Builder();

        ad.loadAd(builder.build());

        ad.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Display is driven by this load callback, not by the caller.
                if (ad != null) {
                    ad.show();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });

    }

}
