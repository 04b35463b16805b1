package com.ralsatec.global.utils;

import android.app.Activity;
import android.widget.Toast;

public class CommonUtils {

    public static void showCustomToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
