/*
 * Writes debug log lines under two fixed tags through android.util.Log.
 */
package com.rentato.util;

import android.util.Log;

public class LogUtils {
    public static void log(String msg) {
        Log.d("rentato", msg);
    }

    public static void logDong(String msg) {
        Log.d("dong", msg);
    }
}
