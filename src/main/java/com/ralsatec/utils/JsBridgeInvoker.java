package com.ralsatec.utils;

import com.ralsatec.data.WebViewHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * The JS handlers a WebDialog puts on its page. Each answers with a JSON object: "code" 0 and the
 * result, or another code and "msg".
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

    public static void invokeSdkNet(WebViewHandler handler, String args, String callbackName,
                                    WebViewHandler.JsCallback callback) {
    }
}
