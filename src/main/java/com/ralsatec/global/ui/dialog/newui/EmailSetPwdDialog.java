/*
 * Finishes an e-mail password flow in two server steps: the confirm button posts the verify token,
 * the new password and the current access token to the set-password endpoint, and that success
 * signs in with the same address and password. initData reads the address, token and listener
 * before the layout is built. The progress indicator stays up across both requests and is hidden
 * only in the callback that ends the flow. On sign-in success the screen closes, one more screen
 * is popped, and the result goes to the listener or to the dispatcher.
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.login.EmailApiRequest;
import com.belneria.hierarchy.login.LoginDispatcher;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.model.CommonResponse;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.ralsatec.global.OnResultListener;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.support.PasswordChecker;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.third.interfaces.OnLoginListener;
import com.ralsatec.global.tips.TipMessage;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the password of the verified address ("key_email", proven by "email_verify_token"), then
 * signs in with it. The "call_back_listener" (or, with none, the login dispatch) gets an e-mail
 * result: open id the address, access token the verify token, extra "login_result" the login.
 */
public class EmailSetPwdDialog extends BaseFullscreenDialog {
    private String email;
    private String verifyToken;
    /**
     * Null when the opener passed none; the login dispatch is used then.
     */
    private OnLoginListener loginListener;
    private EditText passwordView;

    public EmailSetPwdDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_email_set_pwd;
    }

    @Override
    public void initData(Map<String, Object> data) {
        super.initData(data);
        // Absent values default to empty strings, not null, and are sent as they are.
        email = getDataParam("key_email", "");
        verifyToken = getDataParam("email_verify_token", "");
        loginListener = getDataParam("call_back_listener", null);
    }

    @Override
    public void initView() {
        super.initView();
        passwordView = findView(R.id.et_psd);
        findView(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.btn_confirm) {
            return;
        }
        final String password = passwordView.getText().toString();
        // A rejected password only gets a short toast here, and no request is made.
        if (!PasswordChecker.isValid(password)) {
            showToast(TipMessage.LOGIN_ENTER_PASSWORD.getMessage(activity));
            return;
        }
        AccountLoginInfo login = Global.getInstance().getLoginResult();
        Map<String, Object> params = new HashMap<>();
        params.put("token", verifyToken);
        params.put("password", password);
        // An empty token is sent when no login is stored.
        params.put("accessToken", login == null ? "" : login.getAccessToken());
        showProgress();
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.EMAIL_SET_PASSWORD.getUrl(), params,
                new ApiCallback<CommonResponse>(CommonResponse.class) {
                    @Override
                    public void onSuccess(CommonResponse result, boolean fromCache) {
                        // The progress indicator is not closed here; signIn's callback hides it.
                        signIn(password);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        closeProgress();
                        showDialogToast(msg);
                    }
                });
    }

    private void signIn(String password) {
        EmailApiRequest.emailLogin(activity, new HashMap<String, Object>(), 1, email, password, new OnResultListener() {
            @Override
            public void onResult(Intent data) {
                closeProgress();
                // A missing "state" reads as 1; states other than 0 and 1 only hide the progress.
                int state = data.getIntExtra("state", 1);
                if (state == 1) {
                    showDialogToast(data.getStringExtra("msg"));
                } else if (state == 0) {
                    LoginResult result = new LoginResult(ThirdChannel.EMAIL_LOGIN);
                    result.setOpenId(email);
                    result.setAccessToken(verifyToken);
                    result.putExtra("login_result", Global.getInstance().getOurLoginResult());
                    // The code screen beneath this one is done too.
                    close();
                    DialogManager.back(activity);
                    // The listener, when given, replaces the dispatch, so exactly one of the two
                    // receives the result.
                    if (loginListener != null) {
                        loginListener.onLoginSucceed(ThirdChannel.EMAIL_LOGIN, result);
                    } else {
                        // This screen has already been closed when it is handed to the dispatcher.
                        LoginDispatcher.dispatchLoginSuccess(activity, ThirdChannel.EMAIL_LOGIN, result, EmailSetPwdDialog.this, false);
                    }
                }
            }
        }, false);
    }
}
