/*
 * Hosts a full-window WebView that loads the "logout_url" argument and registers two JavaScript
 * bridge handlers for the page. The "action" argument picks the mode. ACTION_LANGUAGE adds a
 * language query parameter and locks the host activity to portrait from onCreate until close or
 * dismiss restores the saved orientation. ACTION_TRANSPARENT clears the backgrounds instead.
 * logoutUser, closeWithSuccess and closeWithError end the flow, and the last two report to the
 * optional OnResultListener before closing.
 */
package com.ralsatec.dialog;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ralsatec.RalsaTec;
import com.ralsatec.base.IFactoryBase;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.core.R;
import com.ralsatec.data.Consts;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.interfaces.OnResultListener;
import com.ralsatec.listener.IKickListener;
import com.ralsatec.utils.ConfigManager;
import com.ralsatec.utils.JsBridgeInvoker;
import com.ralsatec.utils.ResUtils;

import java.util.Map;

public class WebDialog extends SdkDialog {

    public final static int ACTION_LANGUAGE = 1;
    public final static int ACTION_TRANSPARENT = 2;
    private String logoutUrl;
    private int action = ACTION_LANGUAGE;

    private WebView webView;
    private OnResultListener listener;
    private UserInfo userInfo;
    private static String logTag = "frameLib";

    /**
     * null means no orientation has been saved, so restoreOrientation leaves the activity alone.
     */
    private Integer savedOrientation = null;

    public WebDialog(Activity context) {
        this(context, R.style.HuThemeCustomDialog);
    }

    public WebDialog(Activity context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return ResUtils.getLayoutResId(activity, "hu_custom_web_activity");
    }

    @Override
    public void setArguments(Map<String, Object> arguments) {
        super.setArguments(arguments);
        logoutUrl = (String) getArgument("logout_url");
        // The cast unboxes into an int field, so the arguments must carry an Integer under
        // "action".
        action = (Integer) getArgument("action");
        listener = (OnResultListener) getArgument("callback");
        userInfo = (UserInfo) getArgument("user_info");
    }


    @Override
    public void initView() {
        setBackButtonVisible(false);
        webView = findViewById(ResUtils.getViewId(activity, "activity_web_view"));
        // 追加语言参数
        if (action == ACTION_LANGUAGE) {
            // Example: a url ending in /page becomes /page?lang=zh-CN. Any existing query
            // parameters are kept, and the new one is appended after them.
            logoutUrl = Uri.parse(logoutUrl).buildUpon().appendQueryParameter("lang", "zh-CN").build().toString();
        }
        // 透明背景
        if (action == ACTION_TRANSPARENT) {
            setTransparentBackground();
            // The root layout and the WebView are both made fully transparent, so whatever lies
            // behind the dialog shows through.
            getRootLayout().setBackgroundColor(Color.TRANSPARENT);
            webView.setBackgroundColor(Color.TRANSPARENT);
        }

        Log.d(logTag, "The used url with language is :" + logoutUrl);

        // jsBridge 封装
        Consts.jsBridgeName = "heroJsBridge";

        // The handler is built only after the process-wide Consts.jsBridgeName has been assigned
        // above. That static value is shared by all code reading it, not just this dialog.
        WebViewHandler webViewHandler = new WebViewHandler(activity, this, webView);

        // Each addJsHandler maps a bridge method name to a JsBridgeInvoker function, and both use
        // the shared default callback.
        webViewHandler.getClientHandler()
                .addFilterOnReceivedError("", (handler, errorCode, description, failingUrl) -> onReceivedError(handler, errorCode, description, failingUrl))
                .addJsHandler("invokeSdkNet", JsBridgeInvoker::invokeSdkNet, JsBridgeInvoker.defaultCallback)
                .addJsHandler("invokeSdkMethod", JsBridgeInvoker::invokeSdkMethod, JsBridgeInvoker.defaultCallback);
        webViewHandler.loadUrl(logoutUrl);

    }

    /**
     * 错误回调
     */
    private boolean onReceivedError(WebViewHandler client, int errorCode, String description, String failingUrl) {
        // Logs the failure and replaces the page through webView.loadUrl. The false result is
        // handed back to the WebViewHandler filter.
        Log.d(logTag, "addFilterOnReceivedError");
        webView.loadUrl("");
        return false;
    }

    /**
     * Runs in a fixed order: notify the kick listener, clear the logged-in flag, then ask the
     * factory's user module to log out. A failure in that last call is only logged.
     */
    public void logoutUser() {
        IKickListener kickListener = RalsaTec.getInstance().getKickListener();
        if (kickListener != null) {
            kickListener.onKick(103, "账号注销触发踢下线");
        }
        ConfigManager.getInstance().setLoggedIn(false);
        IFactoryBase factory = ConfigManager.getInstance().getFactory();
        if (factory != null) {
            try {
                factory.getUser().logout(activity);
            } catch (Exception e) {
                Log.d(logTag, "渠道登出接口调用失败" + e.getMessage());
            }
        }
    }

    /**
     * The listener, if any, receives "close" before close() runs, so it is called while the dialog
     * is still open.
     */
    public void closeWithSuccess() {
        if (listener != null) {
            listener.onSuccess("close");
        }
        close();
    }

    public void closeWithError() {
        if (listener != null) {
            listener.onError("close");
        }
        close();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public void close() {
        // Only ACTION_LANGUAGE dialogs locked the orientation in onCreate, so only they restore
        // it. Both close and dismiss do this, so either exit path undoes the lock.
        if (action == ACTION_LANGUAGE) {
            restoreOrientation();
        }
        super.close();
    }

    @Override
    public void dismiss() {
        if (action == ACTION_LANGUAGE) {
            restoreOrientation();
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Applied after super.show(), so the window is stretched to fill the screen and given
            // a transparent background.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (action == ACTION_LANGUAGE) {
            if (activity != null) {
                // The current request is saved before portrait is forced, so restoreOrientation
                // can put it back.
                savedOrientation = activity.getRequestedOrientation();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    private void restoreOrientation() {
        // Guarded by the null sentinel. A failure to apply the saved value is logged, not thrown.
        if (activity != null && savedOrientation != null) {
            try {
                activity.setRequestedOrientation(savedOrientation);
            } catch (Exception e) {
                Log.e(logTag, "恢复屏幕方向失败", e);
            }
        }
    }


}
