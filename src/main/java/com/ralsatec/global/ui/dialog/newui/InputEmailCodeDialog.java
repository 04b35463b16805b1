/*
 * Runs the step where the user types an emailed verification code, and routes that code to one of
 * three server checks according to funcType. initData copies the caller's parameter map into
 * fields, initView and initListener use funcType to set the title, layout sections, step indicator
 * and button state, and a completed code entry triggers verifyLoginCode, verifyNewEmailAndCode or
 * verifyEmail. Each check shows progress, posts asynchronously and, in its callback, closes
 * progress before opening the next dialog, notifying a listener or showing the server message. The
 * resend button and onCancel follow the same funcType branching.
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.entity.EmailVerifyResponse;
import com.belneria.hierarchy.functype.FuncTypes;
import com.belneria.hierarchy.login.EmailApiRequest;
import com.belneria.hierarchy.login.LoginDispatcher;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.model.CommonResponse;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.net.EmailApiClient;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.belneria.hierarchy.util.KeyboardUtils;
import com.ralsatec.global.OnResultListener;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.listener.IResultListener;
import com.ralsatec.global.listener.IStatusListener;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.third.interfaces.OnLoginListener;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.utils.CommonUtils;
import com.ralsatec.global.utils.Logger;
import com.ralsatec.global.utils.ResUtils;
import com.ralsatec.global.widget.HgBottomIndicatorView;
import com.ralsatec.global.widget.SecurityCodeViewNew;
import com.ralsatec.global.widget.fancybuttons.FancyButton;

import java.util.HashMap;
import java.util.Map;

/**
 * Every field is public and filled once in initData; later callbacks read the fields rather than
 * re-reading the parameter map, so initData must run before initView and initListener.
 */
public class InputEmailCodeDialog extends BaseFullscreenDialog {

    /**
     * email is the current account address and is sent in every request; newEmail is only used in
     * the change-to-new-email step.
     */
    public String email;
    public String newEmail;

    public TextView accountView;
    public SecurityCodeViewNew codeView;
    public FancyButton getCodeButton;
    public HgBottomIndicatorView indicatorView;

    /**
     * funcType drives every branch in this dialog: title, visible sections, indicator, which
     * verification runs, what the resend button calls, where cancel goes and which dialog opens
     * next.
     */
    public int funcType;
    public OnLoginListener loginListener;

    /**
     * emailWithPwd falls back to 1 and, with emailPwd, is passed unchanged to
     * EmailApiRequest.emailLogin in the security-verify path.
     */
    public int emailWithPwd;
    public String emailPwd;

    /**
     * When securityError is exactly the string "true", initListener shows emailMsg and enables the
     * resend button at once instead of starting the sent-code state.
     */
    public String emailMsg;
    public String securityError;

    /**
     * Forwarded only to sendNewEmailCode in the new-email step.
     */
    public String emailVerifyToken;

    public TextView securityContentView;
    public TextView normalContentView;
    public TextView verifyContentView;
    /**
     * Receives "old&&&new" after a successful new-email check, and is handed on to
     * InputEmailDialog in the change-email step.
     */
    public IResultListener changeBindListener;

