/*
 * Applies an accepted deletion on the UI thread, working through the callback's dialog, deleted
 * list and user.
 */
package com.ralsatec.global.ui.dialog.newui;

import com.ralsatec.global.analyze.DataAnalyzeUtils;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.utils.Logger;

class DeleteSuccessTask implements Runnable {
    final DeleteDeviceCallback callback;

    DeleteSuccessTask(DeleteDeviceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.dialog.closeProgress();
        DataAnalyzeUtils.track(callback.dialog.activity,"global_device_delete_success");
        // Drops the deleted rows locally instead of reloading them. It then leaves edit mode,
        // which is always on at this point because deletion only starts from it.
        callback.dialog.deviceAdapter.removeCheckedDevices();
        callback.dialog.toggleEditMode();
        // When the current device was deleted, from-page code 5 clears the login result and the
        // cached history user, and code 6 sends a logout notice. Any code then closes every
        // dialog.
        if (callback.dialog.containsCurrentDevice(callback.list)) {
            Logger.d("del device contain current device..");
            if (callback.dialog.fromPage == 5) {
                Global.getInstance().setLoginResult(null);
                callback.dialog.removeSdkUserCache(callback.user);
            } else if (callback.dialog.fromPage == 6) {
                Global.getInstance().noticeLogout(0, "");
            }
            DialogManager.closeAll(callback.dialog.activity);
        }

    }
}
