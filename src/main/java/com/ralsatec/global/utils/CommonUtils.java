package com.ralsatec.global.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.util.ResourceUtils;
import com.ralsatec.global.bean.SdkUser;
import com.ralsatec.global.common.LocalStorage;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;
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
     * The account is no longer a guest: the guest sign-in is no longer offered.
     */
    public static void setHideTourist() {
        ConstantUtils.sHideTourist = true;
    }

    /**
     * After an e-mail bind, the account's e-mail is the address just bound (the sign-in's open id).
     */
    public static void emailSpecial(Activity activity, ThirdChannel channel, AccountLoginInfo accountLoginInfo, LoginResult loginResult) {
        if (channel == ThirdChannel.EMAIL_LOGIN) {
            accountLoginInfo.setEmail(loginResult.getOpenId());
        }
    }

    /**
     * After a bind the account is no longer a guest: its guest entries leave the device's history
     * of users.
     */
    public static void removeTouristCacheAfterBind(Activity activity, String suid) {
        ArrayList<SdkUser> history = getHistoryUserList(activity);
        if (history != null) {
            history.removeIf(user -> user.loginType == ThirdChannel.TOURIST.getValueInt() && user.sdkUserId.equals(suid));
            LocalStorage.getInstance(activity).put("loginSwitchAccount", history);
        }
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
