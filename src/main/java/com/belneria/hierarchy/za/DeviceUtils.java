/*
 * Gives the install a random UUID, made on the first call and stored in private preferences, so
 * clearing app data yields a new id.
 */
package com.belneria.hierarchy.za;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUtils {

    /**
     * This install's id: made once, then kept in SharedPreferences.
     */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hg_sdk_device", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        // synchronized keeps two concurrent first calls from making different ids; apply updates
        // the in-memory preferences at once.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
