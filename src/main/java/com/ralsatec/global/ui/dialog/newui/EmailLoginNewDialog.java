/*
 * Signs in by e-mail from a full-screen screen: initView pre-fills the address from the arguments,
 * and the login button sends the trimmed address and the raw password through EmailApiRequest. On
 * state 0 it builds an e-mail LoginResult from the login Global then holds and hands it to
 * LoginDispatcher together with this screen. On state 1 it shows the server's message.
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belneria.hierarchy.login.EmailApiRequest;
import com.belneria.hierarchy.login.LoginDispatcher;
import com.ralsatec.global.OnResultListener;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;

import java.util.HashMap;

/**
 * The SDK's e-mail sign-in: address (given as "key_email" or typed) and password.
 */
public class EmailLoginNewDialog extends BaseFullscreenDialog {
    private EditText emailView;
    private EditText passwordView;

    public EmailLoginNewDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_email_login;
    }

    @Override
    public void initView() {
        super.initView();
        emailView = findView(R.id.et_email);
        // An absent "key_email" leaves the field empty.
        emailView.setText(getDataParam("key_email", ""));
        passwordView = findView(R.id.et_psd);
        findView(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Lets the base handle the cancel view first; every click but the login button stops here.
        super.onClick(v);
        if (v.getId() != R.id.btn_login) {
            return;
        }
        showProgress();
        // The address is trimmed but the password is sent exactly as typed.
        EmailApiRequest.emailLogin(activity, new HashMap<String, Object>(), 1, emailView.getText().toString().trim(),
                passwordView.getText().toString(), new OnResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        closeProgress();
                        // A missing "state" reads as 1, the failure case; any state other than 0
                        // or 1 only hides the progress, with no message.
                        int state = data.getIntExtra("state", 1);
                        if (state == 0) {
                            LoginResult result = new LoginResult(ThirdChannel.EMAIL_LOGIN);
                            // The login is read from Global, not from data, once the request has
                            // reported state 0.
                            result.putExtra("login_result", Global.getInstance().getOurLoginResult());
                            LoginDispatcher.dispatchLoginSuccess(activity, ThirdChannel.EMAIL_LOGIN, result, EmailLoginNewDialog.this, false);
                        } else if (state == 1) {
                            showDialogToast(data.getStringExtra("msg"));
                        }
                    }
                }, false);
    }
}
