package com.ralsatec.global.ui.dialog.manger;

import android.app.Activity;

import com.ralsatec.dialog.DialogStackManager;
import com.ralsatec.dialog.SdkDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The global SDK's way to open and close its screens, on the frame's one stack per Activity.
 * A screen opens over the current top, which is destroyed after the transition unless the params
 * hold "key_overlay" = true, which keeps it beneath.
 */
public class DialogManager {

    public static void show(Activity activity, Class<? extends SdkDialog> dialogClass, DialogParams<String, Object> params) {
        show(activity, dialogClass, params, true);
    }

    public static void show(Activity activity, Class<? extends SdkDialog> dialogClass, DialogParams<String, Object> params,
                            boolean transition) {
        Map<String, Object> map = params == null ? new HashMap<String, Object>() : params.map;
        boolean overlay = Boolean.TRUE.equals(map.get("key_overlay"));
        DialogStackManager.openWithTransition(activity, dialogClass, map, transition && !overlay);
    }

    public static void showDialog(Activity activity, Class<? extends SdkDialog> dialogClass, DialogParams<String, Object> params,
                                  boolean transition) {
        show(activity, dialogClass, params, transition);
    }

    public static void openDialog(Activity activity, Class<? extends SdkDialog> dialogClass, DialogParams<String, Object> params) {
        show(activity, dialogClass, params);
    }

    public static void showError(Activity activity, Class<? extends SdkDialog> dialogClass, DialogParams<String, Object> params) {
        show(activity, dialogClass, params);
    }

    /**
     * Closes every SDK dialog of the Activity; the game's Activity itself stays.
     */
    public static void dismissAll(Activity activity) {
        DialogStackManager.closeAll(activity, false);
    }

    public static void dismissAll(Activity activity, boolean backPress) {
        DialogStackManager.closeAll(activity, false);
    }

    public static void closeAll(Activity activity) {
        DialogStackManager.closeAll(activity, false);
    }

    public static void back(Activity activity) {
        DialogStackManager.onBack(activity);
    }

    public static class DialogParams<K, V> {
        final Map<K, V> map = new HashMap<>();

        public DialogParams<K, V> put(K key, V value) {
            map.put(key, value);
            return this;
        }

        public DialogParams<K, V> with(K key, V value) {
            return put(key, value);
        }
    }
}
