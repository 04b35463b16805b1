/*
 * Robolectric tests of the bind list reached from AccountCenterNewDialog, run against a
 * StubAccountServer where the signed-in account already has keys 1 and 2 bound. Each test opens
 * the list with openList, then reads or taps rows found by the channel's index in
 * ThirdChannel.availableBindPlat, so the list's child order must match that list. Outcomes are
 * read from the row labels, the latest alert, the server's account, and bind_code and bind_type in
 * the hg_sdk_global preferences. top first removes finished dialogs from DialogStackManager, so it
 * returns the live dialog rather than one already closed.
 */
package com.ralsatec.global.ui.dialog.newui;

import static com.ralsatec.testutil.MainLooper.awaitMain;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.model.BindStatusResponse;
import com.ralsatec.dialog.DialogStackManager;
import com.ralsatec.dialog.SdkDialog;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.signin.SignInService;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.stub.StubAccountServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The bind list as a game reaches it: the account center's home, its bind entry tapped. */
@RunWith(RobolectricTestRunner.class)
public class AccountCenterBindItemDialogTest {
    // The click guard keeps its last tap across tests, while each test's clock starts afresh:
    // each test runs a day after the one before.
    private static int runs;
    private final StubAccountServer server = new StubAccountServer();
    private Activity activity;
    private StubAccountServer.Account ann;
    private AccountCenterBindItemDialog list;

    @Before
    public void setUp() throws Exception {
        // The shadow clock moves forward by runs days before the activity is built; for example,
        // the third test advances 3 days.
        ShadowLooper.idleMainLooper(++runs, TimeUnit.DAYS);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Global.getInstance().init(activity);
        server.start(StubAccountServer.portOf(activity.getString(R.string.hg_sdk_server_address)));
        // Keys 1 and 2 are bound for ann; the first test's row assertions show which rows those
        // are.
        ann = server.createAccount(1, "Ann", null, null);
        ann.bindings.put(1, new String[]{"google-player", "Ann G"});
        ann.bindings.put(2, new String[]{"fb-player", "Ann F"});
        AccountLoginInfo login = new AccountLoginInfo();
        login.parseJson(server.signIn(ann.suid, "dev-1", "Pixel"));
        Global.getInstance().setLoginResult(login);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SdkDialog top() {
        // Done before every read, so a screen that has already finished is never returned as the
        // top.
        DialogStackManager.removeFinished(activity);
        return (SdkDialog) DialogStackManager.currentDialog(activity);
    }

    private void openList() {
        DialogManager.show(activity, AccountCenterNewDialog.class, null);
        // The home's bind entry opens the list asynchronously, so openList waits until the list is
        // on top.
        top().findViewById(R.id.tv_ac_bind).performClick();
        awaitMain(() -> top() instanceof AccountCenterBindItemDialog);
        list = (AccountCenterBindItemDialog) top();
    }

    private View row(ThirdChannel channel) {
        ViewGroup rows = list.findViewById(R.id.rv_ptf_list);
        // Rows are found by position: the channel's index in availableBindPlat is used as its
        // child index. A channel missing from that list gives -1, for which getChildAt returns
        // null.
        return rows.getChildAt(ThirdChannel.availableBindPlat(activity).indexOf(channel));
    }

    private TextView label(ThirdChannel channel) {
        return row(channel).findViewById(R.id.tv_to_relation);
    }

    private String shown(ThirdChannel channel) {
        // Formats a row as name, label, and " (off)" when the label is disabled, for example "Ann
        // G: Current sign-in (off)".
        return ((TextView) row(channel).findViewById(R.id.tv_name)).getText() + ": " + label(channel).getText()
                + (label(channel).isEnabled() ? "" : " (off)");
    }

    /** A tap after the click guard's time, as a player taps. */
    private void tap(View view) {
        // Idles 500 ms before clicking, so the click guard counts it as a new tap. A bare
        // performClick right after one of these falls inside the guard's window and is dropped.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        view.performClick();
    }

    private SharedPreferences saved() {
        return activity.getSharedPreferences("hg_sdk_global", Context.MODE_PRIVATE);
    }

    private static String alert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null both when there is no alert and when the latest one was dismissed, so
        // callers can wait for alert() != null.
        return alert == null || !alert.isShowing() ? null : shadowOf(alert).getMessage().toString();
    }

    private void typeCode(String address) {
        awaitMain(() -> top() instanceof InputEmailCodeDialog);
        ((InputEmailCodeDialog) top()).codeView.getEditText().setText(server.lastCode(address));
    }

