package com.ralsatec.data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binds a dialog's WebView to the dialog: enables JavaScript and puts a bridge object on the page
 * under Consts.jsBridgeName. A page calls bridge.invoke(name, jsonArgs, callbackName); the JS
 * handler added under that name runs on the main thread and its callback hands the result back.
 * The error filters of the client handler run when the page fails to load.
 */
public class WebViewHandler {

    public interface ErrorFilter {
        /**
         * Returns true when it has handled the error, which stops the filters after it.
         */
        boolean onReceivedError(WebViewHandler handler, int errorCode, String description, String failingUrl);
    }

    public interface JsHandler {
        void invoke(WebViewHandler handler, String args, String callbackName, JsCallback callback);
    }

    public interface JsCallback {
        void onResult(WebViewHandler handler, String callbackName, String result);
    }

    private final Activity activity;
    private final Dialog dialog;
    private final WebView webView;
    private final ClientHandler clientHandler = new ClientHandler();

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewHandler(Activity activity, Dialog dialog, WebView webView) {
        this.activity = activity;
        this.dialog = dialog;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(clientHandler);
        webView.addJavascriptInterface(new JsBridge(), Consts.jsBridgeName);
    }

    public Activity getActivity() {
        return activity;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public WebView getWebView() {
        return webView;
    }

    public ClientHandler getClientHandler() {
        return clientHandler;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public class ClientHandler extends WebViewClient {
        private final Map<String, ErrorFilter> errorFilters = new LinkedHashMap<>();
        private final Map<String, JsHandler> jsHandlers = new LinkedHashMap<>();
        private final Map<String, JsCallback> jsCallbacks = new LinkedHashMap<>();

        public ClientHandler addFilterOnReceivedError(String name, ErrorFilter filter) {
            errorFilters.put(name, filter);
            return this;
        }

        public ClientHandler addJsHandler(String name, JsHandler handler, JsCallback callback) {
            jsHandlers.put(name, handler);
            jsCallbacks.put(name, callback);
            return this;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            for (ErrorFilter filter : errorFilters.values()) {
                if (filter.onReceivedError(WebViewHandler.this, errorCode, description, failingUrl)) {
                    return;
                }
            }
        }
    }

    /**
     * The object the page sees. WebView calls it on a thread of its own, so the handler is run on
     * the main thread; a name without a handler does nothing.
     */
    public class JsBridge {
        @JavascriptInterface
        public void invoke(final String name, final String args, final String callbackName) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JsHandler handler = clientHandler.jsHandlers.get(name);
                    if (handler != null) {
                        handler.invoke(WebViewHandler.this, args, callbackName, clientHandler.jsCallbacks.get(name));
                    }
                }
            });
        }
    }
}
