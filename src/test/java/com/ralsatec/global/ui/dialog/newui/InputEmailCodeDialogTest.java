/*
 * Opens the e-mail code dialog for each function type and drives it with the codes
 * StubAccountServer records, checking what each flow shows, where a right or wrong code leads, and
 * where cancel goes. Dialogs stack up over the setUp sign-in as Ann, and top() returns whichever
 * one is current after dropping finished ones. No code is guessed: sendCode has the server mail
 * one through the SDK's client and reads it back, and a wrong code is whichever of two fixed
 * values differs from it. The shared listener turns every login callback into a string in heard,
 * so assertions compare what each flow reported.
 */
package com.ralsatec.global.ui.dialog.newui;

import static com.ralsatec.testutil.MainLooper.awaitMain;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belneria.hierarchy.functype.FuncTypes;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.net.EmailApiClient;
import com.ralsatec.dialog.DialogStackManager;
import com.ralsatec.dialog.SdkDialog;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.listener.IResultListener;
import com.ralsatec.global.listener.IStatusListener;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.third.interfaces.OnLoginListener;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.stub.StubAccountServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The e-mail code screen as a game opens it, with the stand-in server's codes typed in. */
@RunWith(RobolectricTestRunner.class)
public class InputEmailCodeDialogTest {
    private static final String ANN = "ann@example.com";
    private final StubAccountServer server = new StubAccountServer();
    /**
     * Every callback of the shared login listener, in order, as strings.
     */
    private final List<String> heard = new ArrayList<>();
    private final OnLoginListener listener = new OnLoginListener() {
        @Override
        public void onLoginSucceed(ThirdChannel channel, LoginResult result) {
            // The login result extra is present only in some flows; when it is, its suid is
            // appended, as the bind flow's expectation shows.
            AccountLoginInfo login = (AccountLoginInfo) result.getExtra().get("login_result");
            // Records the channel, the open id and only whether the token is non-empty, so no
            // assertion depends on the token's value.
            heard.add(channel + " " + result.getOpenId() + " " + !result.getAccessToken().isEmpty()
                    + (login == null ? "" : " " + login.getSuid()));
        }

        @Override
        public void onLoginFailed(ThirdChannel channel, String errorMsg) {
            heard.add("failed");
        }

        @Override
        public void onLoginCancel(ThirdChannel channel) {
            heard.add("cancel");
        }
    };
    private Activity activity;
    private StubAccountServer.Account ann;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Global.getInstance().init(activity);
        server.start(StubAccountServer.portOf(activity.getString(R.string.hg_sdk_server_address)));
        // Ann is an e-mail account with a password; she is signed in before each test, and some
        // tests switch to other accounts.
        ann = server.createAccount(5, "Ann", ANN, "abc123");
        signIn(ann);
    }

    @After
    public void tearDown() {
        server.stop();
        // The status listener is global, so it is cleared after the sign-in test sets it.
        Global.getInstance().setStatusListener(null);
    }

    private void signIn(StubAccountServer.Account account) throws Exception {
        AccountLoginInfo login = new AccountLoginInfo();
        login.parseJson(server.signIn(account.suid, "dev-1", "Pixel"));
        Global.getInstance().setLoginResult(login);
    }

    private SdkDialog top() {
        // Finished dialogs are dropped first so that a dialog which has just closed is not
        // returned as the current one.
        DialogStackManager.removeFinished(activity);
        return (SdkDialog) DialogStackManager.currentDialog(activity);
    }

    /**
     * Opens the code dialog for Ann with the shared listener, then adds the extra key/value pairs
     * in order; these can replace the defaults, as the failed-send case does with its own address
     * and the cancel test with a null listener.
     */
    private InputEmailCodeDialog open(int funcType, Object... more) {
        DialogManager.DialogParams<String, Object> params = new DialogManager.DialogParams<String, Object>()
                .with("func_type", funcType).with("key_email", ANN).with("call_back_listener", listener);
        for (int i = 0; i < more.length; i += 2) {
            params.with((String) more[i], more[i + 1]);
        }
        DialogManager.show(activity, InputEmailCodeDialog.class, params);
        return (InputEmailCodeDialog) top();
    }

    /** Has the server mail a code, as the screen before the code screen does. */
    private String sendCode(String email, int funcType) {
        final boolean[] sent = {false};
        // The SDK client sends the request; the server keeps the code, which lastCode then returns
        // for that address.
        EmailApiClient.getInstance().sendEmailCode(activity, email, funcType, new IStatusListener() {
            public void onSuccess() {
                sent[0] = true;
            }

            public void onFailed(String msg) {
            }
        });
        awaitMain(() -> sent[0]);
        return server.lastCode(email);
    }

    private static String text(SdkDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String alert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert has been shown or the latest one is closed, so a wait on alert() !=
        // null ends once a message is showing.
        return alert == null || !alert.isShowing() ? null : shadowOf(alert).getMessage().toString();
    }

    @Test
    public void titleStepAndResendButtonFollowTheFlow() {
        // Each row holds a function type, the expected title string, and the expected step text,
        // where null means the step indicator is invisible.
        Object[][] flows = {
                {FuncTypes.BIND_EMAIL, R.string.hg_str_account_center_email_bind, "2 / 3"},
                {FuncTypes.UNBIND_EMAIL, R.string.hg_str_email_unbind, null},
                {FuncTypes.CHANGE_EMAIL, R.string.hg_str_account_center_email_change_title, "1 / 3"},
                {FuncTypes.CHANGE_EMAIL_NEW, R.string.hg_str_account_center_email_change_title, "3 / 3"},
                {FuncTypes.CHANGE_PWD, R.string.hg_sdk_account_center_change_pwd, "1 / 2"},
                {FuncTypes.SET_PWD, R.string.hg_sdk_account_center_set_pwd, "1 / 2"},
                {FuncTypes.SECURITY_VERIFY, R.string.hg_str_email_code_title, null},
        };
        for (Object[] flow : flows) {
            // The new address is passed to every flow, but only CHANGE_EMAIL_NEW is expected to
            // show it in place of Ann's.
            InputEmailCodeDialog dialog = open((Integer) flow[0], "key_email_new", "new@example.com");
            assertEquals(activity.getString((Integer) flow[1]), text(dialog, R.id.txt_welcome));
            View step = dialog.findViewById(R.id.hg_code_indicator);
            assertEquals(flow[2] == null ? View.INVISIBLE : View.VISIBLE, step.getVisibility());
            if (flow[2] != null) {
                assertEquals(flow[2], text(dialog, R.id.hg_code_indicator));
            }
            assertEquals(flow[0].equals(FuncTypes.CHANGE_EMAIL_NEW) ? "new@example.com" : ANN,
                    text(dialog, R.id.hg_ac_sendcode_account));
            assertEquals(flow[0].equals(FuncTypes.SECURITY_VERIFY) ? View.VISIBLE : View.GONE,
                    dialog.findViewById(R.id.hg_email_security_content).getVisibility());
            // Each dialog starts with its resend button disabled and a 60-second countdown.
            assertFalse(dialog.getCodeButton.isEnabled());
            assertEquals("Send again (60s)", dialog.getCodeButton.getText().toString());
        }
        // Idling 61 seconds runs the pending countdowns; the topmost dialog, the SECURITY_VERIFY
        // one, can then resend.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        InputEmailCodeDialog dialog = (InputEmailCodeDialog) top();
        assertTrue(dialog.getCodeButton.isEnabled());
        assertEquals("Send again", dialog.getCodeButton.getText().toString());

        // resend mails a new code and waits again
        InputEmailCodeDialog last = dialog;
        last.getCodeButton.performClick();
        awaitMain(() -> !last.getCodeButton.isEnabled());
        // The resend uses the function type of the dialog it comes from.
        assertEquals(String.valueOf(FuncTypes.SECURITY_VERIFY), server.lastFuncType(ANN));

        // after a failed send the button offers to send at once and the message shows
        dialog = open(FuncTypes.BIND_EMAIL, "key_email", "nobody", "key_security_error", "true", "key_email_msg", "Mail is down");
        assertTrue(dialog.getCodeButton.isEnabled());
        assertEquals("Mail is down", alert());
        dialog.getCodeButton.performClick();
        awaitMain(() -> "Invalid e-mail address".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.getCodeButton.isEnabled());
    }

    @Test
    public void unbindReportsAddressAndTokenAndAWrongCodeStays() {
        String code = sendCode(ANN, FuncTypes.UNBIND_EMAIL);
        InputEmailCodeDialog dialog = open(FuncTypes.UNBIND_EMAIL);
        // Picks whichever of two values differs from the sent code, so the entry is wrong without
        // reading the code. Filling the field submits it; a wrong code shows a toast, keeps the
        // dialog and tells the listener nothing.
        dialog.codeView.getEditText().setText(code.equals("111111") ? "222222" : "111111");
        awaitMain(() -> "Wrong or used code".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(dialog, top());
        assertTrue(heard.isEmpty());

        dialog.codeView.getEditText().setText(code);
        awaitMain(() -> top() instanceof AccountCenterNewDialog);
        // Unbinding reports Ann's address and a token, with no login extra and so no suid.
        assertEquals(List.of("EMAIL_LOGIN " + ANN + " true"), heard);
    }

    @Test
    public void bindAndPasswordFlowsGoOnToSetThePassword() throws Exception {
        // A guest account with neither address nor password becomes the signed-in user for the
        // bind flow.
        StubAccountServer.Account guest = server.createAccount(0, "Guest", null, null);
        signIn(guest);
        // the account center's bind row: enter an address, get its code, set a password
        DialogManager.show(activity, InputEmailDialog.class, new DialogManager.DialogParams<String, Object>()
                .with("func_type", FuncTypes.BIND_EMAIL).with("call_back_listener", listener));
        SdkDialog input = top();
        ((EditText) input.findViewById(R.id.et_email)).setText("bo@example.com");
        input.findViewById(R.id.btn_confirm).performClick();
        awaitMain(() -> top() instanceof InputEmailCodeDialog);
        ((InputEmailCodeDialog) top()).codeView.getEditText().setText(server.lastCode("bo@example.com"));
        awaitMain(() -> top() instanceof EmailSetPwdDialog);
        SdkDialog setPwd = top();
        ((EditText) setPwd.findViewById(R.id.et_psd)).setText("x");
        setPwd.findViewById(R.id.btn_confirm).performClick();
        // The password "x" is refused with a toast and the set-password dialog stays open.
        assertEquals(activity.getString(R.string.hg_str_login_enter_password), ShadowToast.getTextOfLatestToast());
        ((EditText) setPwd.findViewById(R.id.et_psd)).setText("bopass1");
        setPwd.findViewById(R.id.btn_confirm).performClick();
        awaitMain(() -> !heard.isEmpty());
        // Binding reports the new address with the guest's suid, and the server now holds both
        // that address and the password.
        assertEquals(List.of("EMAIL_LOGIN bo@example.com true " + guest.suid), heard);
        assertEquals("bo@example.com", server.account(guest.suid).email);
        assertEquals("bopass1", server.account(guest.suid).password);

        // After a correct code, each of these flows opens the set-password dialog carrying the
        // address and the same function type.
        for (int flow : new int[]{FuncTypes.CHANGE_PWD, FuncTypes.SET_PWD, FuncTypes.EMAIL_LOGIN_FLOW, FuncTypes.LOGIN_FLOW}) {
            String code = sendCode(ANN, flow);
            open(flow).codeView.getEditText().setText(code);
            awaitMain(() -> top() instanceof EmailSetPwdDialog);
            assertEquals(ANN, ((EmailSetPwdDialog) top()).getDataParam("key_email"));
            assertEquals(flow, ((EmailSetPwdDialog) top()).getDataParam("func_type"));
        }
    }

    @Test
    public void changeEmailVerifiesTheOldThenTheNewAddress() {
        final List<String> changed = new ArrayList<>();
        IResultListener changeBind = changed::add;
        String code = sendCode(ANN, FuncTypes.CHANGE_EMAIL);
        // A correct code for the old address opens the input dialog for the new one.
        open(FuncTypes.CHANGE_EMAIL, "change_bind_listener", changeBind).codeView.getEditText().setText(code);
        awaitMain(() -> top() instanceof InputEmailDialog);
        SdkDialog input = top();
        ((EditText) input.findViewById(R.id.et_email)).setText("ann.new@example.com");
        input.findViewById(R.id.btn_confirm).performClick();
        awaitMain(() -> top() instanceof InputEmailCodeDialog);
        InputEmailCodeDialog step = (InputEmailCodeDialog) top();
        // Entering the new address sends it a CHANGE_EMAIL_NEW code and shows the last step.
        assertEquals("3 / 3", text(step, R.id.hg_code_indicator));
        assertEquals(String.valueOf(FuncTypes.CHANGE_EMAIL_NEW), server.lastFuncType("ann.new@example.com"));

        // resend goes to the new address
        String first = server.lastCode("ann.new@example.com");
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        step.getCodeButton.performClick();
        awaitMain(() -> !step.getCodeButton.isEnabled());
        // No code is pending for the old address, so the resend went only to the new one.
        assertNull(server.lastCode(ANN));
        // the code sent first no longer counts
        step.codeView.getEditText().setText(first);
        awaitMain(() -> "Wrong or used code".equals(ShadowToast.getTextOfLatestToast()));
        step.codeView.getEditText().setText(server.lastCode("ann.new@example.com"));
        awaitMain(() -> alert() != null);
        // The success alert comes first; the change-bind listener is called only once its button
        // is pressed, with the old and new addresses joined by "&&&".
        assertEquals(activity.getString(R.string.hg_str_email_reset_password_success_tip), alert());
        assertTrue(changed.isEmpty());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(ANN + "&&&ann.new@example.com"), changed);
        // The flow ends on the account center, and the server holds the new address.
        assertTrue(top() instanceof AccountCenterNewDialog);
        assertEquals("ann.new@example.com", server.account(ann.suid).email);
    }

    @Test
    public void emailSignInWithASecurityCodeAndCancel() {
        final List<String> status = new ArrayList<>();
        // Collects the successful sign-ins that the SDK reports through its global status
        // listener.
        Global.getInstance().setStatusListener(new IStatusListener() {
            public void onSuccess() {
                status.add("ok");
            }

            public void onFailed(String msg) {
            }
        });
        // Signed out, the e-mail sign-in dialog opens with the address passed in.
        Global.getInstance().setLoginResult(null);
        DialogManager.show(activity, EmailLoginNewDialog.class, new DialogManager.DialogParams<String, Object>().with("key_email", ANN));
        SdkDialog login = top();
        assertEquals(ANN, text(login, R.id.et_email));
        ((EditText) login.findViewById(R.id.et_psd)).setText("wrong1");
        login.findViewById(R.id.btn_login).performClick();
        awaitMain(() -> alert() != null);
        // A wrong password gives an alert and no code step.
        assertEquals("Wrong e-mail or password", alert());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // the server asks for a code first; cancelling it returns to the sign-in
        ann.securityCheck = true;
        ((EditText) login.findViewById(R.id.et_psd)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        awaitMain(() -> top() instanceof InputEmailCodeDialog);
        // Cancelling the code step returns to the same sign-in dialog with a cancelled-login
        // alert.
        top().findViewById(R.id.hg_btn_cancel).performClick();
        assertSame(login, top());
        assertEquals(activity.getString(R.string.hg_str_login_cancle), alert());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        login.findViewById(R.id.btn_login).performClick();
        awaitMain(() -> top() instanceof InputEmailCodeDialog);
        InputEmailCodeDialog code = (InputEmailCodeDialog) top();
        String sent = server.lastCode(ANN);
        // In this flow a wrong code shows an alert, not the toast the unbind flow uses, and no
        // login is set.
        code.codeView.getEditText().setText(sent.equals("111111") ? "222222" : "111111");
        awaitMain(() -> alert() != null);
        assertEquals("Wrong or used code", alert());
        assertNull(Global.getInstance().getLoginResult());
        code.codeView.getEditText().setText(sent);
        // The right code closes every dialog, sets Ann as the login and reports one success.
        awaitMain(() -> top() == null);
        assertEquals(ann.suid, Global.getInstance().getLoginResult().getSuid());
        assertEquals(List.of("ok"), status);

        // no security check: address and password sign in at once
        ann.securityCheck = false;
        Global.getInstance().setLoginResult(null);
        DialogManager.show(activity, EmailLoginNewDialog.class, new DialogManager.DialogParams<String, Object>());
        login = top();
        ((EditText) login.findViewById(R.id.et_email)).setText(ANN);
        ((EditText) login.findViewById(R.id.et_psd)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        awaitMain(() -> top() == null);
        assertEquals(ann.suid, Global.getInstance().getLoginResult().getSuid());
        // The second sign-in reports a second success.
        assertEquals(List.of("ok", "ok"), status);
    }

    @Test
    public void cancelGoesWhereTheFlowSays() {
        // Cancel in the e-mail login flow returns to its sign-in dialog.
        open(FuncTypes.EMAIL_LOGIN_FLOW).findViewById(R.id.hg_btn_cancel).performClick();
        assertTrue(top() instanceof EmailLoginNewDialog);
        for (int flow : new int[]{FuncTypes.BIND_EMAIL, FuncTypes.UNBIND_EMAIL, FuncTypes.CHANGE_EMAIL, FuncTypes.CHANGE_EMAIL_NEW}) {
            open(flow).findViewById(R.id.hg_btn_cancel).performClick();
            assertTrue(top() instanceof AccountCenterNewDialog);
        }
        open(FuncTypes.SECURITY_VERIFY).findViewById(R.id.hg_btn_cancel).performClick();
        assertTrue(top() instanceof AccountCenterNewDialog);
        // Cancel in the plain login flow leaves no dialog open.
        open(FuncTypes.LOGIN_FLOW).findViewById(R.id.hg_btn_cancel).performClick();
        assertNull(top());
        // Of the seven cancels above, exactly two reach the listener.
        assertEquals(List.of("cancel", "cancel"), heard);
        // without a listener the login flows have no one to tell and stay
        InputEmailCodeDialog dialog = open(FuncTypes.LOGIN_FLOW, "call_back_listener", null);
        dialog.findViewById(R.id.hg_btn_cancel).performClick();
        assertSame(dialog, top());
        assertTrue(dialog.isShowing());
    }
}
