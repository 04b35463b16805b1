/*
 * Handles the delete request's outcome. Failure only closes the progress indicator and logs, so
 * the list, selection and edit mode stay as they were. Success hands the UI work to
 * DeleteSuccessTask.
 */
package com.ralsatec.global.ui.dialog.newui;

import com.belneria.hierarchy.network.ApiCallback;
import com.ralsatec.global.bean.AccountCenterLoginDevices;
import com.ralsatec.global.bean.SdkUser;
import com.ralsatec.global.domain.Result;
import com.ralsatec.global.utils.Logger;

import java.util.List;

class DeleteDeviceCallback extends ApiCallback<Result> {
    final AccountCenterDeviceManagerDialog dialog;
    final List<AccountCenterLoginDevices.LoginDeviceItem> list;
    final SdkUser user;

    DeleteDeviceCallback(AccountCenterDeviceManagerDialog dialog, Class<Result> resultClass,
                         List<AccountCenterLoginDevices.LoginDeviceItem> list, SdkUser user) {
        super(resultClass);
        this.dialog = dialog;
        this.list = list;
        this.user = user;
    }

    @Override
    public void onFailure(int code, final String msg) {
        dialog.closeProgress();


        Logger.d("del device err code:" + code + ";err:" + msg);
    }

    @Override
    public void onSuccess(Result result, boolean fromCache) {
        Logger.d("del device success .");
        // Posting through runOnUiThread puts the list and dialog changes on the main thread,
        // whichever thread delivers the result.
        dialog.activity.runOnUiThread(new DeleteSuccessTask(this));
    }
}
