/*
 * A dialog where a logged-in user sets or changes the account password and links the account to
 * Google, Facebook, Twitter or Line logins. initViews picks the password button from the login's
 * pwdStatus and hides channels that are not offered. showAfter then queries the bind status to
 * disable channels that are already bound. Tapping a channel starts a third-party login with this
 * dialog as listener, and a successful login goes to bindThirdAccount, which re-queries the
 * status. Every outcome is recorded with Global.saveBindResult. loginPending and a delayed close
 * in onResume clear the progress indicator when the login screen returns without a callback.
 */
package com.ralsatec.global.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.global.OnResultListener;
import com.ralsatec.global.R;
import com.ralsatec.global.SDKManager;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.ralsatec.global.support.PasswordChecker;
import com.ralsatec.global.tips.TipMessage;
import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.BindStatusResponse;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.ThirdController;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.third.interfaces.OnLoginListener;
import com.ralsatec.global.ui.dialog.manger.BaseDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.utils.CommonUtils;
import com.ralsatec.global.utils.ConfigUtil;
import com.ralsatec.global.utils.Logger;
import com.ralsatec.global.widget.fancybuttons.FancyButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountBindDialog extends BaseDialog implements OnLoginListener {
    private LinearLayout backButton;
    private EditText suidInput;
    private EditText passwordInput;
    private FancyButton confirmButton;
    private FancyButton modifyPasswordButton;
    private TextView googleBindText;
    private TextView facebookBindText;
    private TextView lineBindText;
    private TextView twitterBindText;
    private LinearLayout dividerLayout;
    private LinearLayout bindLayout;
    /**
     * Set by initViews when at least one channel is shown. When it stays false, the divider and
     * the whole bind area are hidden.
     */
    private boolean hasBindOption = false;

    /**
     * True from a channel tap until that login's callback arrives. onResume reads it to decide
     * whether to schedule closeProgressTask.
     */
    private boolean loginPending = false;

    /**
     * Posted with a 1000 ms delay from onResume. Every login callback removes it, so a callback
     * arriving within that second controls the progress indicator instead.
     */
    private Runnable closeProgressTask = new Runnable() {
        @Override
        public void run() {
            closeProgress();
        }
    };

    public AccountBindDialog(Activity context) {
        super(context);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_account_bind;
    }

    @Override
    public void setContentView(View view) {
        // The dialog view fills its window, and the window itself is set to full width and height
        // and centered.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void initViews(Map<String, Object> params) {
        backButton = findView(R.id.img_back);
        suidInput = findView(R.id.tv_suid);
        passwordInput = findView(R.id.et_psd);
        passwordInput.setTypeface(Typeface.DEFAULT);
        confirmButton = findViewById(R.id.btn_confirm);
        modifyPasswordButton = findViewById(R.id.btn_modify_psd);

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        modifyPasswordButton.setOnClickListener(this);

        // The SUID is read from stored config keyed by game id. bindThirdAccount clears that store
        // after a successful bind.
        String suid = ConfigUtil.getLoginSuid(activity, Global.getInstance().getGameId());
        suidInput.setText(suid);

        // A pwdStatus of 1 shows only the modify button, any other value only the confirm button.
        // Both send the same setAccountPassword request.
        if (Global.getInstance().getLoginResult().getPwdStatus() == 1) {
            confirmButton.setVisibility(View.INVISIBLE);
            modifyPasswordButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
            modifyPasswordButton.setVisibility(View.INVISIBLE);
        }
        googleBindText = findViewById(R.id.txt_bind_google);
        // A channel is shown only when both the global show flag and the channel's support check
        // are true. Otherwise it is hidden and gets no click listener, so onClick never sees it.
        if (Global.getInstance().isShowGp() && ThirdChannel.GOOGLE.isSupport()) {
            hasBindOption = true;
            googleBindText.setOnClickListener(this);
        } else {
            googleBindText.setVisibility(View.GONE);
        }
        facebookBindText = findViewById(R.id.txt_bind_facebook);
        if (Global.getInstance().isShowFb() && ThirdChannel.FB.isSupport()) {
            hasBindOption = true;
            facebookBindText.setOnClickListener(this);
        } else {
            facebookBindText.setVisibility(View.GONE);
        }

        twitterBindText = findViewById(R.id.txt_bind_twitter);
        if (Global.getInstance().isShowTwitter() && ThirdChannel.TWITTER.isSupport()){
            hasBindOption = true;
            twitterBindText.setOnClickListener(this);
        } else {
            twitterBindText.setVisibility(View.GONE);
        }

        lineBindText = findViewById(R.id.txt_bind_line);
        if (Global.getInstance().isShowLine() && ThirdChannel.LINE.isSupport()) {
            hasBindOption = true;
            lineBindText.setOnClickListener(this);
        } else {
            lineBindText.setVisibility(View.GONE);
        }
        dividerLayout = findViewById(R.id.llyt_divider);
        bindLayout = findView(R.id.llyt_bind);
        if (!hasBindOption) {
            dividerLayout.setVisibility(View.GONE);
            bindLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupLayout(Map<String, Object> params) {
        super.setupLayout(params);
        // The root view gets the base layout width and 1.2 times its height, truncated to an int.
        // For example, a height of 500 becomes 600, and 333 becomes 399.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getLayoutWidth(), (int) (getLayoutHeight()  * 1.2));
        layoutParams.gravity = Gravity.CENTER;
        findView(R.id.layout_root).setLayoutParams(layoutParams);
    }

    @Override
    public void showAfter() {
        super.showAfter();
        // The status query runs only when a login result exists, and it uses that login's access
        // token.
        if (Global.getInstance().getLoginResult() != null) {
            queryBindStatus(Global.getInstance().getLoginResult().getAccessToken());
        }
    }

    @Override
    public void onBackPressed() {
        // goBack runs before the default back handling closes the dialog.
        goBack();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == backButton) {
            goBack();
        } else if (v == confirmButton) {
            // 设置密码

            String password = passwordInput.getText().toString();
            // An invalid password only shows a toast, with no progress indicator and no request.
            if (PasswordChecker.isValid(password)) {
                showProgress();
                SDKManager.setAccountPassword(activity, password, new OnResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        closeProgress();
                        // The state defaults to -2 when the result intent has no "state" extra, so
                        // a missing state is handled as a failure.
                        int state = data.getIntExtra("state", -2);
                        if (state == 0) {
                            // 修改成功
                            Logger.d("hgsdk", "account bind success");
                            passwordInput.setText("********");
                            passwordInput.setEnabled(false);

                            confirmButton.setVisibility(View.INVISIBLE);
                            modifyPasswordButton.setVisibility(View.VISIBLE);
                            CommonUtils.showCustomToast(activity, getString(R.string.hg_str_suid_set_psd_success));

                            if (Global.getInstance().getStatusListener() != null) {
                                Global.getInstance().getStatusListener().onSuccess();
                            }
                            // The field and buttons are updated and the toast is shown before
                            // every dialog is dismissed. The bind result is then saved with code 0
                            // and no message.
                            DialogManager.dismissAll(activity);
                            Global.getInstance().saveBindResult(0, null, ThirdChannel.SUID_PSD_LOGIN.getValueInt());
                        } else {
                            // 修改失败
                            String errorMsg = data.getStringExtra("msg");
                            if (Global.getInstance().getStatusListener() != null) {
                                Global.getInstance().getStatusListener().onFailed(errorMsg);
                            }
                            Logger.d("hgsdk", "setAccountPassword:" + errorMsg);
                            Global.getInstance().saveBindResult(-2, errorMsg, ThirdChannel.SUID_PSD_LOGIN.getValueInt());
                        }
                    }
                });
            } else {
                CommonUtils.showCustomToast(activity, TipMessage.LOGIN_ENTER_PASSWORD.getMessage(activity));
            }
        } else  if (v == modifyPasswordButton) {
            // This branch uses the same validation, request and result handling as the confirm
            // branch; only the button that triggers it differs.
            String password = passwordInput.getText().toString();
            if (PasswordChecker.isValid(password)) {
                showProgress();
                SDKManager.setAccountPassword(activity, password, new OnResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        closeProgress();
                        int state = data.getIntExtra("state", -2);
                        if (state == 0) {
                            // 修改成功
                            Logger.d("hgsdk", "account bind success");
                            passwordInput.setText("********");
                            passwordInput.setEnabled(false);

                            confirmButton.setVisibility(View.INVISIBLE);
                            modifyPasswordButton.setVisibility(View.VISIBLE);
                            CommonUtils.showCustomToast(activity, getString(R.string.hg_str_suid_set_psd_success));

                            if (Global.getInstance().getStatusListener() != null) {
                                Global.getInstance().getStatusListener().onSuccess();
                            }
                            DialogManager.dismissAll(activity);
                            Global.getInstance().saveBindResult(0, null, ThirdChannel.SUID_PSD_LOGIN.getValueInt());
                        } else {
                            // 修改失败
                            String errorMsg = data.getStringExtra("msg");
                            if (Global.getInstance().getStatusListener() != null) {
                                Global.getInstance().getStatusListener().onFailed(errorMsg);
                            }
                            Logger.d("hgsdk", "setAccountPassword:" + errorMsg);
                            Global.getInstance().saveBindResult(-2, errorMsg, ThirdChannel.SUID_PSD_LOGIN.getValueInt());
                        }
                    }
                });
            } else {
                CommonUtils.showCustomToast(activity, TipMessage.LOGIN_ENTER_PASSWORD.getMessage(activity));
            }
        } else if (v == googleBindText) {
            // loginPending is set before the login starts, so a return to onResume without a
            // callback can still close the progress indicator.
            loginPending = true;
            //Google绑定
            showProgress();
            ThirdController.loginThird(activity, ThirdChannel.GOOGLE, this);
        } else if (v == facebookBindText) {
            loginPending = true;
            //Facebook绑定
            showProgress();
            ThirdController.loginThird(activity, ThirdChannel.FB, this);
        } else if (v == twitterBindText) {
            loginPending = true;
            // Twitter绑定
            showProgress();
            ThirdController.loginThird(activity, ThirdChannel.TWITTER, this);
        } else if (v == lineBindText) {
            loginPending = true;
            //Line绑定
            showProgress();
            ThirdController.loginThird(activity, ThirdChannel.LINE, this);
        }
    }

    @Override
    public void onLoginSucceed(ThirdChannel thirdChannel, LoginResult loginResult) {
        // The progress indicator is left open here, because the bind request closes it when it
        // finishes.
        loginPending = false;
        handler.removeCallbacks(closeProgressTask);
        // The channel's integer value becomes userType, and the SDK's own current access token is
        // sent together with the third-party result.
        bindThirdAccount(thirdChannel.getValueInt(), Global.getInstance().getLoginResult().getAccessToken(), loginResult);
    }

    @Override
    public void onLoginFailed(ThirdChannel thirdChannel, String errorMsg) {
        loginPending = false;
        handler.removeCallbacks(closeProgressTask);
        closeProgress();
        showToast(errorMsg);
        // A failed login is saved with code -2 and the error message, under the channel's integer
        // value.
        Global.getInstance().saveBindResult(-2, errorMsg, thirdChannel.getValueInt());
    }

    @Override
    public void onLoginCancel(ThirdChannel thirdChannel) {
        loginPending = false;
        handler.removeCallbacks(closeProgressTask);
        closeProgress();
        showToast(getString(R.string.hg_str_login_cancle));
        // A cancelled login is saved with code -1 and no message, under the channel's integer
        // value.
        Global.getInstance().saveBindResult(-1, null, thirdChannel.getValueInt());
    }

    private void bindThirdAccount(final int type, String cToken, final LoginResult loginResult) {
        final JSONObject jsonObj = new JSONObject();
        // Each extra entry is copied on its own, so an entry that throws JSONException is skipped
        // and the rest are kept.
        for (Map.Entry<String, Object> entry : loginResult.getExtra().entrySet()) {
            try {
                jsonObj.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        // accessToken is the SDK session token, while cToken and cUid carry the third-party
        // login's token and openId.
        params.put("userType", type);
        params.put("accessToken", cToken);
        params.put("cToken", loginResult.getAccessToken());
        params.put("cUid", loginResult.getOpenId());
        params.put("extra", jsonObj.toString());
        params.put("bindApiVersion", "v2");

        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.THIRD_BIND.getUrl(), params, new ApiCallback<AccountLoginInfo>() {
            @Override
            public AccountLoginInfo getResponseResultObject() {
                return new AccountLoginInfo();
            }

            @Override
            public void onSuccess(AccountLoginInfo result, boolean fromCache) {
                // The third-party result is attached before the global login result is updated.
                // queryBindStatus below then uses the updated result's access token.
                result.applyLoginResult(loginResult);
                Global.getInstance().updateLoginResult(result, jsonObj.toString());
                closeProgress();

                // Clears the stored config for this game id, the same store initViews reads the
                // SUID from. The tip dialog then opens as an overlay.
                ConfigUtil.clear(activity, Global.getInstance().getGameId());
                DialogManager.show(activity, RelationTipDialog.class, createParams().put("key_overlay", true), true);
                // The status is queried again so the newly bound channel is shown as linked and
                // disabled. The bind result is saved with code 0 and the server message.
                queryBindStatus(Global.getInstance().getLoginResult().getAccessToken());
                Global.getInstance().saveBindResult(0, result.getMsg(), type);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                closeProgress();
                // A failed bind opens the failure dialog as an overlay with the server message,
                // and the result is saved with code -2 under the channel's userType.
                DialogManager.showError(activity, RelationFailedDialog.class, createParams().put("key_overlay", true).put("error_msg", errorMsg));
                Global.getInstance().saveBindResult(-2, errorMsg, type);
            }
        });
    }

    /**
     * 查询账号绑定情况
     * @param cToken 接口返回的accessToken
     */
    private void queryBindStatus(String cToken) {
        // Both callbacks close the progress indicator. A failed query leaves all channel buttons
        // as they were.
        showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", cToken);
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.QUERY_BIND.getUrl(), params, new ApiCallback<BindStatusResponse>() {
            @Override
            public BindStatusResponse getResponseResultObject() {
                return new BindStatusResponse();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                closeProgress();
            }

            @Override
            public void onSuccess(BindStatusResponse bindStatus, boolean fromCache) {
                closeProgress();
                // Only a value of 1 marks a channel as linked and disables it. Other values leave
                // the button unchanged, so this code never enables a disabled button again.
                if (bindStatus.getGoogleBind() == 1) {
                    googleBindText.setText(getString(R.string.hg_str_already_rela));
                    googleBindText.setEnabled(false);
                }
                if (bindStatus.getFbBind() == 1) {
                    facebookBindText.setText(getString(R.string.hg_str_already_rela));
                    facebookBindText.setEnabled(false);
                }

                if (bindStatus.getTwitterBind() == 1) {
                    twitterBindText.setText(getString(R.string.hg_str_already_rela));
                    twitterBindText.setEnabled(false);
                }

                if (bindStatus.getLineBind() == 1) {
                    lineBindText.setText(getString(R.string.hg_str_already_rela));
                    lineBindText.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a login was started but no callback has arrived by the time the activity resumes,
        // the flag is cleared and the progress indicator is closed after 1000 ms, unless a
        // callback removes that task first.
        if (loginPending) {
            loginPending = false;
            handler.postDelayed(closeProgressTask, 1000);
        }
    }
}
