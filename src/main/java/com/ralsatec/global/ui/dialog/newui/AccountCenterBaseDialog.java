/*
 * Shows which login channels are bound to the signed-in account and runs bind, unbind and change
 * flows for them. queryBindStatus posts the access token, updates the shared static bind-info
 * entries and hands the result to a subclass, which redraws rows through bindItemView. A row click
 * routes by channel. Email and password open their own dialogs. Other channels go through an
 * external third-party login whose OnLoginListener callbacks post to the bind or unbind endpoint.
 * loginAction, chosen by the start methods, tells those callbacks which request to make.
 * pendingLoginReturn and closeProgressTask let onResume close the progress view when an external
 * login returns without any callback.
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belneria.hierarchy.error.BindErrorType;
import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.model.BindStatusResponse;
import com.belneria.hierarchy.functype.FuncTypes;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.net.EmailApiClient;
import com.belneria.hierarchy.util.ClickGuard;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.belneria.hierarchy.util.ResourceUtils;
import com.belneria.hierarchy.util.UserStore;
import com.ralsatec.global.OnResultListener;
import com.ralsatec.global.R;
import com.ralsatec.global.bean.PlatBindInfo;
import com.ralsatec.global.bean.SdkUser;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.listener.IResultListener;
import com.ralsatec.global.listener.IStatusListener;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.ThirdController;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.third.interfaces.OnLoginListener;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.utils.CommonUtils;
import com.ralsatec.global.utils.ConfigUtil;
import com.ralsatec.global.utils.ConstantUtils;
import com.ralsatec.global.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AccountCenterBaseDialog extends BaseFullscreenDialog implements OnLoginListener {
    /**
     * 0 账号绑定，1 账号解绑
     */
    public int loginAction = 0;
    /**
     * Overwritten with the access token of each successful bind query response.
     */
    public String accountToken = "";
    public boolean isBindFlowActive = false;
    // 标记：第三方登录是否正在进行中（用于 onResume 检测取消）
    public boolean pendingLoginReturn = false;

    public AccountCenterBaseDialog(Activity activity) {
        super(activity);
    }

    /**
     * Kept as one Runnable instance so handler.removeCallbacks in the login callbacks can cancel
     * the delayed close posted by onResume; a new method reference each time would not match the
     * posted one.
     */
    public Runnable closeProgressTask = this::dismissProgress;

    private void dismissProgress() {
        closeProgress();
    }

    /**
     * The throttle uses one click key for every row, so a quick tap on a second row is dropped
     * too. A bound email row starts the change-email flow, other bound rows unbind only when
     * unbinding is enabled (otherwise the tap does nothing), and unbound rows start binding.
     */
    private void onBindItemClick(PlatBindInfo platBindInfo, View view) {
        if (ClickGuard.isTooFrequent(ClickGuard.ClickKey.EMAIL_LOGIN)) {
            Logger.d("invalid email_login onclick time");
            return;
        }
        if (platBindInfo.isHasBind()) {
            if (platBindInfo.getPlatId() == ThirdChannel.EMAIL_LOGIN.getValueInt()) {
                startEmailLogin();
            } else if (Global.getInstance().isEnableUnbind()) {
                startUnbind(platBindInfo.getPlatId());
            }
        } else {
            startBind(platBindInfo.getPlatId());
        }
    }

    /**
     * On failure nothing happens, so the rows keep the bind state they already had.
     */
    public void queryBindStatus(String gToken) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", gToken);
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.QUERY_BIND.getUrl(),
                params, new ApiCallback<BindStatusResponse>() {
            @Override
            public BindStatusResponse getResponseResultObject() {
                return new BindStatusResponse();
            }

            @Override
            public void onSuccess(BindStatusResponse response, boolean fromCache) {
                accountToken = response.getAccessToken();
                // Read before updateBindStatus; may be null and is passed to the subclass hook as
                // is.
                SdkUser user = loadCurrentUser();
                if (BindStatusResponse.shouldHideTourist()) {
                    CommonUtils.setHideTourist();
                }
                updateBindStatus(response);
                onBindQueryResult(response, user);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 启动 邮箱登录
     */
    public final void startEmailLogin() {
        loginAction = 0; // 0 账号绑定，1 账号解绑
        // With no email entry the method returns silently, before progress is shown or the pending
        // flag is set.
        PlatBindInfo platBindInfo = BindStatusResponse.findBindInfo(ThirdChannel.EMAIL_LOGIN.getValueInt());
        if (platBindInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(platBindInfo.getNickName())) {
            showDialogToast("bind email is null");
            return;
        }
        // Progress is shown before the request; sendEmailCode closes it on both success and
        // failure, and this dialog is passed on as the code dialog's login listener.
        pendingLoginReturn = true;
        showProgress();

        sendEmailCode(platBindInfo.getNickName(), FuncTypes.CHANGE_EMAIL, this);
    }

    /**
     * May return null; bindItemView checks for that before comparing login types.
     */
    public SdkUser loadCurrentUser() {
        return UserStore.getUser(activity);
    }

    public void sendEmailCode(final String email, final int funcType, final OnLoginListener onLoginListener) {
        // Only a successful send opens the code dialog, with the same email, func type and
        // listener.
        EmailApiClient.getInstance().sendEmailCode(activity, email, funcType, new IStatusListener() {
            @Override
            public void onFailed(String msg) {
                closeProgress();
                showDialogToast(msg);
            }

            @Override
            public void onSuccess() {
                closeProgress();
                showEmailDialog(email, funcType, onLoginListener);
            }
        });
    }

    /**
     * 更新账号密码登录方式的绑定状态
     **/
    public final void updateBindStatus(BindStatusResponse new_bindInfo) {
        // Changes only the password-login entry of the shared bind-info list, in place, so every
        // row drawn afterwards sees it. Status 1 marks it bound and copies the nickname from the
        // current login result. Any other status marks it unbound. If the channel or its entry is
        // not found, nothing changes.
        AccountLoginInfo cur_account = Global.getInstance().getLoginResult();
        ThirdChannel thirdChannel = ThirdChannel.findLoginPlat(activity, ThirdChannel.SUID_PSD_LOGIN.getValueInt());
        if (thirdChannel != null) {
            PlatBindInfo platBindInfo = BindStatusResponse.findBindInfo(thirdChannel.getValueInt());
            if (platBindInfo != null) {
                if (new_bindInfo.getStatus() == 1) {
                    platBindInfo.setNickName(cur_account.nickName);
                    platBindInfo.setHasBind(true);
                } else {
                    platBindInfo.setHasBind(false);
                }
            }
        }
    }

    /**
     * list item绑定展示
     **/
    public void bindItemView(final PlatBindInfo platBindInfo, final TextView tv_name, final TextView tv_to_relation) {
        String name;
        // With no nickname, the channel's own localized login name is shown instead.
        if (TextUtils.isEmpty(platBindInfo.getNickName())) {
            ThirdChannel thirdChannel = ThirdChannel.findLoginPlat(activity, platBindInfo.getPlatId());
            name = activity.getString(ResourceUtils.getStringId(activity, thirdChannel.getLoginName()));
        } else {
            name = platBindInfo.getNickName();
        }
        tv_name.setText(name);
        // Labels overwrite each other in order. The current non-email login is shown disabled.
        // Otherwise the row shows unbind or bound, then the email row switches to change-bind. The
        // password row, bound or not, always ends enabled with its change or set password label.
        if (platBindInfo.isHasBind()) {
            SdkUser loginInfo = loadCurrentUser();
            boolean isCurrentAccount = false;
            // Example: a user signed in by email sees the bound email row as change-bind and
            // enabled, and the row of their own third-party channel would be the disabled
            // current-login one.
            if (loginInfo != null && loginInfo.loginType == platBindInfo.getPlatId()) {
                isCurrentAccount = true;
            }
            //当前不是邮箱登录展示当前登录方式
            if (isCurrentAccount && platBindInfo.getPlatId() != ThirdChannel.EMAIL_LOGIN.getValueInt()) {
                tv_to_relation.setText(activity.getString(ResourceUtils.getStringId(activity, "hg_sdk_current_login")));
                tv_to_relation.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "hg_sdk_has_bind_text_color_v2")));
                setViewEnabled(tv_to_relation, false);
            } else {
                if (Global.getInstance().isEnableUnbind()) {
                    tv_to_relation.setText(activity.getString(ResourceUtils.getStringId(activity, "hg_str_unbind")));
                } else {
                    tv_to_relation.setText(activity.getString(ResourceUtils.getStringId(activity, "hg_sdk_has_binded")));
                }
                if (platBindInfo.getPlatId() == ThirdChannel.EMAIL_LOGIN.getValueInt()) {
                    tv_to_relation.setText(activity.getString(ResourceUtils.getStringId(activity, "hg_str_account_center_email_change_bind")));
                }
                tv_to_relation.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "hg_sdk_not_bind_text_color_v2")));
                setViewEnabled(tv_to_relation, true);
            }
        } else {
            // bindAction is set by a subclass after a failed or cancelled bind, so the row shows
            // the failure text in the failure color until it is bound.
            if (platBindInfo.isBindAction()) {
                tv_to_relation.setText(BindErrorType.BIND_FAILED.getMessage(activity));
                tv_to_relation.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "hg_sdk_bind_failed_text_color")));
            } else {
                tv_to_relation.setText(getString(R.string.hg_sdk_go_to_bind));
                tv_to_relation.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "hg_sdk_not_bind_text_color_v2")));
            }
            setViewEnabled(tv_to_relation, true);
        }
        if (platBindInfo.getPlatId() == ThirdChannel.SUID_PSD_LOGIN.getValueInt()) {
            String text = platBindInfo.isHasBind()
                    ? activity.getString(ResourceUtils.getStringId(activity, "hg_sdk_account_center_change_pwd"))
                    : activity.getString(ResourceUtils.getStringId(activity, "hg_sdk_account_center_set_pwd"));
            tv_to_relation.setText(text);
            setViewEnabled(tv_to_relation, true);
        }
        // Set on every bind so a recycled row never keeps the previous item's listener. Setting a
        // listener makes the view clickable again, but a disabled view still does not deliver the
        // click.
        tv_to_relation.setOnClickListener(v -> onBindItemClick(platBindInfo, v));
    }

    /**
     * Called after each successful query with the response and the user read beforehand, which may
     * be null.
     */
    public abstract void onBindQueryResult(BindStatusResponse response, SdkUser loginInfo);

    /**
     * With a change-bind func type, the code dialog reports "oldEmail&&&newEmail". Without the
     * separator, reading input[1] throws ArrayIndexOutOfBoundsException.
     */
    public final void showEmailDialog(final String email, final int funcType, final OnLoginListener onLoginListener) {
        DialogManager.DialogParams<String, Object> params = createParams()
                .put("key_overlay", Boolean.TRUE)
                .put("key_email", email)
                .put("func_type", funcType)
                .put("call_back_listener", onLoginListener);
        // Only change-bind func types get this listener. After the stored email is updated,
        // onBindChanged lets the subclass refresh.
        if (FuncTypes.isChangeBind(funcType)) {
            params.put("change_bind_listener", new IResultListener() {
                @Override
                public void onRet(String emailString) {
                    Logger.d("emailString...callBack:" + emailString);
                    // Example: "old&&&new" gives oldEmail "old" and newEmail "new".
                    String[] input = emailString.split("&&&");
                    String oldEmail = input[0];
                    String newEmail = input[1];
                    Global.getInstance().updateNewEmail(activity, oldEmail, newEmail);
                    onBindChanged();
                }
            });
        }
        DialogManager.show(activity, InputEmailCodeDialog.class, params);
    }

    /**
     * Uses the access token of the current global login result, so a login result must exist
     * before a refresh.
     */
    public void refreshBindQuery() {
        queryBindStatus(Global.getInstance().getLoginResult().getAccessToken());
    }

    /**
     * All three flags are switched together so a disabled label cannot be clicked or focused.
     */
    public final void setViewEnabled(TextView textView, boolean enabled) {
        textView.setEnabled(enabled);
        textView.setClickable(enabled);
        textView.setFocusable(enabled);
    }

    public abstract void onBindChanged();

    /**
     * Used for both setting and unbinding the password; whatever result the dialog reports
     * triggers a fresh bind query.
     */
    public final void showPasswordBindDialog() {
        DialogManager.show(activity, AccountCenterSUIDPwdDialog.class,
                createParams()
                        .put("key_overlay", Boolean.TRUE)
                        .put("call_back_listener", new OnResultListener() {
                            @Override
                            public void onResult(Intent data) {
                                refreshBindQuery();
                            }
                        }));
    }

    /**
     * 启动绑定
     */
    public final void startBind(final int platId) {
        loginAction = 0;
        // Email and password binds open their own dialogs without showing progress or setting the
        // pending flag; the email dialog reports back through this class's login callbacks with
        // loginAction 0.
        if (platId == ThirdChannel.EMAIL_LOGIN.getValueInt()) {
            DialogManager.show(activity, InputEmailDialog.class, createParams()
                    .put("key_overlay", Boolean.TRUE)
                    .put("func_type", FuncTypes.BIND_EMAIL)
                    .put("call_back_listener", this));
            return;
        }
        if (platId == ThirdChannel.SUID_PSD_LOGIN.getValueInt()) {
            showPasswordBindDialog();
            return;
        }
        // The flag and progress are set before leaving for the external login so onResume can
        // close the progress view if no callback arrives.
        pendingLoginReturn = true;
        showProgress();
        ThirdChannel thirdChannel = findChannelById(platId);
        if (thirdChannel != null) {
            ThirdController.loginThird(getActivity(), thirdChannel, this);
        }
    }

    public final ThirdChannel findChannelById(int platId) {
        // Linear scan of the enum; returns the first channel with a matching value, or null.
        for (ThirdChannel channel : ThirdChannel.values()) {
            if (channel.getValueInt() == platId) {
                return channel;
            }
        }
        return null;
    }

    /**
     * 启动解绑
     */
    public final void startUnbind(final int platId) {
        // Set before any early return, so even the -100 case leaves loginAction at 1.
        loginAction = 1;
        if (platId == -100) {
            return;
        }
        if (platId == ThirdChannel.SUID_PSD_LOGIN.getValueInt()) {
            showPasswordBindDialog();
            return;
        }
        if (platId == ThirdChannel.EMAIL_LOGIN.getValueInt()) {
            PlatBindInfo platBindInfo = BindStatusResponse.findBindInfo(ThirdChannel.EMAIL_LOGIN.getValueInt());
            if (platBindInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(platBindInfo.getNickName())) {
                showDialogToast("bind email is null");
                return;
            }
            pendingLoginReturn = true;
            showProgress();
            sendEmailCode(platBindInfo.getNickName(), FuncTypes.UNBIND_EMAIL, this);
            return;
        }
        // A third-party unbind logs in to that channel again. onLoginSucceed then sees loginAction
        // 1 and posts the unbind with the fresh channel token.
        pendingLoginReturn = true;
        showProgress();
        ThirdChannel thirdChannel = findChannelById(platId);
        if (thirdChannel != null) {
            ThirdController.loginThird(getActivity(), thirdChannel, this);
        }
    }

    /**
     * 绑定第三方
     */
    public final void bindThirdAccount(final ThirdChannel channel, final String gToken, final LoginResult loginResult) {
        JSONObject jsonObject = new JSONObject();
        // Each extra entry is copied into the JSON sent as "extra"; an entry that JSONObject
        // rejects is logged and left out.
        for (Map.Entry<String, Object> entry : loginResult.getExtra().entrySet()) {
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userType", channel.getValueInt());
        params.put("accessToken", gToken);
        params.put("cToken", loginResult.getAccessToken());
        params.put("cUid", loginResult.getOpenId());
        params.put("extra", jsonObject.toString());
        // Sent only with bind requests; the unbind request carries the same fields without it.
        params.put("bindApiVersion", "v2");
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.THIRD_BIND.getUrl(), params,
                new ApiCallback<AccountLoginInfo>() {
                    @Override
                    public AccountLoginInfo getResponseResultObject() {
                        return new AccountLoginInfo();
                    }

                    @Override
                    public void onSuccess(AccountLoginInfo accountLoginInfo, boolean fromCache) {
                        CommonUtils.emailSpecial(activity, channel, accountLoginInfo, loginResult);
                        //手动赋值
                        accountLoginInfo.applyLoginResult(loginResult);
                        Global.getInstance().updateLoginResult(accountLoginInfo, jsonObject.toString());
                        closeProgress();
                        // 清除数据
                        ConfigUtil.clear(activity, Global.getInstance().getGameId());
                        // 隐藏游客登录
                        CommonUtils.setHideTourist();
                        // 绑定后移除游客缓存
                        CommonUtils.removeTouristCacheAfterBind(activity, accountLoginInfo.getSuid());
                        // 保存绑定结果
                        Global.getInstance().saveBindResult(0, accountLoginInfo.getMsg(), channel.getValueInt());
                        // 更新账户缓存
                        Global.getInstance().updateLoginUserCache();
                        ConstantUtils.sClickedLoginType = channel.getValueInt();
                        showDialogToast(getString(R.string.hg_sdk_email_bind_success));
                        onBindChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.d("bind third failed:" + msg);
                        closeProgress();
                        // The subclass marks the row as failed, and code -2 is saved, the same
                        // code used when the third-party login itself fails.
                        onBindFailedUi(channel);
                        showDialogToast(msg);
                        // 保存绑定失败结果
                        Global.getInstance().saveBindResult(-2, msg, channel.getValueInt());
                    }
                });
    }

    public abstract void onBindFailedUi(ThirdChannel channel);

    @Override
    public void initData(Map<String, Object> params) {
        super.initData(params);
    }

    /**
     * 解绑第三方
     */
    public final void unbindThirdAccount(final ThirdChannel channel, final String gToken, final LoginResult loginResult) {
        // Builds the same request fields as bindThirdAccount.
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : loginResult.getExtra().entrySet()) {
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        HashMap<String, Object> params = new HashMap<>();

        params.put("userType", channel.getValueInt());
        params.put("accessToken", gToken);
        params.put("cToken", loginResult.getAccessToken());
        params.put("cUid", loginResult.getOpenId());
        params.put("extra", jsonObject.toString());
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.THIRD_UNBIND.getUrl(), params, new ApiCallback<AccountLoginInfo>() {
            @Override
            public AccountLoginInfo getResponseResultObject() {
                return new AccountLoginInfo();
            }

            @Override
            public void onSuccess(AccountLoginInfo accountLoginInfo, boolean fromCache) {
                // Success is followed by a new bind query rather than onBindChanged; failure only
                // shows the message and saves no result.
                closeProgress();
                showDialogToast(getString(R.string.hg_str_unbind_success));
                refreshBindQuery();
            }

            @Override
            public void onFailure(int code, String msg) {
                closeProgress();
                showDialogToast(msg);
            }
        });
    }

    @Override
    public void onLoginCancel(ThirdChannel thirdChannel) {
        pendingLoginReturn = false;
        handler.removeCallbacks(closeProgressTask);
        closeProgress();
        if (loginAction == 0) {
            showDialogToast(getString(R.string.hg_str_login_cancle));
            onBindFailedUi(thirdChannel);
            // 保存绑定取消结果
            Global.getInstance().saveBindResult(-1, null, thirdChannel.getValueInt());
        }

    }

    @Override
    public void onLoginFailed(ThirdChannel thirdChannel, String msg) {
        pendingLoginReturn = false;
        handler.removeCallbacks(closeProgressTask);
        closeProgress();
        showDialogToast(msg);
        if (loginAction == 0) {
            onBindFailedUi(thirdChannel);
            // 保存绑定失败结果
            Global.getInstance().saveBindResult(-2, msg, thirdChannel.getValueInt());
        }

    }

    @Override
    public void onLoginSucceed(ThirdChannel thirdChannel, LoginResult loginResult) {
        pendingLoginReturn = false;
        handler.removeCallbacks(closeProgressTask);
        // Progress may already be closed here, for example when onResume's delayed close ran
        // first, so it is shown again while the request runs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            showProgress();
        }
        if (loginAction == 0) {
            bindThirdAccount(thirdChannel, Global.getInstance().getLoginResult().getAccessToken(), loginResult);
        } else if (loginAction == 1) {
            unbindThirdAccount(thirdChannel, Global.getInstance().getLoginResult().getAccessToken(), loginResult);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 第三方登录返回后回调未触发时，延迟关闭 loading
        if (pendingLoginReturn) {
            pendingLoginReturn = false;
            handler.postDelayed(closeProgressTask, 1000);
        }
    }
}
