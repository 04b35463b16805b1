/*
 * Shows the current account's login devices in a list and lets the user select and delete some of
 * them. initData supplies the device data and the source page code, and it must run before
 * initView builds the adapter from them. The manage label switches edit mode on and off. In edit
 * mode with a selection, the label asks for confirmation; deleteDevices then posts the ids with an
 * access token. DeleteDeviceCallback and DeleteSuccessTask then reach back into this dialog's
 * adapter, fields and helpers to finish the job.
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.qa.LoginDevicesAdapter;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.belneria.hierarchy.util.ResourceUtils;
import com.belneria.hierarchy.util.UserStore;
import com.ralsatec.global.R;
import com.ralsatec.global.alert.AlertDialogBuilder;
import com.ralsatec.global.analyze.DataAnalyzeUtils;
import com.ralsatec.global.bean.AccountCenterLoginDevices;
import com.ralsatec.global.bean.SdkUser;
import com.ralsatec.global.common.LocalStorage;
import com.ralsatec.global.domain.Result;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.utils.CommonUtils;
import com.ralsatec.global.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountCenterDeviceManagerDialog extends BaseFullscreenDialog {
    /**
     * Package-private so that DeleteSuccessTask can remove the deleted rows from it once the
     * server accepts the deletion.
     */
    LoginDevicesAdapter deviceAdapter;

    private ListView listView;
    private TextView manageText;

    private AccountCenterLoginDevices loginDevices;

    /**
     * False shows the manage label and plain rows. True shows the delete label and lets the
     * adapter track selections. Only toggleEditMode changes it.
     */
    private boolean editMode = false;
    // code of the page this dialog was opened from
    int fromPage = 5;

    public AccountCenterDeviceManagerDialog(Activity activity) {
        super(activity);
    }

    /**
     * In edit mode with at least one device selected, a click starts deletion and leaves the mode
     * as it is. With nothing selected, or outside edit mode, the click just flips the mode.
     */
    private void onManageClick() {
        if (editMode) {
            List<AccountCenterLoginDevices.LoginDeviceItem> deleteList = deviceAdapter.getCheckedDevices();
            if (!deleteList.isEmpty()) {
                showDeleteConfirm(deleteList);
                return;
            }
        }

        toggleEditMode();
    }

    /**
     * Keeps the flag, the label text and the adapter's mode in step. It is package-private because
     * DeleteSuccessTask calls it to leave edit mode after a deletion.
     */
    final void toggleEditMode() {
        editMode = !editMode;
        updateManageText(editMode);
        deviceAdapter.setEditMode(editMode);
    }

    @Override
    public void initData(Map<String, Object> params) {
        super.initData(params);
        // May be null; initView then gives the adapter an empty list instead.
        loginDevices = (AccountCenterLoginDevices) params.get("device_data");
        // Replaces the default of 5. DeleteSuccessTask compares this code to decide how to sign
        // out when the current device is deleted.
        fromPage = (int) getDataParam("from_page");
    }

    @Override
    public String toString() {
        return "";
    }

    private void showDeleteConfirm(List<AccountCenterLoginDevices.LoginDeviceItem> deleteList) {

        new AlertDialogBuilder(activity)
                .setTitle(activity.getString(ResourceUtils.getStringId(activity, "hg_str_reminder")))
                .centerTitle()
                .useCustomDivider()
                .setMessage(activity.getString(ResourceUtils.getStringId(activity, "hg_sdk_dm_del_tip_txt")))
                .setNegativeButton(activity.getString(ResourceUtils.getStringId(activity, "hg_str_cancel")), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(activity.getString(ResourceUtils.getStringId(activity, "hg_sdk_dm_del_sure_txt")), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletion starts only after the user confirms. Cancel keeps both the selection
                // and edit mode.
                dialog.dismiss();

                deleteDevices(deleteList);

            }
        }).show();// 显示对话框
    }

    @Override
    protected void initView(Map<String, Object> data) {
        super.initView(data);

        manageText = findViewById(ResourceUtils.getId(activity, "tv_dv_mg"));

        listView = findViewById(ResourceUtils.getId(activity, "lv_dvmg_list"));

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        deviceAdapter = new LoginDevicesAdapter(activity);

        listView.setAdapter(deviceAdapter);

        deviceAdapter.setDevices(loginDevices == null ? new ArrayList<AccountCenterLoginDevices.LoginDeviceItem>() : loginDevices.dataList);
        // Sets the label for the starting non-edit state before any click.
        updateManageText(editMode);
        manageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onManageClick();
            }
        });

        findViewById(ResourceUtils.getId(activity, "ll_back_view")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.back(activity);
            }
        });
        DataAnalyzeUtils.track(activity,"global_device_enter_manage");
    }

    private void updateManageText(boolean editMode) {
        if (editMode) {
            this.manageText.setText(activity.getString(ResourceUtils.getStringId(activity, "hg_sdk_dm_del_txt")));
        } else {
            this.manageText.setText(activity.getString(ResourceUtils.getStringId(activity, "hg_sdk_login_history_manage_account")));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hg_sdk_dialog_account_center_devices;
    }
    private void deleteDevices(List<AccountCenterLoginDevices.LoginDeviceItem> deleteList) {

        HashMap<String, Object> params = new HashMap<String, Object>();
        // deleteList is never empty here, because onManageClick only confirms a non-empty
        // selection, so a trailing comma always exists to strip. For example, ids 12 and 30 build
        // "12,30," and are sent as "12,30".
        StringBuilder ids = new StringBuilder();
        for (AccountCenterLoginDevices.LoginDeviceItem item : deleteList) {
            ids.append(item.id).append(",");
        }
        //去掉最后一个逗号
        params.put("ids", ids.deleteCharAt(ids.length() - 1));

        // The token and user come from the in-memory login result when there is one, otherwise
        // from the stored user. The user built here carries only the id and login type, which is
        // all removeSdkUserCache matches on.
        String token;
        SdkUser sdkUser = new SdkUser();
        AccountLoginInfo loginResult = Global.getInstance().getLoginResult();
        if (loginResult != null) {
            token = loginResult.getAccessToken();
            sdkUser.sdkUserId = loginResult.suid;
            sdkUser.loginType = loginResult.loginType;
        } else {
            sdkUser = UserStore.getUser(activity);
            token = sdkUser.getLoginResult().getAccessToken();
        }

        params.put("accessToken", token);
        // The progress indicator stays up until DeleteDeviceCallback closes it on failure, or
        // DeleteSuccessTask closes it on success.
        showProgress();
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.DEL_DEVICE_ITEMS.getUrl(), params, new DeleteDeviceCallback(this, Result.class, deleteList, sdkUser));

    }

    /**
     * Removes only the first history entry whose user id and login type both match, then writes
     * the shortened list back under "loginSwitchAccount". If nothing matches, storage is left
     * untouched.
     */
    void removeSdkUserCache(SdkUser sdkUser) {
        Logger.d("hgsdk", "removeSdkUserCache suid:" + sdkUser.sdkUserId);
        ArrayList<SdkUser> userArrayList = CommonUtils.getHistoryUserList(getActivity());
        if (userArrayList == null) {
            Logger.d("hgsdk", "removeSdkUserCache remove");
            return;
        }
        Logger.d("hgsdk", "removeSdkUserCache userArrayList size:" + userArrayList.size());
        for (int i = 0; i < userArrayList.size(); i++) {
            SdkUser historyUser = userArrayList.get(i);
            if (historyUser.sdkUserId.equals(sdkUser.sdkUserId) && historyUser.loginType == sdkUser.loginType) {
                Logger.d("hgsdk", "removeSdkUserCache return");
                userArrayList.remove(i);
                LocalStorage.getInstance(activity).put("loginSwitchAccount", userArrayList);
                return;
            }
        }

    }

    /**
     * True when any deleted item is flagged as the device this session runs on. That tells
     * DeleteSuccessTask to sign the user out.
     */
    boolean containsCurrentDevice(List<AccountCenterLoginDevices.LoginDeviceItem> list) {

        for (AccountCenterLoginDevices.LoginDeviceItem loginDeviceItem : list) {
            if (loginDeviceItem.isCurLoginDevice) {
                return true;
            }
        }
        return false;
    }


}
