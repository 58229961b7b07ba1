/*
 * Loads an interstitial and shows it as soon as it finishes loading.
 */
package com.lorrator.arabic.utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdClass {
    public  static void showInterstitialAd(Context context){
        final InterstitialAd ad=new InterstitialAd(context);
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest.Builder builder=new AdRequest.Builder();
        ad.loadAd(builder.build());
        // The listener captures the final local ad, so each call keeps its own instance.
        // onAdLoaded displays that instance, while onAdClosed only calls the superclass.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if(ad!=null)
                    ad.show();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }
        });

    }
}
