// Stand-in for the ad network's SDK.
package com.ads.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class Ad {
    public interface Listener {
        void onAdEvent(String event);
    }

    public final Listener listener;
    private boolean ready;

    public Ad(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
    }

    public View getView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.BLUE);
        return view;
    }
}
