/*
 * Sets or changes the SUID password in one screen: initData takes the opener's listener before the
 * layout exists, initView labels the confirm button from the stored login's password status, and
 * onClick checks the typed password locally before handing it to SDKManager. The Intent that comes
 * back decides what this screen shows, then goes unchanged to the opener's listener.
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belneria.hierarchy.model.AccountLoginInfo;
import com.ralsatec.global.OnResultListener;
import com.ralsatec.global.R;
import com.ralsatec.global.SDKManager;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.support.PasswordChecker;
import com.ralsatec.global.tips.TipMessage;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;

import java.util.Map;

/**
 * Sets the password of the SUID login, or changes it when one is set. The outcome ("state" 0 or
 * -2, "msg") goes to the opener's "call_back_listener" (an OnResultListener); a success closes
 * this screen, a failure shows the server's message and keeps it.
 */
public class AccountCenterSUIDPwdDialog extends BaseFullscreenDialog {
    private EditText passwordInput;
    /**
     * Null when the opener passed no "call_back_listener"; the outcome is then only shown on this
     * screen.
     */
    private OnResultListener callBackListener;

    public AccountCenterSUIDPwdDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_account_center_suid_pwd;
    }

    @Override
    public void initData(Map<String, Object> params) {
        super.initData(params);
        // A value of any other type fails this cast while the screen is prepared.
        callBackListener = (OnResultListener) getDataParam("call_back_listener");
    }

    @Override
    public void initView() {
        super.initView();
        passwordInput = findView(R.id.et_psd);
        // A pwdStatus of 1 labels the button as a change; any other status, or no stored login,
        // labels it as a set.
        AccountLoginInfo login = Global.getInstance().getLoginResult();
        ((TextView) findView(R.id.btn_confirm)).setText(login != null && login.getPwdStatus() == 1
                ? R.string.hg_sdk_account_center_change_pwd : R.string.hg_sdk_account_center_set_pwd);
        findView(R.id.ll_back_view).setOnClickListener(this);
        findView(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back_view) {
            close();
        } else if (v.getId() == R.id.btn_confirm) {
            String password = passwordInput.getText().toString();
            // A password that PasswordChecker rejects stops here, with no request sent and no
            // progress shown.
            if (!PasswordChecker.isValid(password)) {
                showDialogToast(TipMessage.LOGIN_ENTER_PASSWORD.getMessage(activity));
                return;
            }
            showProgress();
            SDKManager.setAccountPassword(activity, password, new OnResultListener() {
                @Override
                public void onResult(Intent data) {
                    closeProgress();
                    // A missing "state" reads as -2, so an Intent without one counts as a failure.
                    if (data.getIntExtra("state", -2) == 0) {
                        showToast(getString(R.string.hg_str_suid_set_psd_success));
                        // The screen closes before the opener's listener runs below.
                        close();
                    } else {
                        showDialogToast(data.getStringExtra("msg"));
                    }
                    // Runs on success and failure alike, after this screen has reacted to the
                    // result.
                    if (callBackListener != null) {
                        callBackListener.onResult(data);
                    }
                }
            });
        }
    }
}
