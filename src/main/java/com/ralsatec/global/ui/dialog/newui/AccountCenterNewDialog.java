/*
 * Serves as the account center home: initView shows the stored login's name and SUID and registers
 * four clickable views, and onClick routes each one to a close or to one of three server queries.
 * Each query reads the shared login from Global, shows the progress indicator and posts its
 * parameters. On success it hides the indicator and opens the next screen with "key_overlay" set,
 * so this home stays beneath. On failure it hides the indicator and shows the server's message.
 * The bind query can rerun itself without opening a screen when the bind list reports "refresh".
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.model.BindStatusResponse;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.belneria.hierarchy.za.DeviceUtils;
import com.ralsatec.global.R;
import com.ralsatec.global.bean.AccountCenterLoginDevices;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.listener.IResultListener;
import com.ralsatec.global.role.RoleListResult;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The account center's home: the signed-in account, and the entries to its screens.
 */
public class AccountCenterNewDialog extends BaseFullscreenDialog {

    public AccountCenterNewDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_account_center_home;
    }

    @Override
    public void initView() {
        // Registers the optional cancel view before this layout's own views.
        super.initView();
        AccountLoginInfo login = Global.getInstance().getLoginResult();
        // With no stored login the name and SUID views keep what the layout gives them; the
        // entries are still registered.
        if (login != null) {
            ((TextView) findView(R.id.tv_ac_name)).setText(login.nickName);
            ((TextView) findView(R.id.tv_ac_suid)).setText(login.getSuid());
        }
        // The back view calls close() directly, not onCancel(), so an override of onCancel does
        // not affect it.
        findView(R.id.ll_back_view).setOnClickListener(this);
        findView(R.id.tv_ac_devices).setOnClickListener(this);
        findView(R.id.tv_ac_bind).setOnClickListener(this);
        findView(R.id.tv_ac_find).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back_view) {
            close();
        } else if (v.getId() == R.id.tv_ac_devices) {
            queryDevices();
        } else if (v.getId() == R.id.tv_ac_bind) {
            // true: open the bind list once the state has loaded.
            queryBindState(true);
        } else if (v.getId() == R.id.tv_ac_find) {
            findAccounts();
        }
    }

    /**
     * Queries the account's login devices, then opens the device screen over this one, with
     * from-page code 6. A refusal shows the server's message.
     */
    private void queryDevices() {
        AccountLoginInfo login = Global.getInstance().getLoginResult();
        Map<String, Object> params = new HashMap<>();
        // With no login the request still goes out, carrying an empty token.
        params.put("accessToken", login == null ? "" : login.getAccessToken());
        params.put("deviceId", DeviceUtils.getDeviceId(activity));
        // Shown before the post; both callbacks below close it, whichever way the request ends.
        showProgress();
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.LOGIN_DEVICES.getUrl(), params,
                new ApiCallback<AccountCenterLoginDevices>(AccountCenterLoginDevices.class) {
                    @Override
                    public void onSuccess(AccountCenterLoginDevices result, boolean fromCache) {
                        closeProgress();
                        // key_overlay true keeps this home on the stack under the device screen
                        // and also turns the open's transition off in DialogManager.
                        DialogManager.show(activity, AccountCenterDeviceManagerDialog.class, createParams()
                                .put("key_overlay", true).put("device_data", result).put("from_page", 6));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        closeProgress();
                        showDialogToast(msg);
                    }
                });
    }

    /**
     * Reloads the account's bind state (the bind query's shared list), then, when asked, opens the
     * bind list over this screen; its "refresh" on closing reloads the state again. A refusal
     * shows the server's message.
     */
    private void queryBindState(final boolean openList) {
        AccountLoginInfo login = Global.getInstance().getLoginResult();
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", login == null ? "" : login.getAccessToken());
        showProgress();
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.QUERY_BIND.getUrl(), params,
                new ApiCallback<BindStatusResponse>(BindStatusResponse.class) {
                    @Override
                    public void onSuccess(BindStatusResponse result, boolean fromCache) {
                        closeProgress();
                        // false on the reload triggered by "refresh", so that reload only updates
                        // state and opens no second list.
                        if (openList) {
                            DialogManager.show(activity, AccountCenterBindItemDialog.class, createParams()
                                    .put("key_overlay", true).put("listener", new IResultListener() {
                                        @Override
                                        public void onRet(String ret) {
                                            // Any other result leaves the state as last loaded.
                                            if ("refresh".equals(ret)) {
                                                // The reload uses the same progress and failure
                                                // path, so a failed reload also shows the server's
                                                // message.
                                                queryBindState(false);
                                            }
                                        }
                                    }));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        closeProgress();
                        showDialogToast(msg);
                    }
                });
    }

    /**
     * Asks the server for the accounts seen on this device, then opens them over this screen. A
     * refusal shows the server's message.
     */
    private void findAccounts() {
        Map<String, Object> params = new HashMap<>();
        // Only the device id is sent, with no access token, so this lookup does not use the
        // current login.
        params.put("deviceId", DeviceUtils.getDeviceId(activity));
        showProgress();
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.FIND_ACCOUNTS.getUrl(), params,
                new ApiCallback<RoleListResult>(RoleListResult.class) {
                    @Override
                    public void onSuccess(RoleListResult result, boolean fromCache) {
                        closeProgress();
                        // The role list goes to the find screen under "findAccounts", and
                        // key_overlay keeps this home beneath it.
                        DialogManager.show(activity, AccountCenterFindDialog.class, createParams()
                                .put("key_overlay", true).put("findAccounts", result.getRoles()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        closeProgress();
                        showDialogToast(msg);
                    }
                });
    }
}