    public InputEmailCodeDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hg_sdk_dialog_account_center_sendcode;
    }

    @Override
    public void initData(Map<String, Object> data) {
        super.initData(data);
        email = getDataParam("key_email", "");
        newEmail = getDataParam("key_email_new", "");
        // The cast unboxes directly, so the caller must supply func_type; a missing (null) value
        // throws NullPointerException here.
        funcType = (Integer) getDataParam("func_type");
        loginListener = getDataParam("call_back_listener", null);
        emailWithPwd = getDataParam("key_emailWithPwd", 1);

        emailPwd = (String) getDataParam("key_emailPwd");
        emailMsg = (String) getDataParam("key_email_msg");
        securityError = (String) getDataParam("key_security_error");

        emailVerifyToken = (String) getDataParam("email_verify_token");

        changeBindListener = getDataParam("change_bind_listener", null);
    }

    @Override
    public void initView() {
        super.initView();
        accountView = findView(R.id.hg_ac_sendcode_account);
        codeView = findView(R.id.code_view);
        getCodeButton = findView(R.id.btnGetCode);
        getCodeButton.setOnClickListener(this);
        indicatorView = findView(R.id.hg_code_indicator);
        accountView.setText(email);
        // In the new-email step the account label shows newEmail in place of email.
        if (FuncTypes.isChangeEmailNew(funcType)) {
            accountView.setText(newEmail);
        }

        securityContentView = findView(R.id.hg_email_security_content);
        normalContentView = findView(R.id.hg_email_normal_content);
        verifyContentView = findView(R.id.hg_email_verify_content);

        TextView welcomeTextView = findView(R.id.txt_welcome);
        // The first matching funcType sets the title; if none matches, the layout's own text
        // stays.
        if (FuncTypes.isUnbindEmail(funcType)) {
            welcomeTextView.setText(getString(R.string.hg_str_email_unbind));
        } else if (FuncTypes.isBindEmail(funcType)) {
            welcomeTextView.setText(getString(R.string.hg_str_account_center_email_bind));
        } else if (FuncTypes.isChangeEmail(funcType) || FuncTypes.isChangeEmailNew(funcType)) {
            welcomeTextView.setText(getString(R.string.hg_str_account_center_email_change_title));
        } else if (FuncTypes.isChangePwd(funcType)) {
            welcomeTextView.setText(getString(R.string.hg_sdk_account_center_change_pwd));
        } else if (FuncTypes.isSetPwd(funcType)) {
            welcomeTextView.setText(getString(R.string.hg_sdk_account_center_set_pwd));
        }

        // Security verification swaps the normal content for the security content and recolours
        // the verify text.
        if (FuncTypes.isSecurityVerify(funcType)) {
            securityContentView.setVisibility(View.VISIBLE);
            normalContentView.setVisibility(View.GONE);
            verifyContentView.setTextColor(getColor(R.color.hg_sdk_dialog_text_normal_color));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        codeView.setInputCompleteListener(new SecurityCodeViewNew.InputCompleteListener() {
            @Override
            public void onInputChanged(boolean complete) {
            }

            @Override
            public void onComplete() {
                if (FuncTypes.isSecurityVerify(funcType)) {
                    verifyLoginCode(codeView.getCode());
                } else if (FuncTypes.isChangeEmailNew(funcType)) {
                    verifyNewEmailAndCode(codeView.getCode(), email, newEmail);
                } else {
                    verifyEmail(codeView.getCode(), email);
                }
            }
        });
        // The else-if order matters because the first match wins; e.g. a bind-email flow shows
        // position 1 of 3, the old-email change step position 0 of 3 and the new-email step
        // position 2 of 3, while unbind and security verify hide the indicator but keep its space.
        if (FuncTypes.isEmailLoginFlow(funcType) || FuncTypes.isBindEmail(funcType) || FuncTypes.isLoginFlow(funcType)) {
            setIndicatorStep(1, 3);
        } else if (FuncTypes.isUnbindEmail(funcType) || FuncTypes.isSecurityVerify(funcType)) {
            indicatorView.setVisibility(View.INVISIBLE);
        } else if (FuncTypes.isChangePwd(funcType) || FuncTypes.isSetPwd(funcType)) {
            // 重置，设置密码
            setIndicatorStep(0, 2);
        } else if (FuncTypes.isChangeEmailNew(funcType)) {
            setIndicatorStep(2, 3);
        } else if (FuncTypes.isChangeEmail(funcType)) {
            setIndicatorStep(0, 3);
        }


        // The equals check runs only on a non-empty value, so null or "" take the else branch.
        if (!TextUtils.isEmpty(securityError) && securityError.equals("true")) {
            getCodeButton.setText(getString(R.string.hg_sdk_email_edit_verify_again));
            getCodeButton.setTextColor(activity.getResources().getColor(ResUtils.id(activity, R.color.hg_sdk_dialog_button_normal_color_v2)));
            getCodeButton.setEnabled(true);
            showDialogToast(emailMsg);
        } else {
            // The button label is built as "<verify again> (<format>)", the same text used after
            // each successful resend.
            updateCodeButtonOnSend(getCodeButton, codeView.getEditText(), getString(R.string.hg_sdk_email_edit_verify_again) + " ("
                    + getString(R.string.hg_sdk_login_code_format) + ")");
        }

    }

    /**
     * Repeats the email login with the entered code and riskFlag 1, reusing the stored email,
     * emailPwd and emailWithPwd; the result Intent goes to handleLoginAgainResult, which also
     * closes the progress shown here.
     */
    public final void verifyLoginCode(String code) {
        Logger.d("hgsdk.AccountCenterBindEmailCodeDialog", "email...login...emailLoginAgain");
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("riskFlag", 1);

        EmailApiRequest.emailLogin(activity, params, emailWithPwd, email, emailPwd, new OnResultListener() {
            @Override
            public void onResult(Intent data) {
                handleLoginAgainResult(data);
            }
        }, true);
    }

    /**
     * Resend path for the new-email step: sends both addresses plus emailVerifyToken; failure
     * shows a dialog toast, success resets the button to its sent-code state.
     */
    public final void sendEmailVerifyCode() {
        showProgress();
        EmailApiClient.getInstance().sendNewEmailCode(activity, email, newEmail, emailVerifyToken, funcType, new IStatusListener() {
            @Override
            public void onFailed(String message) {
                closeProgress();
                showDialogToast(message);
            }

            @Override
            public void onSuccess() {
                closeProgress();
                updateCodeButtonOnSend(getCodeButton, codeView.getEditText(), getString(R.string.hg_sdk_email_edit_verify_again) + " ("
                        + getString(R.string.hg_sdk_login_code_format) + ")");
            }
        });
    }

    /**
     * Resend path for every other funcType: sends only the current email; unlike
     * sendEmailVerifyCode, failures use showToast rather than showDialogToast.
     */
    public final void resendEmailCode() {
        showProgress();
        EmailApiClient.getInstance().sendEmailCode(activity, email, funcType, new IStatusListener() {
            @Override
            public void onFailed(String message) {
                closeProgress();
                showToast(message);
            }

            @Override
            public void onSuccess() {
                closeProgress();
                updateCodeButtonOnSend(getCodeButton, codeView.getEditText(), getString(R.string.hg_sdk_email_edit_verify_again) + " ("
                        + getString(R.string.hg_sdk_login_code_format) + ")");
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the resend button is handled here; other views are left to the base class.
        if (v == getCodeButton) {
            if (FuncTypes.isChangeEmailNew(funcType)) {
                sendEmailVerifyCode();
            } else {
                resendEmailCode();
            }
        }
    }

    @Override
    public void onCancel() {
        // Back navigation depends on funcType: email-login returns to EmailLoginNewDialog,
        // bind/unbind/change return to AccountCenterNewDialog, login flow closes all dialogs,
        // security verify closes only this one. In the last two, a null loginListener returns
        // without closing anything.
        if (FuncTypes.isEmailLoginFlow(funcType)) {
            DialogManager.showDialog(activity, EmailLoginNewDialog.class, createParams(), true);
        } else if (FuncTypes.isBindEmail(funcType) || FuncTypes.isUnbindEmail(funcType) || FuncTypes.isChangeEmail(funcType) || FuncTypes.isChangeEmailNew(funcType)) {
            DialogManager.showDialog(activity, AccountCenterNewDialog.class, createParams(), true);
        } else if (FuncTypes.isLoginFlow(funcType)) {
            if (loginListener == null) {
                return;
            }
            DialogManager.dismissAll(activity, false);
            loginListener.onLoginCancel(null);
        } else if (FuncTypes.isSecurityVerify(funcType)) {
            if (loginListener == null) {
                return;
            }
            finish();
            loginListener.onLoginCancel(null);
        } else {
            super.onCancel();
        }
    }

    /**
     * A response code of 0 means the code was accepted; the token in the response is then passed
     * to the next step or to the listener.
     */
    public final void verifyEmail(String code, final String account) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("email", account);
        params.put("code", code);
        HttpRequestHelper.post(this.activity, ApiEndpoints.ApiEndpoint.EMAIL_VERIFY_CODE.getUrl(), params,
                new ApiCallback<EmailVerifyResponse>(EmailVerifyResponse.class) {
                    @Override
                    public void onSuccess(EmailVerifyResponse result, boolean fromCache) {
                        closeProgress();

                        Logger.d("hgsdk.AccountCenterBindEmailCodeDialog", "verifyEmail..onSuccess...result.code:" + result.getCode() + "..result.msg:" + result.getMsg());
                        if (result.getCode() == 0) {
                            // For unbind the token is reported as the access token with account as
                            // openId, then onCancel returns to AccountCenterNewDialog.
                            if (FuncTypes.isUnbindEmail(funcType)) {
                                if (loginListener == null) {
                                    return;
                                }
                                LoginResult loginResult = new LoginResult();
                                loginResult.setOpenId(account);
                                loginResult.setAccessToken(result.getToken());
                                loginListener.onLoginSucceed(ThirdChannel.EMAIL_LOGIN, loginResult);
                                InputEmailCodeDialog.this.onCancel();
                            } else if (FuncTypes.isSecurityVerify(funcType)) {
                                if (loginListener == null) {
                                    return;
                                }
                                // After onLoginSucceed, onCancel takes its security-verify branch,
                                // which finishes this dialog and also calls onLoginCancel on the
                                // same listener.
                                loginListener.onLoginSucceed(null, null);
                                InputEmailCodeDialog.this.onCancel();
                            } else if (FuncTypes.isEmailLoginFlow(funcType) || FuncTypes.isBindEmail(funcType) || FuncTypes.isLoginFlow(funcType)
                                    || FuncTypes.isChangePwd(funcType) || FuncTypes.isSetPwd(funcType)) {
                                // Password and login-style flows continue to EmailSetPwdDialog as
                                // an overlay, carrying the verified token and the login listener.
                                DialogManager.openDialog(activity, EmailSetPwdDialog.class, createParams()
                                        .with("key_overlay", true)
                                        .with("func_type", funcType)
                                        .with("key_email", account)
                                        .with("email_verify_token", result.getToken())
                                        .with("call_back_listener", loginListener)
                                );
                            } else if (FuncTypes.isChangeEmail(funcType)) {
                                // The first change-email step continues to InputEmailDialog,
                                // passing the token and changeBindListener so the later step can
                                // report back.
                                DialogManager.openDialog(activity, InputEmailDialog.class, createParams()
                                        .with("key_overlay", true)
                                        .with("func_type", funcType)
                                        .with("key_email", account)
                                        .with("change_bind_listener", changeBindListener)
                                        .with("email_verify_token", result.getToken())
                                );
                            }

                        } else {
                            // A rejected code shows the server message and leaves the dialog open,
                            // so the user can retype or resend.
                            CommonUtils.showToast(activity, result.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        closeProgress();
                        Logger.d("hgsdk.AccountCenterBindEmailCodeDialog", "verifyEmail..onFailure...statusCode:" + statusCode + "..err:" + errorMsg);
                        CommonUtils.showToast(activity, errorMsg, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Checks the code sent to the new address and sends both addresses plus the current access
     * token.
     */
    public final void verifyNewEmailAndCode(String code, final String oldEmail, final String newEmail) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("oldEmail", oldEmail);
        params.put("newEmail", newEmail);
        params.put("code", code);
        // The access token comes from Global's stored login result, falling back to an empty
        // string when there is none.
        AccountLoginInfo loginInfo = Global.getInstance().getLoginResult();
        params.put("accessToken", loginInfo != null ? loginInfo.getAccessToken() : "");
        HttpRequestHelper.post(this.activity, ApiEndpoints.ApiEndpoint.EMAIL_NEW_VERIFY_CODE.getUrl(), params, new ApiCallback<CommonResponse>(CommonResponse.class) {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                closeProgress();
                Logger.d("hgsdk.AccountCenterBindEmailCodeDialog", "verifyNewEmailAndVerifyCode..onFailure...statusCode:" + statusCode + "..err:" + errorMsg);
                CommonUtils.showToast(activity, errorMsg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(CommonResponse result, boolean fromCache) {
                closeProgress();
                Logger.d("hgsdk.AccountCenterBindEmailCodeDialog", "verifyNewEmailAndVerifyCode..onSuccess...result.code:" + result.getCode() + "..result.msg:" + result.getMsg());
                // A non-zero code only shows the server message, as in verifyEmail.
                if (result.getCode() != 0) {
                    CommonUtils.showToast(activity, result.getMsg(), Toast.LENGTH_SHORT);
                    return;
                }
                // The listener call and the return to the account center happen only in the
                // toast's result callback, after the success tip.
                showDialogToast(getString(R.string.hg_str_email_reset_password_success_tip), new OnResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        if (changeBindListener != null) {
                            // old and new email are passed joined by "&&&"
                            changeBindListener.onRet(oldEmail+"&&&"+newEmail);
                        }
                        DialogManager.showDialog(activity, AccountCenterNewDialog.class, createParams(), true);
                    }
                });
            }
        });
    }

    /**
     * Receives the Intent from the repeated email login; a missing state reads as -1 and falls
     * into the failure branch.
     */
    public final void handleLoginAgainResult(Intent data) {
        closeProgress();
        int state = data.getIntExtra("state", -1);
        // states 0 and 3 both count as a successful login
        if (state == 0 || state == 3) {
            Logger.d("hgsdk.AccountCenterBindEmailCodeDialog", "email...login...emailLoginAgain..onSuccess");
            LoginResult loginResult = new LoginResult(ThirdChannel.EMAIL_LOGIN);
            // Success data comes from getOurLoginResult, not the getLoginResult used in
            // verifyNewEmailAndCode; if it is null the success is only logged and this dialog
            // stays open.
            AccountLoginInfo loginInfo = Global.getInstance().getOurLoginResult();
            if (loginInfo != null) {
                loginResult.putExtra("login_result", loginInfo);
                LoginDispatcher.dispatchLoginSuccess(activity, ThirdChannel.EMAIL_LOGIN, loginResult, this, false);
            } else {
                Logger.d("hgsdk.AccountCenterBindEmailCodeDialog", "email...login...onSuccess...loginResult...is...null");
            }
        } else {
            String errorMsg = data.getStringExtra("msg");
            Logger.d("hgsdk.AccountCenterBindEmailCodeDialog", "email...login...emailLoginAgain..failed...msg:" + errorMsg);
            // The failure message is the Intent's msg extra, shown in a dialog toast while the
            // code can be re-entered.
            showDialogToast(errorMsg);
        }
    }

    /**
     * All indicator updates in initListener go through this method as (position, total).
     */
    public void setIndicatorStep(int pos, int total) {
        indicatorView.setStep(pos, total);
    }

    @Override
    public void showAfter() {
        super.showAfter();
        // Opens the keyboard on the code field 200 ms after showing, through the dialog's handler
        // rather than directly in showAfter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(activity, codeView.getEditText());
            }
        }, 200L);
    }
}
