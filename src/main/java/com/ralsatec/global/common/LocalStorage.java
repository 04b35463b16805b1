package com.ralsatec.global.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsatec.global.bean.SdkUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the SDK keeps between runs under a key, in SharedPreferences: a user, or a list of users
 * (the "loginSwitchAccount" history), as JSON.
 */
public class LocalStorage {
    private final SharedPreferences prefs;

    private LocalStorage(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("hg_sdk_storage", Context.MODE_PRIVATE);
    }

    /**
     * Android keeps one SharedPreferences per name, so every instance reads and writes the same
     * store.
     */
    public static LocalStorage getInstance(Context context) {
        return new LocalStorage(context);
    }

    /**
     * Keeps an SdkUser or a list of them; null removes the key.
     */
    public void put(String key, Object value) {
        try {
            String json = null;
            if (value instanceof SdkUser) {
                json = ((SdkUser) value).toJson().toString();
            } else if (value != null) {
                JSONArray array = new JSONArray();
                for (Object user : (List<?>) value) {
                    array.put(((SdkUser) user).toJson());
                }
                json = array.toString();
            }
            prefs.edit().putString(key, json).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The user kept under the key, or null.
     */
    public SdkUser getUser(String key) {
        String json = prefs.getString(key, null);
        try {
            return json == null ? null : SdkUser.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The users kept under the key, or null when nothing is kept.
     */
    public ArrayList<SdkUser> getUserList(String key) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        ArrayList<SdkUser> users = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                users.add(SdkUser.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            return null;
        }
        return users;
    }
}
