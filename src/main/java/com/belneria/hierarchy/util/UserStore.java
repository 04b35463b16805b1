package com.belneria.hierarchy.util;

import android.app.Activity;
import android.content.Context;

import com.belneria.hierarchy.model.AccountLoginInfo;
import com.ralsatec.global.bean.SdkUser;
import com.ralsatec.global.common.LocalStorage;

import java.util.ArrayList;

/**
 * The current user, kept between runs, and the history of users signed in on this device
 * ("loginSwitchAccount", most recent first).
 */
public class UserStore {
    private static final String CURRENT = "currentUser";
    private static final String HISTORY = "loginSwitchAccount";

    /**
     * The current user, or null when no one is signed in.
     */
    public static SdkUser getUser(Activity activity) {
        return LocalStorage.getInstance(activity).getUser(CURRENT);
    }

    /**
     * Keeps a signed-in account as the current user and puts it first in the history; null
     * forgets the current user and leaves the history alone.
     */
    public static void setUser(Context context, AccountLoginInfo login) {
        LocalStorage storage = LocalStorage.getInstance(context);
        if (login == null) {
            storage.put(CURRENT, null);
            return;
        }
        SdkUser user = new SdkUser(login);
        storage.put(CURRENT, user);
        ArrayList<SdkUser> history = storage.getUserList(HISTORY);
        if (history == null) {
            history = new ArrayList<>();
        }
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).sdkUserId.equals(user.sdkUserId) && history.get(i).loginType == user.loginType) {
                history.remove(i);
            }
        }
        history.add(0, user);
        storage.put(HISTORY, history);
    }
}
