package com.ralsatec.global.analyze;

import android.content.Context;

import com.ralsatec.global.utils.Logger;

/**
 * The SDK's analytics events. The analytics service is outside the build, so each event is
 * written through Logger, one line each.
 */
public class DataAnalyzeUtils {

    public static void permissionPop(Context context, String event) {
        Logger.d("permissionPop " + event);
    }

    public static void track(Context context, String event) {
        Logger.d("track " + event);
    }
}