    @Test
    public void listsBindsUnbindsSetsThePasswordAndRefreshesTheHome() {
        openList();
        assertEquals(6, ((ViewGroup) list.findViewById(R.id.rv_ptf_list)).getChildCount());
        assertEquals("Ann G: Current sign-in (off)", shown(ThirdChannel.GOOGLE));
        assertEquals("Ann F: Unlink", shown(ThirdChannel.FB));
        assertEquals("Twitter: Link", shown(ThirdChannel.TWITTER));
        assertEquals("E-mail: Link", shown(ThirdChannel.EMAIL_LOGIN));
        assertEquals("Password: Set password", shown(ThirdChannel.SUID_PSD_LOGIN));
        assertNotNull(((ImageView) row(ThirdChannel.LINE).findViewById(R.id.iv)).getDrawable());

        // an unbound channel: sign in to it, bind; a second tap at once is dropped
        tap(label(ThirdChannel.TWITTER));
        // The second click comes with no idling, inside the guard's window, so it is dropped and
        // the channel is bound once.
        label(ThirdChannel.TWITTER).performClick();
        awaitMain(() -> "twitter-player: Unlink".equals(shown(ThirdChannel.TWITTER)));
        assertEquals("twitter-player", ann.bindings.get(3)[0]);
        // The list reports the bind in an alert, while the server now holds twitter-player under
        // key 3.
        assertEquals("Account linked", alert());
        assertEquals(0, saved().getInt("bind_code", 9));
        assertEquals(3, saved().getInt("bind_type", 9));

        // a bound channel: sign in again, unbind
        tap(label(ThirdChannel.FB));
        // Tapping a bound channel signs in again and then unbinds; the name reverts to the
        // channel's own name and the label to Link.
        awaitMain(() -> "Facebook: Link".equals(shown(ThirdChannel.FB)));
        assertNull(ann.bindings.get(2));
        assertEquals("Account unlinked", alert());

        // the password row opens the password screen once, however fast the taps
        int open = DialogStackManager.getDialogCount(activity);
        tap(label(ThirdChannel.SUID_PSD_LOGIN));
        label(ThirdChannel.SUID_PSD_LOGIN).performClick();
        assertEquals(open + 1, DialogStackManager.getDialogCount(activity));
        SdkDialog password = top();
        assertTrue(password instanceof AccountCenterSUIDPwdDialog);
        ((EditText) password.findViewById(R.id.et_psd)).setText("abc");
        password.findViewById(R.id.btn_confirm).performClick();
        // A password that is too short is answered with the enter-password string from the
        // resources, shown in an alert.
        assertEquals(activity.getString(R.string.hg_str_login_enter_password), alert());
        ((EditText) password.findViewById(R.id.et_psd)).setText("secret12");
        password.findViewById(R.id.btn_confirm).performClick();
        // After the set, the row shows the account's name with Change password, and the password
        // dialog has finished.
        awaitMain(() -> "Ann: Change password".equals(shown(ThirdChannel.SUID_PSD_LOGIN)));
        assertEquals("secret12", ann.password);
        assertTrue(password.isFinished());

        // closing the list has the home reload the bind state
        ann.bindings.put(4, new String[]{"line-ann", "Ann L"});
        DialogManager.back(activity);
        // back closes the list and returns the home to the top. The wait passes once the home's
        // reload has updated BindStatusResponse for key 4.
        assertTrue(top() instanceof AccountCenterNewDialog);
        awaitMain(() -> BindStatusResponse.findBindInfo(4).isHasBind());
    }

