package com.belneria.hierarchy.login;

import android.app.Activity;
import android.content.Intent;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.functype.FuncTypes;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.belneria.hierarchy.za.DeviceUtils;
import com.ralsatec.global.OnResultListener;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.third.interfaces.OnLoginListener;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.ui.dialog.newui.InputEmailCodeDialog;

import java.util.Map;

public class EmailApiRequest {
    /** The server's answer when it mailed a code that it wants before signing the account in. */
    private static final int CODE_SECURITY_VERIFY = 1010;

    /**
     * Signs an e-mail account in. The listener gets an Intent with "state" and "msg": 0 when
     * signed in (the login is then Global's), 2 when the server first wants the code it mailed
     * (the code screen opens over the current one; cancelling it answers 1 and the cancel
     * message), 1 on failure with the server's message. With codeEntered (params carry the code)
     * a further request for a code is a failure.
     */
    public static void emailLogin(final Activity activity, Map<String, Object> params, final int emailWithPwd,
                                  final String email, final String emailPwd, final OnResultListener listener,
                                  final boolean codeEntered) {
        params.put("email", email);
        params.put("password", emailPwd);
        params.put("emailWithPwd", emailWithPwd);
        params.put("deviceId", DeviceUtils.getDeviceId(activity));
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.EMAIL_LOGIN.getUrl(), params,
                new ApiCallback<AccountLoginInfo>(AccountLoginInfo.class) {
                    @Override
                    public void onSuccess(AccountLoginInfo result, boolean fromCache) {
                        Global.getInstance().setLoginResult(result);
                        listener.onResult(new Intent().putExtra("state", 0).putExtra("msg", result.getMsg()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (code != CODE_SECURITY_VERIFY || codeEntered) {
                            listener.onResult(new Intent().putExtra("state", 1).putExtra("msg", msg));
                            return;
                        }
                        DialogManager.show(activity, InputEmailCodeDialog.class, new DialogManager.DialogParams<String, Object>()
                                .with("key_overlay", true)
                                .with("func_type", FuncTypes.SECURITY_VERIFY)
                                .with("key_email", email)
                                .with("key_emailWithPwd", emailWithPwd)
                                .with("key_emailPwd", emailPwd)
                                .with("key_email_msg", msg)
                                .with("key_security_error", "false")
                                .with("call_back_listener", new OnLoginListener() {
                                    @Override
                                    public void onLoginSucceed(ThirdChannel channel, LoginResult loginResult) {
                                    }

                                    @Override
                                    public void onLoginFailed(ThirdChannel channel, String errorMsg) {
                                    }

                                    @Override
                                    public void onLoginCancel(ThirdChannel channel) {
                                        listener.onResult(new Intent().putExtra("state", 1)
                                                .putExtra("msg", activity.getString(R.string.hg_str_login_cancle)));
                                    }
                                }));
                        listener.onResult(new Intent().putExtra("state", 2).putExtra("msg", msg));
                    }
                });
    }
}
