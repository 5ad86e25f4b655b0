/*
 * Static helpers that act on a given Activity: a privacy dialog, opening the privacy page, one
 * bottom banner, and finishing. The dialog and banner live in static fields, so each show call
 * pairs with its close call.
 */
package com.rentato.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.sdk.Ad;

public class AdsUtil {
    public static final String PRIVACY_URL = "https://rentato.com/privacy";
    /**
     * Reward outcome written by RewardActivity's listener: 1 on reward, -50 on error, -1 on a
     * close while still 0. It is volatile so other threads see the listener's write.
     */
    public static volatile int adEnd;
    private static AlertDialog privacyDialog;
    private static View banner;

    public static void loadReward() {
        RewardActivity.mRewardVideoAd.load();
    }

    public static void showDialogPrivacy(Activity activity) {
        privacyDialog = new AlertDialog.Builder(activity).setTitle("隐私政策")
                .setMessage("请阅读并同意隐私政策。").setPositiveButton("同意", null).show();
    }

    public static void closePrivacyAndConnectUs(Activity activity) {
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
    }

    public static void openPrivacy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL)));
    }

    public static void showBanner(Activity activity) {
        // The null check stops repeated calls from adding a second banner, and closeBanner resets
        // it to null.
        if (banner == null) {
            banner = new Ad(null).getView(activity);
            activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
        }
    }

    public static void closeBanner(Activity activity) {
        if (banner != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
            banner = null;
        }
    }

    public static void exit(Activity activity) {
        activity.finish();
    }
}
