package com.ralsatec.global.utils;

import android.app.Activity;
import android.widget.Toast;

import com.belneria.hierarchy.model.AccountLoginInfo;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;

public class CommonUtils {

    public static void showCustomToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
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
}
