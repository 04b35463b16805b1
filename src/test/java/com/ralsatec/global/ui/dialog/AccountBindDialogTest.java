/*
 * Robolectric tests of AccountBindDialog against a StubAccountServer on the configured address's
 * port. setUp creates an account with no e-mail and no password, signs it in, stores the login in
 * Global, and registers a status listener that writes into heard. Each test opens the dialog
 * through DialogManager and waits out the progress dialog of the bind query. Outcomes are read
 * from the server's account object, the toasts, heard, and the bind_code and bind_type ints in the
 * hg_sdk_global preferences. Those ints are read with defaults 9 and 0, so a value that was never
 * written shows up.
 */
package com.ralsatec.global.ui.dialog;

import static com.ralsatec.testutil.MainLooper.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belneria.hierarchy.model.AccountLoginInfo;
import com.ralsatec.dialog.DialogStackManager;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.listener.IStatusListener;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.signin.SignInService;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.stub.StubAccountServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountBindDialogTest {
    private final StubAccountServer server = new StubAccountServer();
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private StubAccountServer.Account account;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Global.getInstance().init(activity);
        server.start(StubAccountServer.portOf(activity.getString(R.string.hg_sdk_server_address)));
        // Both e-mail and password start null; passwordErrors relies on account.password staying
        // null until a set succeeds.
        account = server.createAccount(0, "Ann", null, null);
        AccountLoginInfo login = new AccountLoginInfo();
        // The signIn reply is parsed into the AccountLoginInfo that Global hands to the dialog, so
        // its access token is one the server accepts.
        login.parseJson(server.signIn(account.suid, "device-1", "Pixel"));
        Global.getInstance().setLoginResult(login);
        Global.getInstance().setStatusListener(new IStatusListener() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onFailed(String msg) {
                heard.add("failed " + msg);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
        // Tests switch channels off through a static setting, so every channel is made available
        // again to keep later tests unaffected.
        for (ThirdChannel channel : ThirdChannel.values()) {
            SignInService.setAvailable(channel, true);
        }
    }

    private AccountBindDialog open() {
        DialogManager.show(activity, AccountBindDialog.class, null);
        AccountBindDialog dialog = (AccountBindDialog) DialogStackManager.currentDialog(activity);
        // Assertions after open depend on the bind query's answer, such as a bound channel reading
        // Linked, so open waits until the query's progress dialog is no longer showing.
        awaitMain(() -> !ShadowDialog.getLatestDialog().isShowing()); // the bind query's progress
        return dialog;
    }

    private SharedPreferences saved() {
        return activity.getSharedPreferences("hg_sdk_global", Activity.MODE_PRIVATE);
    }

    @Test
    public void setsThePasswordOnTheServer() {
        // Binding key 1 on the server before open makes the google label read Linked and disabled,
        // while unbound channels stay enabled.
        account.bindings.put(1, new String[]{"google-ann", "Ann G"});
        AccountBindDialog dialog = open();
        assertEquals(account.suid, ((TextView) dialog.findViewById(R.id.tv_suid)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.btn_modify_psd).getVisibility());
        TextView google = dialog.findViewById(R.id.txt_bind_google);
        assertEquals("Linked", google.getText().toString());
        assertFalse(google.isEnabled());
        assertTrue(dialog.findViewById(R.id.txt_bind_line).isEnabled());

        EditText password = dialog.findViewById(R.id.et_psd);
        password.setText("secret12");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // A successful set finishes the dialog. The field is then masked as eight asterisks and
        // disabled, the modify button appears, the listener hears success, and the host activity
        // keeps running.
        awaitMain(() -> dialog.isFinished());
        assertEquals("secret12", account.password);
        assertEquals("********", password.getText().toString());
        assertFalse(password.isEnabled());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_modify_psd).getVisibility());
        assertEquals("Password set", ShadowToast.getTextOfLatestToast());
        assertEquals("[success]", heard.toString());
        // bind_code 0 records success, and 22 is the type saved for a password set.
        assertEquals(0, saved().getInt("bind_code", 9));
        assertEquals(22, saved().getInt("bind_type", 0));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordErrors() throws Exception {
        AccountBindDialog dialog = open();
        ((EditText) dialog.findViewById(R.id.et_psd)).setText("abc");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Enter a password of 6 to 20 letters or digits", ShadowToast.getTextOfLatestToast());
        assertNull(account.password);

        AccountLoginInfo stale = new AccountLoginInfo();
        // A login whose token the server does not know. The server's refusal message reaches the
        // listener, -2 is saved, and the dialog stays open.
        stale.parseJson(new JSONObject().put("accessToken", "expired"));
        Global.getInstance().setLoginResult(stale);
        ((EditText) dialog.findViewById(R.id.et_psd)).setText("secret12");
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitMain(() -> !heard.isEmpty());
        assertEquals("[failed Invalid accessToken]", heard.toString());
        assertEquals(-2, saved().getInt("bind_code", 9));
        assertFalse(dialog.isFinished());
    }

    @Test
    public void bindsAChannelAndRecordsEachOutcome() {
        AccountBindDialog dialog = open();
        TextView facebook = dialog.findViewById(R.id.txt_bind_facebook);
        // This tap runs with SignInService's default outcome, which binds fb-player under key 2
        // and then stacks a RelationTipDialog.
        facebook.performClick();
        awaitMain(() -> !facebook.isEnabled());
        assertEquals("Linked", facebook.getText().toString());
        assertEquals("fb-player", account.bindings.get(2)[0]);
        assertTrue(DialogStackManager.currentDialog(activity) instanceof RelationTipDialog);
        assertEquals(0, saved().getInt("bind_code", 9));
        assertEquals(2, saved().getInt("bind_type", 0));
        ((RelationTipDialog) DialogStackManager.currentDialog(activity)).findViewById(R.id.btn_ok).performClick();

        // setNextOutcome sets the result of the next sign-in. A cancel saves -1 and a failure
        // saves -2, each with the channel's type, 3 for the twitter label.
        SignInService.setNextOutcome(SignInService.Outcome.CANCEL);
        dialog.findViewById(R.id.txt_bind_twitter).performClick();
        awaitMain(() -> saved().getInt("bind_code", 9) == -1);
        assertEquals("Sign-in cancelled", ShadowToast.getTextOfLatestToast());

        SignInService.setNextOutcome(SignInService.Outcome.FAILURE);
        dialog.findViewById(R.id.txt_bind_twitter).performClick();
        awaitMain(() -> saved().getInt("bind_code", 9) == -2);
        assertEquals(3, saved().getInt("bind_type", 0));

        // The LINE id is taken by another account, so the server refuses the bind.
        server.createAccount(0, "Bob", null, null).bindings.put(4, new String[]{"line-player", "Bob"});
        // bind_code is reset to 9 first, because the previous attempt already left -2 and the wait
        // below would otherwise pass at once.
        saved().edit().putInt("bind_code", 9).apply();
        dialog.findViewById(R.id.txt_bind_line).performClick();
        // A server refusal opens RelationFailedDialog with a non-empty message, rather than a
        // toast.
        awaitMain(() -> DialogStackManager.currentDialog(activity) instanceof RelationFailedDialog);
        RelationFailedDialog failed = (RelationFailedDialog) DialogStackManager.currentDialog(activity);
        assertFalse(((TextView) failed.findViewById(R.id.tv_error_msg)).getText().toString().isEmpty());
        assertEquals(-2, saved().getInt("bind_code", 9));
        assertEquals(4, saved().getInt("bind_type", 0));

        failed.findViewById(R.id.btn_ok).performClick();
        // Back, pressed on the bind dialog once the failure dialog is gone, finishes it.
        dialog.onBackPressed();
        assertTrue(dialog.isFinished());
    }

    @Test
    public void hidesChannelsThatAreNotSupported() {
        // With one channel off, only its label is gone and the channel row stays. With google, fb,
        // twitter and line all off, both the row and its divider are hidden.
        SignInService.setAvailable(ThirdChannel.LINE, false);
        AccountBindDialog dialog = open();
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_bind_line).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llyt_bind).getVisibility());
        // Closed so that the next open builds a new dialog, which reads the changed availability.
        dialog.close();

        SignInService.setAvailable(ThirdChannel.GOOGLE, false);
        SignInService.setAvailable(ThirdChannel.FB, false);
        SignInService.setAvailable(ThirdChannel.TWITTER, false);
        dialog = open();
        assertEquals(View.GONE, dialog.findViewById(R.id.llyt_bind).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.llyt_divider).getVisibility());
    }
}
