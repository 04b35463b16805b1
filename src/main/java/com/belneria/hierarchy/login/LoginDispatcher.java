package com.belneria.hierarchy.login;

import android.app.Activity;

import com.belneria.hierarchy.model.AccountLoginInfo;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.listener.IStatusListener;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.ui.dialog.manger.BaseDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;

public class LoginDispatcher {

    /**
     * Ends a sign-in: the server's login in the result's extra "login_result" becomes the SDK's
     * login, the SDK's dialogs close and the game's status listener hears of it. Every sign-in is
     * dispatched alike, whichever channel, screen (from) and flag it comes with.
     */
    public static void dispatchLoginSuccess(Activity activity, ThirdChannel channel, LoginResult loginResult,
                                            BaseDialog from, boolean autoLogin) {
        Global.getInstance().setLoginResult((AccountLoginInfo) loginResult.getExtra().get("login_result"));
        DialogManager.closeAll(activity);
        IStatusListener listener = Global.getInstance().getStatusListener();
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
