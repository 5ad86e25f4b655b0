/*
 * Holds one shared interstitial ad. A request shows it when loaded, else only loads it, so a first
 * request shows nothing.
 */
package com.rentato.ads;

import com.ads.sdk.Ad;

public class InterstitialActivity {
    public static Ad mInterstitialAd = new Ad(null);

    public static void showInterstitialAd() {
        if (mInterstitialAd.isReady()) {
            mInterstitialAd.show();
        } else {
            mInterstitialAd.load();
        }
    }
}
