package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.view.View;

import com.belneria.hierarchy.login.LoginDispatcher;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.ralsatec.global.R;
import com.ralsatec.global.http.RecoverAccountApi;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;

/**
 * Base of the screens that lead to a sign-in: the e-mail sign-in, and a recovered tourist account
 * signed in as the SDK's login.
 */
public abstract class BaseLoginDialog extends BaseFullscreenDialog implements RecoverAccountApi.Callback {

    public BaseLoginDialog(Activity activity) {
        super(activity);
    }

    /**
     * Opens the e-mail sign-in over this screen, with the address filled in.
     */
    public void startEmailLogin(String email) {
        DialogManager.show(activity, EmailLoginNewDialog.class, createParams()
                .put("key_overlay", true).put("key_email", email));
    }

    /**
     * Shows the layout's empty view (tv_empty).
     */
    public void showEmptyView() {
        findView(R.id.tv_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecoverSuccess(AccountLoginInfo login) {
        closeProgress();
        LoginResult result = new LoginResult(ThirdChannel.TOURIST);
        result.putExtra("login_result", login);
        LoginDispatcher.dispatchLoginSuccess(activity, ThirdChannel.TOURIST, result, this, false);
    }

    @Override
    public void onRecoverFailed(int code, String msg) {
        closeProgress();
        showDialogToast(msg);
    }
}