    @Test
    public void bindsAnEmailThenChangesIt() {
        StubAccountServer.Account tom = server.createAccount(5, "Tom", "tom@mail.test", "tompass1");
        openList();
        tap(label(ThirdChannel.EMAIL_LOGIN));
        SdkDialog input = top();
        assertTrue(input instanceof InputEmailDialog);

        // an address that another account holds is refused before any code is sent
        ((EditText) input.findViewById(R.id.et_email)).setText("tom@mail.test");
        input.findViewById(R.id.btn_confirm).performClick();
        awaitMain(() -> alert() != null);
        assertEquals("tom@mail.test is already in use", alert());
        // Dismissing the alert leaves the input dialog on top for a second try.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertSame(input, top());
        // No code was issued to the refused address, and neither account's e-mail or password
        // changed.
        assertNull(server.lastCode("tom@mail.test"));
        assertNull(ann.email);
        assertEquals("tom@mail.test", tom.email);
        assertEquals("tompass1", tom.password);

        ((EditText) input.findViewById(R.id.et_email)).setText("ann@example.com");
        input.findViewById(R.id.btn_confirm).performClick();
        // A new address is bound only after a code sent to it is typed and a password is set on
        // the next screen.
        typeCode("ann@example.com");
        awaitMain(() -> top() instanceof EmailSetPwdDialog);
        ((EditText) top().findViewById(R.id.et_psd)).setText("annpass1");
        top().findViewById(R.id.btn_confirm).performClick();
        awaitMain(() -> "ann@example.com: Change".equals(shown(ThirdChannel.EMAIL_LOGIN)));
        assertEquals("ann@example.com", ann.email);
        assertEquals(0, saved().getInt("bind_code", 9));
        // bind_code 0 and bind_type 5 are saved for the e-mail bind.
        assertEquals(5, saved().getInt("bind_type", 9));
        // Idles past the click guard's window before checking that the list is on top again for
        // the next tap.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertSame(list, top());

        // the bound address is changed through the code sent to it, then one sent to the new one
        tap(label(ThirdChannel.EMAIL_LOGIN));
        // For an address already bound, the first code goes to the current address, and only then
        // is the new address asked for.
        typeCode("ann@example.com");
        awaitMain(() -> top() instanceof InputEmailDialog);
        ((EditText) top().findViewById(R.id.et_email)).setText("ann.new@example.com");
        top().findViewById(R.id.btn_confirm).performClick();
        typeCode("ann.new@example.com");
        awaitMain(() -> alert() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitMain(() -> "ann.new@example.com: Change".equals(shown(ThirdChannel.EMAIL_LOGIN)));
        assertEquals("ann.new@example.com", ann.email);
        // The change also updates the e-mail in Global's login result, not only on the server.
        assertEquals("ann.new@example.com", Global.getInstance().getLoginResult().getEmail());
    }

    @Test
    public void failedAttemptsAreShownAndSaved() {
        openList();
        // A cancelled sign-in saves -1 and a failed one saves -2. Each marks the row Linking
        // failed, in the failed text colour.
        SignInService.setNextOutcome(SignInService.Outcome.CANCEL);
        tap(label(ThirdChannel.TWITTER));
        awaitMain(() -> saved().getInt("bind_code", 9) == -1);
        assertEquals("Twitter: Linking failed", shown(ThirdChannel.TWITTER));
        assertEquals(activity.getColor(R.color.hg_sdk_bind_failed_text_color), label(ThirdChannel.TWITTER).getCurrentTextColor());
        assertEquals("Sign-in cancelled", alert());

        SignInService.setNextOutcome(SignInService.Outcome.FAILURE);
        tap(label(ThirdChannel.LINE));
        awaitMain(() -> saved().getInt("bind_code", 9) == -2);
        assertEquals("LINE: Linking failed", shown(ThirdChannel.LINE));
        assertEquals(4, saved().getInt("bind_type", 9));

        // the server refuses: the Twitter id already belongs to another account
        server.createAccount(0, "Bob", null, null).bindings.put(3, new String[]{"twitter-player", "Bob"});
        // Reset to 9 because the previous failure already left -2, which would end the wait at
        // once.
        saved().edit().putInt("bind_code", 9).apply();
        tap(label(ThirdChannel.TWITTER));
        awaitMain(() -> saved().getInt("bind_code", 9) == -2);
        assertEquals("The channel account belongs to another account", alert());
        assertEquals("Twitter: Linking failed", shown(ThirdChannel.TWITTER));
        assertNull(ann.bindings.get(3));
    }

    @Test
    public void withUnbindingOffBoundRowsOnlyShowBound() {
        // the setting is a bool resource; this context reads it as false
        Global.getInstance().init(new ContextWrapper(activity) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public Resources getResources() {
                Resources res = super.getResources();
                return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                    @Override
                    public boolean getBoolean(int id) {
                        // Reports false for hg_sdk_enable_unbind and defers to the real value for
                        // every other id.
                        return id != R.bool.hg_sdk_enable_unbind && super.getBoolean(id);
                    }
                };
            }
        });
        openList();
        // With unbinding off, a bound row reads Linked instead of Unlink, and the sign-in row is
        // still disabled.
        assertEquals("Ann F: Linked", shown(ThirdChannel.FB));
        assertEquals("Ann G: Current sign-in (off)", shown(ThirdChannel.GOOGLE));
        tap(label(ThirdChannel.FB));
        // Tapping the bound row opens no dialog: the latest dialog is still the list.
        assertSame(list, ShadowDialog.getLatestDialog());
    }
}
