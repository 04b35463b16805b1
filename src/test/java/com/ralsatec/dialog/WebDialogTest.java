/*
 * Robolectric tests that open WebDialog through DialogStackManager with a URL, an action, a
 * callback and a user, then drive the page's JavaScript bridge as the page itself would. open
 * stores the dialog and its WebView in fields that page reads, so open must run first in each
 * test. page records the last evaluated script, invokes the bridge, and waits until a new reply
 * has been evaluated. The listener appends each result to heard, with whether the dialog was still
 * showing at that moment, so tests check the order and timing of callbacks together.
 */
package com.ralsatec.dialog;

import static com.ralsatec.testutil.MainLooper.awaitMain;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;

import com.ralsatec.RalsaTec;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.interfaces.OnResultListener;
import com.ralsatec.stub.StubAccountServer;
import com.ralsatec.utils.ConfigManager;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebDialogTest {

    private static final String URL = "https://pages.example/logout?from=game";
    /**
     * Shared by the dialog callback and by the kick and logout lambdas, so one assertion sees
     * every event in the order it happened.
     */
    private final List<String> heard = new ArrayList<>();
    private final UserInfo user = new UserInfo();
    private Activity activity;
    private WebDialog dialog;
    private WebView webView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void open(int action) {
        OnResultListener callback = new OnResultListener() {
            @Override
            public void onSuccess(String result) {
                // isShowing is read at callback time, so the suffix "open" means the callback
                // fired before the dialog was hidden.
                heard.add("success " + result + (dialog.isShowing() ? " open" : " closed"));
            }

            @Override
            public void onError(String error) {
                heard.add("error " + error + (dialog.isShowing() ? " open" : " closed"));
            }
        };
        DialogStackManager.open(activity, WebDialog.class, DialogStackManager.createParams()
                .with("logout_url", URL).with("action", action).with("callback", callback).with("user_info", user));
        // Takes the top dialog as the one just opened; the cast holds only while nothing else sits
        // above it.
        dialog = (WebDialog) DialogStackManager.currentDialog(activity);
        webView = dialog.findViewById(R.id.activity_web_view);
    }

    /** Calls the bridge object as the page does; the answer comes back to the page's onSdk. */
    private JSONObject page(String handler, String args) throws Exception {
        // The bridge is fetched from the shadow under the name it was registered with, so this is
        // the same object the page calls.
        WebViewHandler.JsBridge bridge = (WebViewHandler.JsBridge) shadowOf(webView).getJavascriptInterface("heroJsBridge");
        // Kept by reference: the wait below compares with !=, so a reply counts as new only when
        // it is a new String object, even if its text is the same.
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        bridge.invoke(handler, args, "onSdk");
        // The reply is evaluated after invoke returns, hence the wait on the main looper.
        awaitMain(() -> shadowOf(webView).getLastEvaluatedJavascript() != before);
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onSdk(") && js.endsWith(")"));
        // Strips the 6-character "onSdk(" prefix and the closing ")". The argument is a quoted
        // JSON string, so JSONTokener first yields a String, which is then parsed again. For
        // example, onSdk("{\"code\":0}") gives {"code":0}.
        return new JSONObject((String) new JSONTokener(js.substring(6, js.length() - 1)).nextValue());
    }

    @Test
    public void languagePageLocksPortraitAndClosesWithSuccessOrError() throws Exception {
        open(WebDialog.ACTION_LANGUAGE);
        // The language action adds a lang parameter to the given URL. URL already carries a query,
        // so the expected separator is &.
        assertEquals(URL + "&lang=zh-CN", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertSame(user, dialog.getUserInfo());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(0, page("invokeSdkMethod", "{\"method\":\"closeWithSuccess\"}").getInt("code"));
        // closeWithSuccess both finishes and hides the dialog. The "open" suffix in heard shows
        // the callback ran before that.
        assertTrue(dialog.isFinished() && !dialog.isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

        // Setting LANDSCAPE before reopening shows that closing restores the orientation found at
        // open, rather than always clearing it to UNSPECIFIED.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        open(WebDialog.ACTION_LANGUAGE);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        page("invokeSdkMethod", "{\"method\":\"closeWithError\"}");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        open(WebDialog.ACTION_LANGUAGE);
        // A plain dismiss also restores the orientation but calls no callback, which is why heard
        // holds only two entries.
        dialog.dismiss();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(asList("success close open", "error close open"), heard);
    }

    @Test
    public void transparentPageLoadsUrlAsGiven() {
        open(WebDialog.ACTION_TRANSPARENT);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        // The transparent action sets colour 0, which is fully transparent, on both the root
        // background and the WebView, and it requests no orientation.
        assertEquals(0, ((ColorDrawable) dialog.getRootLayout().getBackground()).getColor());
        assertEquals(0, shadowOf(webView).getBackgroundColor());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void pageLogsUserOut() throws Exception {
        // The kick listener and the logout factory both record into heard, so the order
        // kick-then-logout can be asserted.
        RalsaTec.getInstance().setKickListener((code, msg) -> heard.add("kick " + code));
        ConfigManager.getInstance().setLoggedIn(true);
        // The factory yields a function of an activity; recording a == activity checks that the
        // dialog passes its host activity.
        ConfigManager.getInstance().setFactory(() -> a -> heard.add("logout " + (a == activity)));
        open(WebDialog.ACTION_TRANSPARENT);
        JSONObject answer = page("invokeSdkMethod", "{\"method\":\"logoutUser\"}");
        assertEquals(0, answer.getInt("code"));
        // logoutUser answers code 0 with no data field and, unlike the close methods, leaves the
        // dialog showing.
        assertFalse(answer.has("data"));
        assertEquals(asList("kick 103", "logout true"), heard);
        assertFalse(ConfigManager.getInstance().isLoggedIn());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void pagePostsToTheServerAndGetsItsAnswer() throws Exception {
        // Global is initialised with the activity, and the server listens on the port of the
        // configured server address, so requests made through the bridge reach it.
        Global.getInstance().init(activity);
        StubAccountServer server = new StubAccountServer();
        server.start(StubAccountServer.portOf(activity.getString(R.string.hg_sdk_server_address)));
        try {
            StubAccountServer.Account account = server.createAccount(5, "Ann", "ann@example.com", null);
            String token = server.signIn(account.suid, "dev-1", "Pixel").getString("accessToken");
            open(WebDialog.ACTION_TRANSPARENT);
            // invokeSdkNet takes a path and params. The server's JSON reply is handed to the page
            // at top level, so accessToken and bindList sit beside code.
            JSONObject answer = page("invokeSdkNet", "{\"path\":\"account/bind/query\",\"params\":{\"accessToken\":\"" + token + "\"}}");
            assertEquals(0, answer.getInt("code"));
            assertEquals(token, answer.getString("accessToken"));
            assertEquals(6, answer.getJSONArray("bindList").length());

            answer = page("invokeSdkNet", "{\"path\":\"account/bind/query\",\"params\":{\"accessToken\":\"stale\"}}");
            // A server error reply is forwarded as it is: both 401 and its msg reach the page.
            assertEquals(401, answer.getInt("code"));
            assertEquals("Invalid accessToken", answer.getString("msg"));
            // A call with no path is answered with -1.
            assertEquals(-1, page("invokeSdkNet", "{\"params\":{}}").getInt("code"));
            // With the server stopped, the next request cannot connect and also comes back as -1.
            // The finally block then stops the server a second time.
            server.stop();
            assertEquals(-1, page("invokeSdkNet", "{\"path\":\"account/bind/query\"}").getInt("code"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void errorPaths() throws Exception {
        open(WebDialog.ACTION_TRANSPARENT);
        // A failed load runs the error filter, which replaces the page.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", URL);
        assertEquals("", shadowOf(webView).getLastLoadedUrl());

        // Unknown or malformed calls are refused and leave the dialog as it was.
        assertEquals(-1, page("invokeSdkMethod", "{\"method\":\"noSuchMethod\"}").getInt("code"));
        // A non-JSON argument string is answered with -1 rather than throwing.
        assertEquals(-1, page("invokeSdkMethod", "not json").getInt("code"));
        String last = shadowOf(webView).getLastEvaluatedJavascript();
        ((WebViewHandler.JsBridge) shadowOf(webView).getJavascriptInterface("heroJsBridge")).invoke("noSuchHandler", "{}", "onSdk");
        // An unknown handler name gets no reply at all: the last evaluated script is still the
        // very same object.
        assertSame(last, shadowOf(webView).getLastEvaluatedJavascript());
        // None of the refused calls reached the callback, and the dialog is still up.
        assertTrue(dialog.isShowing() && heard.isEmpty());

        // A user module that fails to log out is only logged.
        RalsaTec.getInstance().setKickListener(null);
        ConfigManager.getInstance().setLoggedIn(true);
        ConfigManager.getInstance().setFactory(() -> a -> {
            throw new IllegalStateException("channel down");
        });
        // The exception from the factory does not reach the page: the page still gets 0, and the
        // logged-in flag is cleared.
        assertEquals(0, page("invokeSdkMethod", "{\"method\":\"logoutUser\"}").getInt("code"));
        assertFalse(ConfigManager.getInstance().isLoggedIn());
        // The exception's message ends up in the log under the frameLib tag.
        assertTrue(ShadowLog.getLogsForTag("frameLib").stream().anyMatch(l -> l.msg.contains("channel down")));
    }
}
