package com.ralsatec.global.http;

import android.app.Activity;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.belneria.hierarchy.za.DeviceUtils;

import java.util.HashMap;

/**
 * Recovers a tourist account on this device: the server signs it in by its suid.
 */
public class RecoverAccountApi {
    private static final RecoverAccountApi INSTANCE = new RecoverAccountApi();

    /**
     * Hears the outcome of recover, on the main thread.
     */
    public interface Callback {
        void onRecoverSuccess(AccountLoginInfo login);

        void onRecoverFailed(int code, String msg);
    }

    public static RecoverAccountApi getInstance() {
        return INSTANCE;
    }

    /**
     * Sends params ("suid") with this device's id.
     */
    public void recover(Activity activity, HashMap<String, Object> params, final Callback callback) {
        params.put("deviceId", DeviceUtils.getDeviceId(activity));
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.RECOVER_ACCOUNT.getUrl(), params,
                new ApiCallback<AccountLoginInfo>(AccountLoginInfo.class) {
                    @Override
                    public void onSuccess(AccountLoginInfo result, boolean fromCache) {
                        callback.onRecoverSuccess(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onRecoverFailed(code, msg);
                    }
                });
    }
}
