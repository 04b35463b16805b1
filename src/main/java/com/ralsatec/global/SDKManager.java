/*
 * Sends a password change for the signed-in account through HttpRequestHelper and reports back
 * through OnResultListener. The token comes from Global's stored login result, and a success also
 * updates that same object.
 */
package com.ralsatec.global;

import android.app.Activity;
import android.content.Intent;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.model.CommonResponse;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.ralsatec.global.global.Global;

import java.util.HashMap;

public class SDKManager {

    /**
     * Sets the signed-in account's password on the server. The listener gets "state" 0 and the
     * server's message, or -2 and the reason.
     */
    public static void setAccountPassword(Activity activity, String password, final OnResultListener listener) {
        final AccountLoginInfo login = Global.getInstance().getLoginResult();
        HashMap<String, Object> params = new HashMap<>();
        // With no stored login, an empty token is sent instead of null.
        params.put("accessToken", login == null ? "" : login.getAccessToken());
        params.put("password", password);
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.SET_PASSWORD.getUrl(), params,
                new ApiCallback<CommonResponse>(CommonResponse.class) {
                    @Override
                    public void onSuccess(CommonResponse result, boolean fromCache) {
                        // The stored login is marked as having a password before the listener
                        // runs, so the listener already sees the new status.
                        login.setPwdStatus(1);
                        listener.onResult(new Intent().putExtra("state", 0).putExtra("msg", result.getMsg()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the message reaches the listener, and the failure code is dropped.
                        listener.onResult(new Intent().putExtra("state", -2).putExtra("msg", msg));
                    }
                });
    }
}
