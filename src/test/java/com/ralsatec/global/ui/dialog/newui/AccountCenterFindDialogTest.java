/*
 * Exercises the dialog that lists accounts signed in earlier on this install, reached from the
 * account center home, against StubAccountServer. The seen helper creates an account of a given
 * type and signs it in with this install's device id, while the current user signs in from another
 * id and so never shows in the list. Tests read rows from the GridView's laid-out children, check
 * column counts in portrait and landscape, and follow the confirm button into guest sign-in or
 * into the e-mail sign-in dialog, asserting the SDK's current login afterwards.
 */
package com.ralsatec.global.ui.dialog.newui;

import static com.ralsatec.testutil.MainLooper.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.za.DeviceUtils;
import com.ralsatec.dialog.DialogStackManager;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.stub.StubAccountServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountCenterFindDialogTest {
    /**
     * The tests change account fields such as devices and tourist on this server to alter what
     * later requests return.
     */
    private final StubAccountServer server = new StubAccountServer();
    private Activity activity;
    /**
     * The signed-in user; its sign-in uses a different device id, which keeps it out of the list
     * of accounts seen here.
     */
    private StubAccountServer.Account me;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Global.getInstance().init(activity);
        server.start(StubAccountServer.portOf(activity.getString(R.string.hg_sdk_server_address)));
        me = server.createAccount(5, "me@example.com", "me@example.com", "secret12");
        AccountLoginInfo login = new AccountLoginInfo();
        login.parseJson(server.signIn(me.suid, "another-device", "Pixel"));
        Global.getInstance().setLoginResult(login);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private StubAccountServer.Account seen(int type, String nick, String role) throws Exception {
        // an e-mail account's address is not its name
        StubAccountServer.Account a = server.createAccount(type, nick, type == 5 ? nick.toLowerCase() + "@mail.test" : null, "secret12");
        a.roleName = role;
        server.signIn(a.suid, DeviceUtils.getDeviceId(activity), "Pixel");
        // The pause keeps successive sign-in times apart so the row order cannot tie.
        Thread.sleep(5); // the server lists the newest sign-in first
        return a;
    }

    private AccountCenterFindDialog openFind() {
        DialogManager.show(activity, AccountCenterNewDialog.class, null);
        ((AccountCenterNewDialog) DialogStackManager.currentDialog(activity)).findView(R.id.tv_ac_find).performClick();
        // The find dialog opens after the home's request completes, so the test waits for it to be
        // on top of the dialog stack.
        awaitMain(() -> DialogStackManager.currentDialog(activity) instanceof AccountCenterFindDialog);
        return (AccountCenterFindDialog) DialogStackManager.currentDialog(activity);
    }

    /**
     * Joins a row's name, its role, whether its time label begins with "Last sign-in: 20", and its
     * check state into one string so each row is asserted in one comparison. It reads laid-out
     * grid children, so it works only for rows the GridView has created.
     */
    private static String row(GridView grid, int i) {
        View v = grid.getChildAt(i);
        return ((TextView) v.findViewById(R.id.find_item_name)).getText() + " / "
                + ((TextView) v.findViewById(R.id.find_item_role)).getText() + " / "
                + ((TextView) v.findViewById(R.id.find_item_login_time)).getText().toString().startsWith("Last sign-in: 20") + " / "
                + ((CheckBox) v.findViewById(R.id.find_item_cb)).isChecked();
    }

    @Test
    public void listsTheAccountsSeenOnThisDevice() throws Exception {
        StubAccountServer.Account tourist = seen(0, "Bo", "Knight");
        StubAccountServer.Account google = seen(1, "", "Mage");
        StubAccountServer.Account email = seen(5, "Carol", "Archer");
        AccountCenterFindDialog dialog = openFind();
        GridView grid = dialog.findView(R.id.gv_account_list);
        assertEquals(1, grid.getNumColumns());
        // Only the three accounts seen on this install appear; the signed-in user does not.
        assertEquals(3, grid.getChildCount());
        // Newest first; the e-mail account shows its address and is the one row checked, so it is
        // the default choice.
        assertEquals("carol@mail.test / Role: Archer / true / true", row(grid, 0));
        // A Google account with an empty nick shows its suid as the name.
        assertEquals(google.suid + " / Role: Mage / true / false", row(grid, 1));
        // The guest row prefixes its nick with "Guest: " and uses the tourist icon.
        assertEquals("Guest: Bo / Role: Knight / true / false", row(grid, 2));
        assertEquals(R.drawable.hg_sdk_icon_tourist, shadowOf(((ImageView) grid.getChildAt(2).findViewById(R.id.item_icon))
                .getDrawable()).getCreatedFromResId());
        // Selection is single: checking row 2 unchecks row 0.
        grid.getChildAt(2).performClick();
        awaitMain(() -> ((CheckBox) grid.getChildAt(2).findViewById(R.id.find_item_cb)).isChecked());
        assertFalse(((CheckBox) grid.getChildAt(0).findViewById(R.id.find_item_cb)).isChecked());
        assertEquals(View.GONE, dialog.findView(R.id.tv_empty).getVisibility());

        // The landscape qualifier applies to dialogs built afterwards, hence closing all and
        // reopening; with three accounts the grid uses two columns.
        RuntimeEnvironment.setQualifiers("+land");
        DialogManager.closeAll(activity);
        assertEquals(2, ((GridView) openFind().findView(R.id.gv_account_list)).getNumColumns());

        // Clearing an account's devices on the server removes it from the list, and with one
        // account left the grid uses one column even in landscape.
        google.devices.clear();
        tourist.devices.clear();
        DialogManager.closeAll(activity);
        assertEquals(1, ((GridView) openFind().findView(R.id.gv_account_list)).getNumColumns());

        email.devices.clear();
        DialogManager.closeAll(activity);
        AccountCenterFindDialog empty = openFind();
        assertEquals(0, ((GridView) empty.findView(R.id.gv_account_list)).getChildCount());
        assertEquals(View.VISIBLE, empty.findView(R.id.tv_empty).getVisibility());
        // With no accounts, confirm does nothing and the find dialog stays on top.
        empty.findView(R.id.btn_confirm).performClick();
        assertSame(empty, DialogStackManager.currentDialog(activity));
    }

    @Test
    public void confirmContinuesWithTheSelectedAccount() throws Exception {
        // Signing in Gil, then Carol, then Bo makes the rows Bo, Carol, Gil, with the guest Bo
        // preselected.
        seen(1, "Gil", "Mage");
        StubAccountServer.Account carol = seen(5, "Carol", "Archer");
        StubAccountServer.Account tourist = seen(0, "Bo", "Knight");
        AccountCenterFindDialog dialog = openFind();
        GridView grid = dialog.findView(R.id.gv_account_list);
        // Confirming a guest row asks first; declining keeps the find dialog and the current
        // login.
        dialog.findView(R.id.btn_confirm).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sign in to this guest account on this device?", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        awaitMain(() -> !prompt.isShowing());
        assertSame(dialog, DialogStackManager.currentDialog(activity));
        assertEquals(me.suid, Global.getInstance().getLoginResult().getSuid());

        tourist.tourist = false; // bound elsewhere meanwhile: the server refuses
        dialog.findView(R.id.btn_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The server's refusal text is shown in an alert, which is dismissed before the next try.
        assertEquals("No tourist account " + tourist.suid,
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ShadowDialog.getLatestDialog().dismiss();

        tourist.tourist = true;
        dialog.findView(R.id.btn_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMain(() -> tourist.suid.equals(Global.getInstance().getLoginResult().getSuid()));
        // A successful guest sign-in replaces the login and closes every dialog.
        assertEquals(0, DialogStackManager.getDialogCount(activity));

        dialog = openFind();
        grid = dialog.findView(R.id.gv_account_list);
        // Row 1 is Carol; an e-mail account opens the e-mail sign-in dialog with its address
        // filled in, and entering the password completes the switch.
        grid.getChildAt(1).performClick();
        dialog.findView(R.id.btn_confirm).performClick();
        awaitMain(() -> DialogStackManager.currentDialog(activity) instanceof EmailLoginNewDialog);
        EmailLoginNewDialog login = (EmailLoginNewDialog) DialogStackManager.currentDialog(activity);
        assertEquals("carol@mail.test", ((EditText) login.findView(R.id.et_email)).getText().toString());
        ((EditText) login.findView(R.id.et_psd)).setText("secret12");
        login.findView(R.id.btn_login).performClick();
        awaitMain(() -> carol.suid.equals(Global.getInstance().getLoginResult().getSuid()));

        DialogManager.closeAll(activity);
        dialog = openFind();
        grid = dialog.findView(R.id.gv_account_list);
        // Carol's sign-in makes her the newest, so the rows read Carol, Bo, Gil; Gil is a Google
        // account without an address, so the e-mail field opens empty.
        grid.getChildAt(2).performClick();
        dialog.findView(R.id.btn_confirm).performClick();
        awaitMain(() -> DialogStackManager.currentDialog(activity) instanceof EmailLoginNewDialog);
        login = (EmailLoginNewDialog) DialogStackManager.currentDialog(activity);
        assertTrue(((EditText) login.findView(R.id.et_email)).getText().toString().isEmpty());
    }
}
