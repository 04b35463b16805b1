/*
 * Drives the account center's device list with Robolectric against a StubAccountServer that
 * listens on the port of the SDK's configured server address, so the dialogs' requests reach
 * accounts the test creates and edits directly. setUp signs one account in on three devices, then
 * rewrites their times, address, OS and region on the server so the list has a known order and
 * known display cases. Each test opens the list the way the home does and reads rows by building a
 * view for every adapter position. It then drives the manage, check and confirm taps and asserts
 * both the screen and the server's device list after each step.
 */
package com.ralsatec.global.ui.dialog.newui;

import static com.ralsatec.testutil.MainLooper.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.network.ApiCallback;
import com.belneria.hierarchy.util.HttpRequestHelper;
import com.belneria.hierarchy.util.KeyboardUtils;
import com.belneria.hierarchy.za.DeviceUtils;
import com.ralsatec.RalsaTec;
import com.ralsatec.global.R;
import com.ralsatec.global.bean.AccountCenterLoginDevices;
import com.ralsatec.global.bean.SdkUser;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.utils.CommonUtils;
import com.ralsatec.stub.StubAccountServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AccountCenterDeviceManagerDialogTest {
    /**
     * Milliseconds in one day; the device timestamps below are set as offsets from the current
     * time in these units.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * Started in setUp and stopped in tearDown; the tests change its account fields directly
     * between taps to alter what later requests return.
     */
    private final StubAccountServer server = new StubAccountServer();
    private Activity activity;
    private StubAccountServer.Account account;
    /**
     * The account center home opened by openFromHome, kept so a test can check that it stays open
     * after back or closes once this device is removed.
     */
    private Dialog home;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Global.getInstance().init(activity);
        // The port comes from the SDK's own server address string, so the dialogs' requests go to
        // this server.
        server.start(StubAccountServer.portOf(activity.getString(R.string.hg_sdk_server_address)));
        account = server.createAccount(5, "Ann", "ann@example.com", "secret1");
        // three devices: an old tablet, a PC of unknown OS 40 days earlier, and this install now
        server.signIn(account.suid, "tablet", "");
        server.signIn(account.suid, "pc", "Desk");
        // This install signs in last, so it is the newest device and becomes the first row.
        signInHere();
        // Timestamps are rewritten only after all three sign-ins: the tablet is set two days old
        // and the PC forty, which fixes the order this device, tablet, PC.
        long now = System.currentTimeMillis();
        account.devices.get(0).timestamp = now - 2 * DAY;
        // An IPv6 loopback address; the first test expects it shown as "(***)", unlike the
        // "127.0.0.***" form of the other rows.
        account.devices.get(0).ip = "::1";
        account.devices.get(1).timestamp = now - 40 * DAY;
        // The empty OS and the region code on the PC drive its "Unknown" OS text and the "US"
        // prefix before its address.
        account.devices.get(1).os = "";
        account.devices.get(1).regionCode = "US";
    }

    @After
    public void tearDown() {
        server.stop();
        // The kick listener belongs to the SDK instance, so it is cleared here to keep one test's
        // listener out of the next.
        RalsaTec.getInstance().setKickListener(null);
    }

    private void signInHere() throws Exception {
        AccountLoginInfo login = new AccountLoginInfo();
        // Signs in with the device id DeviceUtils reports for this activity and model "Pixel 8";
        // row 0 is expected to carry both that model and the "This device" label.
        login.parseJson(server.signIn(account.suid, DeviceUtils.getDeviceId(activity), "Pixel 8"));
        // The parsed login becomes the SDK's current login, whose access token the device requests
        // send.
        Global.getInstance().setLoginResult(login);
    }

    /** Opens the home as the game does and taps its devices entry. */
    private AccountCenterDeviceManagerDialog openFromHome() {
        DialogManager.show(activity, AccountCenterNewDialog.class, null);
        home = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.tv_ac_devices).performClick();
        // The list opens only after the home's devices request returns, so the test waits for it
        // to be the latest dialog before casting.
        awaitMain(() -> ShadowDialog.getLatestDialog() instanceof AccountCenterDeviceManagerDialog);
        return (AccountCenterDeviceManagerDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Builds a new view for every adapter position rather than reading the ListView's children, so
     * it works without layout and shows the adapter's current check and edit-mode state on each
     * call.
     */
    private static List<View> rows(Dialog dialog) {
        ListView list = dialog.findViewById(R.id.lv_dvmg_list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    private static String text(View row, int id) {
        View view = row.findViewById(id);
        // Returns null for a view that is not visible, which is how the tests assert that a label
        // or checkbox is hidden; the cast also covers CheckBox, which is a TextView.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
    }

    /**
     * A click toggles, so calling this twice on the same row clears its check.
     */
    private static void check(Dialog dialog, int row) {
        ((CheckBox) rows(dialog).get(row).findViewById(R.id.cb_ac_di)).performClick();
    }

    private static void tapManage(Dialog dialog) {
        dialog.findViewById(R.id.tv_dv_mg).performClick();
    }

    /**
     * Tapping manage while in edit mode opens the confirmation; the expected message is the same
     * whether or not this device is checked, as the first test shows with only other devices
     * checked.
     */
    private static AlertDialog confirm(Dialog dialog) {
        tapManage(dialog);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Remove the selected devices from this account? Removing this device signs you out.",
                shadowOf(alert).getMessage().toString());
        return alert;
    }

    @Test
    public void listsDevicesNewestFirstAndDeletesTheCheckedOnes() {
        AccountCenterDeviceManagerDialog dialog = openFromHome();
        List<View> rows = rows(dialog);
        // Three rows, newest first: this install, the tablet from two days ago, the PC from forty.
        assertEquals(3, rows.size());
        assertEquals("Pixel 8", text(rows.get(0), R.id.tv_ac_di_model));
        assertEquals("This device", text(rows.get(0), R.id.tv_ac_di));
        assertEquals("Android", text(rows.get(0), R.id.tv_ac_di_os));
        assertEquals("(127.0.0.***)", text(rows.get(0), R.id.tv_ac_di_ip));
        // The tablet signed in with an empty model, shown as "Unknown", and has no "This device"
        // label.
        assertEquals("Unknown", text(rows.get(1), R.id.tv_ac_di_model));
        assertNull(text(rows.get(1), R.id.tv_ac_di));
        assertEquals(KeyboardUtils.formatTime(account.devices.get(0).timestamp), text(rows.get(1), R.id.tv_ac_di_time));
        assertEquals("(***)", text(rows.get(1), R.id.tv_ac_di_ip));
        assertEquals("Desk", text(rows.get(2), R.id.tv_ac_di_model));
        assertEquals("Unknown", text(rows.get(2), R.id.tv_ac_di_os));
        assertEquals("US(127.0.0.***)", text(rows.get(2), R.id.tv_ac_di_ip));
        // Outside edit mode the row checkboxes are hidden.
        assertNull(text(rows.get(2), R.id.cb_ac_di));

        // Manage with nothing checked turns edit mode on and off again
        TextView manage = dialog.findViewById(R.id.tv_dv_mg);
        assertEquals("Manage", manage.getText().toString());
        tapManage(dialog);
        assertEquals("Delete", manage.getText().toString());
        assertEquals(View.VISIBLE, rows(dialog).get(2).findViewById(R.id.cb_ac_di).getVisibility());
        tapManage(dialog);
        assertEquals("Manage", manage.getText().toString());
        assertEquals(View.GONE, rows(dialog).get(2).findViewById(R.id.cb_ac_di).getVisibility());

        // the tablet and the PC checked: cancel keeps everything, confirm deletes them
        tapManage(dialog);
        check(dialog, 1);
        check(dialog, 2);
        // Cancel leaves both the list and the server unchanged and keeps edit mode, so the confirm
        // below needs no new manage tap.
        confirm(dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, rows(dialog).size());
        assertEquals(3, account.devices.size());
        assertEquals("Delete", manage.getText().toString());
        confirm(dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The refreshed list arrives asynchronously, hence the wait for one row; afterwards edit
        // mode is off and this install's login remains.
        awaitMain(() -> rows(dialog).size() == 1);
        assertEquals(1, account.devices.size());
        assertEquals("Pixel 8", account.devices.get(0).model);
        assertEquals("Manage", manage.getText().toString());
        assertTrue(Global.getInstance().getLoginResult() != null);

        // back returns to the home
        dialog.findViewById(R.id.ll_back_view).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isShowing());
    }

    /**
     * Scans the locally stored history of signed-in users for the account's suid; the second test
     * uses it to see whether removing this device also drops the user.
     */
    private boolean inHistory() {
        for (SdkUser user : CommonUtils.getHistoryUserList(activity)) {
            if (user.sdkUserId.equals(account.suid)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void refusalOnlyClosesTheProgressAndDeletingThisDeviceSignsOut() throws Exception {
        List<String> kicks = new ArrayList<>();
        // Each kick is stored as its code followed by its message, so one string comparison checks
        // both.
        RalsaTec.getInstance().setKickListener((code, msg) -> kicks.add(code + msg));

        // the tablet is already gone on the server: the refusal keeps list, check and edit mode
        AccountCenterDeviceManagerDialog dialog = openFromHome();
        tapManage(dialog);
        check(dialog, 1);
        // The tablet is removed on the server after it was checked on screen, so the delete names
        // a device the server no longer has.
        account.devices.remove(0);
        confirm(dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The latest dialog right after confirming is the progress indicator shown while the
        // delete request runs.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        awaitMain(() -> !progress.isShowing());
        assertEquals(3, rows(dialog).size());
        assertTrue(((CheckBox) rows(dialog).get(1).findViewById(R.id.cb_ac_di)).isChecked());
        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.tv_dv_mg)).getText().toString());

        // this device deleted from the home's screen (from-page 6): the game is kicked out
        check(dialog, 1);
        check(dialog, 0);
        confirm(dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMain(() -> !kicks.isEmpty());
        // Exactly one kick, whose code and message together read "0"; the login is cleared and
        // both the list and the home close.
        assertEquals(List.of("0"), kicks);
        assertNull(Global.getInstance().getLoginResult());
        assertFalse(dialog.isShowing());
        assertFalse(home.isShowing());

        // opened directly with from-page 5: the login is cleared and the user leaves the history
        signInHere();
        assertTrue(inHistory());
        // A one-slot array lets the anonymous callback store its result where the test can read
        // it; the test waits until the slot is filled.
        AccountCenterLoginDevices[] devices = new AccountCenterLoginDevices[1];
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", Global.getInstance().getLoginResult().getAccessToken());
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.LOGIN_DEVICES.getUrl(), params,
                new ApiCallback<AccountCenterLoginDevices>(AccountCenterLoginDevices.class) {
                    @Override
                    public void onSuccess(AccountCenterLoginDevices result, boolean fromCache) {
                        devices[0] = result;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
        awaitMain(() -> devices[0] != null);
        // Opening directly passes the fetched device data and from-page 5 in place of going
        // through the home.
        DialogManager.show(activity, AccountCenterDeviceManagerDialog.class,
                new DialogManager.DialogParams<String, Object>().put("device_data", devices[0]).put("from_page", 5));
        AccountCenterDeviceManagerDialog direct = (AccountCenterDeviceManagerDialog) ShadowDialog.getLatestDialog();
        assertEquals("This device", text(rows(direct).get(0), R.id.tv_ac_di));
        tapManage(direct);
        check(direct, 0);
        confirm(direct).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMain(() -> !direct.isShowing());
        assertNull(Global.getInstance().getLoginResult());
        assertFalse(inHistory());
        // This path adds no kick; the count stays at the one from the home's deletion.
        assertEquals(1, kicks.size());

        // signed out, the home's devices query shows the server's refusal
        DialogManager.show(activity, AccountCenterNewDialog.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ac_devices).performClick();
        awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // With the session gone, the home shows the server's refusal text in an alert and no list
        // opens.
        assertEquals("Invalid accessToken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
