package com.ralsatec.global.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.belneria.hierarchy.util.ResourceUtils;
import com.ralsatec.global.bean.SdkUser;
import com.ralsatec.global.common.LocalStorage;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.ui.dialog.newui.EmailLoginNewDialog;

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

    /**
     * Shows the icon of the channel the user type stands for; an unknown type leaves the view as it is.
     */
    public static void setUserTypeDrawable(ImageView view, int userType) {
        ThirdChannel channel = ThirdChannel.findLoginPlat(view.getContext(), userType);
        if (channel != null) {
            view.setImageResource(ResourceUtils.getDrawableId(view.getContext(), channel.getDrawableIdName()));
        }
    }

    /**
     * Opens the SDK's sign-in screen; overlay keeps the current screen beneath it, transition is
     * DialogManager's.
     */
    public static void startLoginPage(Activity activity, boolean overlay, boolean transition) {
        DialogManager.show(activity, EmailLoginNewDialog.class,
                new DialogManager.DialogParams<String, Object>().put("key_overlay", overlay), transition);
    }
}
