/*
 * Asks the server to mail a verification code, either to a given address or, for an e-mail change,
 * to a new address backed by a verify token. Both requests go through send, which posts the form
 * and turns HttpRequestHelper's answer into a call on the status listener.
 */
package com.belneria.hierarchy.net;

import android.app.Activity;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.CommonResponse;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.ralsatec.global.listener.IStatusListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Has the server mail a code: onSuccess once it was sent, onFailed with the server's message.
 */
public class EmailApiClient {
    /**
     * Eager single instance; the client has no fields, so calls from different screens don't
     * interact.
     */
    private static final EmailApiClient INSTANCE = new EmailApiClient();

    public static EmailApiClient getInstance() {
        return INSTANCE;
    }

    public void sendEmailCode(Activity activity, String email, int funcType, IStatusListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        // funcType tells the server which flow the code is for, e.g. FuncTypes.BIND_EMAIL, which
        // is 2.
        params.put("funcType", funcType);
        send(activity, ApiEndpoints.ApiEndpoint.SEND_EMAIL_CODE, params, listener);
    }

    /**
     * Mails a code to newEmail; verifyToken proves that email, the current address, was verified.
     */
    public void sendNewEmailCode(Activity activity, String email, String newEmail, String verifyToken, int funcType,
                                 IStatusListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("newEmail", newEmail);
        params.put("token", verifyToken);
        params.put("funcType", funcType);
        send(activity, ApiEndpoints.ApiEndpoint.SEND_NEW_EMAIL_CODE, params, listener);
    }

    private void send(Activity activity, ApiEndpoints.ApiEndpoint endpoint, Map<String, Object> params,
                      final IStatusListener listener) {
        HttpRequestHelper.post(activity, endpoint.getUrl(), params, new ApiCallback<CommonResponse>(CommonResponse.class) {
            @Override
            public void onSuccess(CommonResponse result, boolean fromCache) {
                // The parsed CommonResponse is not passed on; success carries no data beyond the
                // call itself.
                listener.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric code is dropped here, so a -1 network or parse failure and a server
                // refusal reach the listener alike, each as its message text.
                listener.onFailed(msg);
            }
        });
    }
}
