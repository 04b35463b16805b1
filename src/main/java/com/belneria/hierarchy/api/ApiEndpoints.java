/*
 * Builds the SDK's request URLs: init reads the server address from a string resource into a
 * static field, and each endpoint's getUrl joins that address to its own relative path.
 */
package com.belneria.hierarchy.api;

import android.content.Context;

import com.ralsatec.global.R;

/**
 * The SDK server's endpoints. The server address is the setting hg_sdk_server_address; the game
 * (and each test) calls init once at start, before any getUrl.
 */
public class ApiEndpoints {
    /**
     * Set only by init; getBaseUrl and every endpoint's getUrl read this one shared value.
     */
    private static String serverAddress;

    public static void init(Context context) {
        serverAddress = context.getString(R.string.hg_sdk_server_address);
    }

    public static String getBaseUrl() {
        return serverAddress;
    }

    public enum ApiEndpoint {
        QUERY_BIND("account/bind/query"),
        THIRD_BIND("account/bind/third"),
        THIRD_UNBIND("account/unbind/third"),
        SET_PASSWORD("account/password/set"),
        LOGIN_DEVICES("account/devices/query"),
        DEL_DEVICE_ITEMS("account/devices/delete"),
        FIND_ACCOUNTS("account/find"),
        RECOVER_ACCOUNT("account/recover"),
        SEND_EMAIL_CODE("email/code/send"),
        SEND_NEW_EMAIL_CODE("email/code/send-new"),
        EMAIL_VERIFY_CODE("email/code/verify"),
        EMAIL_NEW_VERIFY_CODE("email/code/verify-new"),
        EMAIL_LOGIN("email/login"),
        EMAIL_SET_PASSWORD("email/password/set");

        private final String path;

        ApiEndpoint(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public String getUrl() {
            // Plain concatenation with no separator inserted, so the configured address must
            // itself end with the '/' that goes before a path such as "email/login".
            return serverAddress + path;
        }
    }
}
