/*
 * Routes integer commands from native game code to privacy, ad, banner and exit actions, and sends
 * reward-ad results back through native methods. For a reward ad, cpp_java stores the calling
 * thread's Looper in nativeLooper, plays the video, and starts a thread that waits until
 * AdsUtil.adEnd is nonzero. That thread then calls notifyToGame, which posts the result to the
 * stored Looper so the native callback runs on the requesting thread. Codes missing from the
 * switch do nothing.
 */
package com.rentato.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.rentato.ads.AdsUtil;
import com.rentato.ads.InterstitialActivity;
import com.rentato.ads.RewardActivity;
import com.unity3d.player.UnityPlayer;

public class GameManager {
    /**
     * Set only when a reward video starts, and read later by notifyToGame.
     */
    private static Looper nativeLooper;

    public static void cpp_java(int cppParam) {
        LogUtils.log("cpp_java cppParam :" + cppParam);

        switch (cppParam) {
            case 10:
                AdsUtil.showDialogPrivacy(UnityPlayer.currentActivity);
                break;
            case -10:
                AdsUtil.closePrivacyAndConnectUs(UnityPlayer.currentActivity);
                break;

            case 11:
                AdsUtil.openPrivacy(UnityPlayer.currentActivity);
                break;

            case 0: //激励视频
                // Reset because the waiting thread stops once adEnd is nonzero, so a value left
                // over from an earlier ad would end the wait at once.
                if (AdsUtil.adEnd != 0) {
                    AdsUtil.adEnd = 0;
                }

                if (isRewardAdReady()) {
                    RewardActivity.playVideo(); //播放视频
                    LogUtils.log("cpp_java start adEnd_adEnd==============" + AdsUtil.adEnd);

                    // A no-argument Handler uses the current thread's Looper and throws if that
                    // thread has none.
                    nativeLooper = new Handler().getLooper();

                    // Poll until the reward ad reports a result, then forward it to the game
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Loops and logs on every pass until adEnd leaves 0.
                            do {
                                LogUtils.log("cpp_java while ing... adEnd_adEnd==============" + AdsUtil.adEnd);
                            } while (AdsUtil.adEnd == 0);
                            LogUtils.log("cpp_java while ing... adEnd_adEnd==============" + AdsUtil.adEnd);
                            notifyToGame(AdsUtil.adEnd);
                            LogUtils.log("cpp_java while end adEnd_adEnd==============" + AdsUtil.adEnd);
                        }
                    }).start();
                } else {
                    Toast.makeText(UnityPlayer.currentActivity, "广告未就绪", Toast.LENGTH_SHORT).show();
                    // Starts a new load so a later request can find the ad ready.
                    AdsUtil.loadReward();
                }
                break;
            case 1: //插屏
                InterstitialActivity.showInterstitialAd();
                AdsUtil.showBanner(UnityPlayer.currentActivity);
                break;
            case 2://showBanner
                AdsUtil.showBanner(UnityPlayer.currentActivity);
                break;

            case -2://closeBanner
                AdsUtil.closeBanner(UnityPlayer.currentActivity);
                break;
            case 4:
                AdsUtil.exit(UnityPlayer.currentActivity);
                break;
        }
    }


    private static void notifyToGame(final int result) {
        LogUtils.log("notifyToGame==============" + result);
        LogUtils.logDong("notifyToGame==============" + result);
        Handler nativeHandler = new Handler(nativeLooper);
        nativeHandler.post(new Runnable() {
            @Override
            public void run() {
                // A result of -50 goes to native_hook, and any other value, such as 1, becomes
                // native_purchase_complete(1).
                if (result == -50) {
                    GameManager.native_hook();
                } else {
                    GameManager.native_purchase_complete(result);
                }
            }
        });
    }

    public static boolean isRewardAdReady() {
        return RewardActivity.mRewardVideoAd.isReady();
    }

    public static native void native_purchase_complete(int result);

    public static native void native_hook();

    public static native void native_purchase(String orderId);


}
