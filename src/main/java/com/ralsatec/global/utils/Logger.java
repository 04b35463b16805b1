package com.ralsatec.global.utils;

import android.util.Log;

/**
 * The SDK's static logger over android.util.Log; the tag is "RalsatecSDK" when none is given.
 */
public class Logger {

    private static final String TAG = "RalsatecSDK";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
