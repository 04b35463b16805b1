package com.ralsatec.global.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.ralsatec.global.bean.SdkUser;
import com.ralsatec.global.common.LocalStorage;

import java.util.ArrayList;

public class CommonUtils {

    public static void showCustomToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The users signed in on this device, most recent first; null when none was kept.
     */
    public static ArrayList<SdkUser> getHistoryUserList(Activity activity) {
        return LocalStorage.getInstance(activity).getUserList("loginSwitchAccount");
    }

    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
