/*
 * Holds one shared reward-video ad whose listener turns ad events into AdsUtil.adEnd and reloads
 * after a close.
 */
package com.rentato.ads;

import com.ads.sdk.Ad;

public class RewardActivity {
    public static Ad mRewardVideoAd = new Ad(new Ad.Listener() {
        @Override
        public void onAdEvent(String event) {
            if (event.equals("reward")) {
                AdsUtil.adEnd = 1;
            } else if (event.equals("error")) {
                AdsUtil.adEnd = -50;
            } else {
                // Other events, such as a close, mark -1 only if no reward or error came first,
                // then reload. Errors do not reload.
                if (AdsUtil.adEnd == 0) {
                    AdsUtil.adEnd = -1;
                }
                AdsUtil.loadReward();
            }
        }
    });

    public static void playVideo() {
        mRewardVideoAd.show();
    }
}
