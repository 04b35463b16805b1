/*
 * Stores the last sign-in's SUID in a private SharedPreferences file under the key "suid_" plus
 * the game id. A read with nothing saved gives an empty string, and clear removes only that game's
 * key.
 */
package com.ralsatec.global.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SUID of the last sign-in, kept per game id between runs.
 */
public class ConfigUtil {
    private static final String PREFS = "hg_sdk_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getLoginSuid(Context context, String gameId) {
        return prefs(context).getString("suid_" + gameId, "");
    }

    public static void saveLoginSuid(Context context, String gameId, String suid) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        prefs(context).edit().putString("suid_" + gameId, suid).apply();
    }

    public static void clear(Context context, String gameId) {
        prefs(context).edit().remove("suid_" + gameId).apply();
    }
}
