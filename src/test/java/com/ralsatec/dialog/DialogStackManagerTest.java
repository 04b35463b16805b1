/*
 * Drives DialogStackManager's per-activity stack of dialogs using RecordingDialog, which appends
 * lifecycle events such as "A pause" to a shared LOG. The tests cover what happens to the top
 * dialog when another opens with or without a transition, and back handling and closeAll. They
 * also cover which dialog receives activity events, sizes derived from the screen, and openings
 * that must do nothing. setUp builds a fresh activity for each test, marks it paused and clears
 * the shared log, so each test starts from its own empty stack and empty record.
 */
package com.ralsatec.dialog;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralsatec.global.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DialogStackManagerTest {

    private final List<String> log = RecordingDialog.LOG;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // While the activity is marked paused, a newly opened dialog logs no resume, so the early
        // logs hold only pause and close events. Once the activity is resumed later, opening C
        // logs "C resume".
        DialogStackManager.onActivityPaused(activity);
        log.clear();
    }

    private static RecordingDialog open(Activity activity, String name, boolean transition) {
        // transition true defers teardown of the old top until time has passed on the main looper;
        // false leaves the old top paused beneath the new one.
        DialogStackManager.openWithTransition(activity, RecordingDialog.class,
                DialogStackManager.createParams().with("name", name), transition);
        return (RecordingDialog) DialogStackManager.currentDialog(activity);
    }

    @Test
    public void secondOpenPausesOrDestroysTheTop() {
        RecordingDialog a = open(activity, "A", false);
        RecordingDialog b = open(activity, "B", false);
        // Without a transition, A is only paused and stays showing under B.
        assertEquals(asList("A pause"), log);
        assertNotSame(a, b);
        assertTrue(a.isShowing() && b.isShowing());
        assertEquals(2, DialogStackManager.getDialogCount(activity));

        log.clear();
        RecordingDialog c = open(activity, "C", true);
        // With a transition nothing happens at once; after 500 ms of main-looper time, B is
        // closed, paused and recycled while A stays shown.
        assertTrue(log.isEmpty());
        assertTrue(b.isShowing() && c.isShowing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(asList("B close", "B pause", "B recycle"), log);
        assertTrue(b.isFinished() && !b.isShowing() && a.isShowing());
        // A finished dialog still counts until removeFinished drops it, so the count goes from 3
        // to 2.
        assertEquals(3, DialogStackManager.getDialogCount(activity));
        DialogStackManager.removeFinished(activity);
        assertEquals(2, DialogStackManager.getDialogCount(activity));
    }

    @Test
    public void backAndCloseAll() {
        RecordingDialog a = open(activity, "A", false);
        RecordingDialog b = open(activity, "B", false);
        log.clear();
        DialogStackManager.onBack(activity);
        // Back closes only the top dialog, and the one below becomes current again.
        assertEquals(asList("B close", "B pause", "B recycle"), log);
        assertFalse(b.isShowing());
        assertSame(a, DialogStackManager.currentDialog(activity));

        open(activity, "C", false);
        log.clear();
        DialogStackManager.closeAll(activity, false);
        // closeAll tears down from the bottom of the stack up, A before C; the false argument
        // leaves the activity running.
        assertEquals(asList("A close", "A pause", "A recycle", "C close", "C pause", "C recycle"), log);
        assertEquals(0, DialogStackManager.getDialogCount(activity));
        assertNull(DialogStackManager.currentDialog(activity));
        assertFalse(activity.isFinishing());

        RecordingDialog d = open(activity, "D", false);
        DialogStackManager.closeAll(activity);
        // The one-argument closeAll also finishes the activity.
        assertTrue(d.isFinished() && activity.isFinishing());

        // destroyed for a configuration change: its dialogs close and it is not back-pressed
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        // With no dialog open, the handler leaves the activity unfinished.
        DialogStackManager.onDestroyActivity(other.get());
        assertFalse(other.get().isFinishing());
        RecordingDialog e = open(other.get(), "E", false);
        other.pause().stop().destroy();
        DialogStackManager.onDestroyActivity(other.get());
        assertTrue(e.isFinished());
        // The activity's stack is emptied as well, not just the dialog marked finished.
        assertEquals(0, DialogStackManager.getDialogCount(other.get()));
        assertFalse(other.get().isFinishing());
    }

    @Test
    public void activityEventsReachTheTopLiveDialogOnly() {
        RecordingDialog a = open(activity, "A", false);
        RecordingDialog b = open(activity, "B", false);
        // B closes itself rather than through the manager; the events below skip it and reach A,
        // and afterwards only A is counted.
        b.close();
        log.clear();
        DialogStackManager.onActivityResumed(activity);
        DialogStackManager.onActivityPaused(activity);
        DialogStackManager.onActivityResult(activity, 7, Activity.RESULT_OK, null);
        DialogStackManager.onNewIntent(activity, new Intent("go"));
        // -1 is Activity.RESULT_OK as the dialog logs it, and the intent entry logs the intent's
        // action.
        assertEquals(asList("A resume", "A pause", "A result 7 -1", "A intent go"), log);
        assertEquals(1, DialogStackManager.getDialogCount(activity));

        log.clear();
        DialogStackManager.onActivityResumed(activity);
        open(activity, "C", false);
        // On a resumed activity, opening C resumes C before pausing A.
        assertEquals(asList("A resume", "C resume", "A pause"), log);

        // remove takes A out from under C, leaving C as the only and current dialog.
        DialogStackManager.remove(activity, a);
        assertEquals(1, DialogStackManager.getDialogCount(activity));
        assertNotSame(a, DialogStackManager.currentDialog(activity));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-xxxhdpi")
    public void scaledSizeFromShortEdgeAndDensity() throws Exception {
        // The sizes live in static fields of ScaledDialog; clearing them makes this test measure
        // under its own qualifiers.
        RecordingDialog.clearCache(ScaledDialog.class, "WIDTH", "HEIGHT");
        // 1600 px short edge at 640 dpi: scale 480/640, so 1600 * 0.75 * 0.9 and * 0.8.
        RecordingDialog dialog = open(activity, "A", false);
        // 400 dp at 4 px per dp gives the 1600 px edge; scaled to 1200 px, times 0.9 is 1080 and
        // times 0.8 is 960.
        assertEquals(1080, dialog.getLayoutWidth());
        assertEquals(960, dialog.getLayoutHeight());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The window gets 110% and 115% of the layout sizes, truncated; 1080 * 1.1 gives 1188.
        assertEquals((int) (1080 * 1.1), lp.width);
        assertEquals((int) (960 * 1.15), lp.height);

        RuntimeEnvironment.setQualifiers("w320dp-h470dp-mdpi");
        Activity small = Robolectric.buildActivity(Activity.class).setup().get();
        DialogStackManager.open(small, RecordingDialog.FullScreen.class, null);
        RecordingDialog full = (RecordingDialog) DialogStackManager.currentDialog(small);
        assertEquals(320, full.displayMetrics.widthPixels);
        // On a 320 px wide screen the full-screen variant still reports 1080 x 960, the sizes kept
        // from the first measurement. Its window is MATCH_PARENT (-1) in both directions.
        assertEquals(1080, full.getLayoutWidth());
        assertEquals(960, full.getLayoutHeight());
        assertEquals(-1, full.getWindow().getAttributes().width);
        assertEquals(-1, full.getWindow().getAttributes().height);
    }

    @Test
    public void errorPaths() {
        // No arguments at all: the defaults apply.
        DialogStackManager.open(activity, BindRoleDialog.class, null);
        BindRoleDialog dialog = (BindRoleDialog) ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.hu_bind_content);
        assertEquals(activity.getString(R.string.hu_bind_role_tip_txt, "Ralsatec Global SDK"), content.getText().toString());
        // With null params the dialog falls back to the game-name type and the app label.
        assertEquals(BindRoleDialog.TYPE_GAME_NAME, BindRoleDialog.getDialogType(dialog));

        // No public (Activity) constructor: nothing opens.
        DialogStackManager.open(activity, SdkDialog.class, DialogStackManager.createParams());
        // The latest shown dialog and the count of 1 stay as they were.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(1, DialogStackManager.getDialogCount(activity));

        // A finishing Activity: nothing is shown or stacked.
        activity.finish();
        DialogStackManager.open(activity, RecordingDialog.class, null);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(1, DialogStackManager.getDialogCount(activity));
        // The refused open leaves the earlier dialog showing.
        assertTrue(dialog.isShowing());
    }
}
