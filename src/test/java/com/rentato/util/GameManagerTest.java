/*
 * Robolectric tests drive GameManager.cpp_java by numeric code and check toasts, dialogs, intents,
 * banner views, interstitial state and finishing. Shadowed native callbacks write the static
 * result, which play waits for after firing stub ad events.
 */
package com.rentato.util;

import static com.rentato.util.GameManager.cpp_java;
import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.view.ViewGroup;
import com.rentato.ads.*;
import com.unity3d.player.UnityPlayer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameManagerTest.NativeGame.class)
public class GameManagerTest {
    static String result;

    /**
     * The shadowed native methods record which callback fired, and with which code, instead of
     * calling native code.
     */
    @Implements(GameManager.class)
    public static class NativeGame {
        @Implementation
        protected static void native_purchase_complete(int code) {
            result = "purchase " + code;
        }

        @Implementation
        protected static void native_hook() {
            result = "hook";
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        // Code that reads UnityPlayer.currentActivity gets this Robolectric activity.
        activity = UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
    }

    private String play(String... events) throws Exception {
        result = null;
        cpp_java(0);
        for (String event : events) {
            RewardActivity.mRewardVideoAd.listener.onAdEvent(event);
        }
        // Polls up to 300 times with 10 ms sleeps, about three seconds, idling the main looper
        // until a callback sets result.
        for (int i = 0; i < 300 && result == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result;
    }

    @Test
    public void rewardVideo() throws Exception {
        cpp_java(0);
        // The stub reward ad starts not ready, so the first request is expected to show the
        // not-ready toast.
        assertEquals("广告未就绪", ShadowToast.getTextOfLatestToast());
        assertEquals("purchase 1", play("reward", "close"));
        assertEquals("purchase -1", play("close"));
        assertEquals("hook", play("error"));
    }

    @Test
    public void privacy() {
        cpp_java(10);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        cpp_java(-10);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        cpp_java(11);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        // The action and data are joined so that one assertion checks both.
        assertEquals(Intent.ACTION_VIEW + AdsUtil.PRIVACY_URL, intent.getAction() + intent.getData());
    }

    @Test
    public void bannerInterstitialAndExit() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        cpp_java(1);
        cpp_java(1);
        // The first call is expected to load the interstitial and the second to show it, which the
        // stub marks not ready again.
        assertFalse(InterstitialActivity.mInterstitialAd.isReady());
        cpp_java(2);
        assertEquals(1, content.getChildCount());
        cpp_java(-2);
        assertEquals(0, content.getChildCount());
        cpp_java(4);
        assertTrue(activity.isFinishing());
    }
}
