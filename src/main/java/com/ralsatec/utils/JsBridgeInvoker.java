package com.ralsatec.utils;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.global.domain.Result;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The JS handlers a WebDialog puts on its page. Each answers the page with a JSON object whose
 * "code" is 0 on success; a refusal carries another code and "msg".
 */
public class JsBridgeInvoker {

    /**
     * Hands a result back to the page by calling the page's function named by the call.
     */
    public static final WebViewHandler.JsCallback defaultCallback = (handler, callbackName, result) -> {
        if (callbackName != null && !callbackName.isEmpty()) {
            handler.getWebView().evaluateJavascript(callbackName + "(" + JSONObject.quote(result) + ")", null);
        }
    };

    /**
     * Runs the dialog's public method without parameters named by args {"method": name} and gives
     * back its result as "data" (none for void); a call the dialog cannot run is refused.
     */
    public static void invokeSdkMethod(WebViewHandler handler, String args, String callbackName,
                                       WebViewHandler.JsCallback callback) {
        String answer;
        try {
            String name = new JSONObject(args).getString("method");
            Method method = handler.getDialog().getClass().getMethod(name);
            answer = new JSONObject().put("code", 0).put("data", method.invoke(handler.getDialog())).toString();
        } catch (JSONException | ReflectiveOperationException e) {
            answer = failure(-1, e.toString());
        }
        callback.onResult(handler, callbackName, answer);
    }

    private static String failure(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + JSONObject.quote(msg) + "}";
    }

    /**
     * Posts args {"path": a path on the SDK's server like an endpoint's, "params": {...}} to the
     * server and gives back its whole answer, or the code and message of a refusal.
     */
    public static void invokeSdkNet(final WebViewHandler handler, String args, final String callbackName,
                                    final WebViewHandler.JsCallback callback) {
        String url;
        Map<String, Object> params = new HashMap<>();
        try {
            JSONObject call = new JSONObject(args);
            url = ApiEndpoints.getBaseUrl() + call.getString("path");
            JSONObject form = call.optJSONObject("params");
            if (form != null) {
                for (Iterator<String> keys = form.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, form.get(key));
                }
            }
        } catch (JSONException e) {
            callback.onResult(handler, callbackName, failure(-1, e.toString()));
            return;
        }
        HttpRequestHelper.post(handler.getActivity(), url, params, new ApiCallback<NetResult>(NetResult.class) {
            @Override
            public void onSuccess(NetResult result, boolean fromCache) {
                callback.onResult(handler, callbackName, result.json.toString());
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onResult(handler, callbackName, failure(code, msg));
            }
        });
    }

    /**
     * Keeps the server's whole answer for the page.
     */
    public static class NetResult extends Result {
        private JSONObject json;

        @Override
        public void parseJson(JSONObject json) {
            super.parseJson(json);
            this.json = json;
        }
    }
}
