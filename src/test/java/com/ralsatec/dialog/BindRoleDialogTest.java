/*
 * Opens BindRoleDialog through DialogStackManager on a Robolectric activity and checks its text,
 * buttons and size. Parameters go in as a map. Type 0 puts the game name, or the app label when
 * none is given, into the tip string. Type 1 takes a custom title and content, and each falls back
 * to its default on its own. Button tests record, from inside the callback, whether the dialog was
 * still showing when it called back. The size caches are cleared before each test, so portrait and
 * landscape measurements do not carry over.
 */
package com.ralsatec.dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralsatec.global.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindRoleDialogTest {

    /**
     * The label of the test application, which fills the tip when no game name or content is
     * given.
     */
    private static final String APP_LABEL = "Ralsatec Global SDK";
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog keeps its measured width and height in static fields; clearing them makes
        // each test measure for its own screen qualifiers.
        RecordingDialog.clearCache(BindRoleDialog.class, "cachedWidth", "cachedHeight");
    }

    private BindRoleDialog open(Map<String, Object> params) {
        DialogStackManager.open(activity, BindRoleDialog.class, params);
        // The dialog just opened is the top of the activity's stack, so currentDialog returns it.
        return (BindRoleDialog) DialogStackManager.currentDialog(activity);
    }

    private static String text(BindRoleDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String tip(String name) {
        // The tip resource is a format string that takes the name as its one argument.
        return String.format(activity.getString(R.string.hu_bind_role_tip_txt), name);
    }

    @Test
    public void gameNameTypeShowsGameNameOrAppLabel() {
        BindRoleDialog dialog = open(DialogStackManager.createParams().with("type", 0).with("game_name", "Star Quest"));
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.hu_bind_role_tip_title_txt), text(dialog, R.id.hu_auth_title));
        assertEquals(tip("Star Quest"), text(dialog, R.id.hu_bind_content));
        assertTrue(tip("Star Quest").contains("Star Quest"));
        assertEquals(View.GONE, dialog.findViewById(R.id.hu_btn_back).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.hu_btn_close).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.hu_logo).getVisibility());
        // Opening is expected to log a line containing "u_limit_start" under the SDK's log tag.
        assertTrue(ShadowLog.getLogsForTag("RalsatecSDK").stream().anyMatch(l -> l.msg.contains("u_limit_start")));

        // Empty params default to type 0 with no game name, so the app label fills the tip.
        dialog = open(DialogStackManager.createParams());
        assertEquals(tip(APP_LABEL), text(dialog, R.id.hu_bind_content));
    }

    @Test
    public void customTypeFallsBackPerField() {
        // Only the title is given, so the content falls back to the tip with the app label.
        BindRoleDialog dialog = open(DialogStackManager.createParams().with("type", 1).with("title", "Link now"));
        assertEquals("Link now", text(dialog, R.id.hu_auth_title));
        assertEquals(tip(APP_LABEL), text(dialog, R.id.hu_bind_content));

        dialog = open(DialogStackManager.createParams().with("type", 1).with("content", "Keep your hero"));
        assertEquals(activity.getString(R.string.hu_bind_role_tip_title_txt), text(dialog, R.id.hu_auth_title));
        assertEquals("Keep your hero", text(dialog, R.id.hu_bind_content));
    }

    private String state() {
        // Called from inside the callback, so it shows whether the dialog had already been
        // dismissed when the callback ran.
        return ((Dialog) DialogStackManager.currentDialog(activity)).isShowing() ? "open" : "closed";
    }

    @Test
    public void buttonsDismissThenCallBack() {
        BindRoleDialog.BindRoleCallback callback = new BindRoleDialog.BindRoleCallback() {
            @Override
            public void cancel() {
                calls.add("cancel " + state());
            }

            @Override
            public void sure(int type) {
                calls.add("sure " + type + " " + state());
            }
        };
        BindRoleDialog dialog = open(DialogStackManager.createParams().with("callback", callback));
        dialog.findViewById(R.id.hu_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        dialog = open(DialogStackManager.createParams().with("type", 1).with("callback", callback));
        dialog.findViewById(R.id.hu_btn_sure).performClick();
        assertFalse(dialog.isShowing());
        // Both entries read "closed": each button dismisses the dialog before calling back, and
        // sure passes on the dialog's type.
        assertEquals(List.of("cancel closed", "sure 1 closed"), calls);

        dialog = open(DialogStackManager.createParams());
        dialog.findViewById(R.id.hu_btn_sure).performClick();
        // With no callback set, sure still dismisses and finishes the dialog.
        assertTrue(dialog.isFinished() && !dialog.isShowing());
    }

    @Test
    public void portraitSize() {
        // 320 x 470 px at 160 dpi: width min(320 * 0.9, 410 dp) = 288, shown at 95%; height 240 dp.
        BindRoleDialog dialog = open(DialogStackManager.createParams());
        assertEquals(288, dialog.getLayoutWidth());
        assertEquals(256, dialog.getLayoutHeight());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 95% of 288 is 273.6, which the cast truncates to 273.
        assertEquals((int) (288 * 0.95), lp.width);
        assertEquals(240, lp.height);
    }

    @Test
    @Config(qualifiers = "land-xhdpi")
    public void landscapeSize() {
        BindRoleDialog dialog = open(DialogStackManager.createParams());
        // The land-xhdpi qualifier sends the dialog down its landscape branch. At 2 px per dp, the
        // expected 820 x 600 px window is 410 x 300 dp.
        assertTrue(dialog.isLandscape());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        assertEquals(820, lp.width);
        assertEquals(600, lp.height);
    }
}
