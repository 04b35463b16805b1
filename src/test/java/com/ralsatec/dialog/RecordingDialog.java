/*
 * A test-only SdkDialog subclass that shows a platform list-item layout and builds no views of its
 * own. For each lifecycle call DialogStackManager makes, it appends one "<name> <event>" line to
 * the static LOG. The name comes from the "name" argument, or "?" when that argument is absent.
 * close also hands on to the superclass; the other hooks only record.
 */
package com.ralsatec.dialog;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Test-only dialog on ScaledDialog's sizing; it records what DialogStackManager calls, in one log for all. */
public class RecordingDialog extends SdkDialog {

    /**
     * Static and shared by every instance, so entries from all dialogs interleave in call order.
     * It outlives a test, and nothing here clears it.
     */
    static final List<String> LOG = new ArrayList<>();

    public RecordingDialog(Activity activity) {
        super(activity, 0);
    }

    @Override
    protected int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void initView() {
    }

    private void log(String event) {
        LOG.add(getArgumentOrDefault("name", "?") + " " + event);
    }

    @Override
    public void close() {
        // Logged before super.close() runs, so the close entry comes before any entries that
        // super.close() leads to.
        log("close");
        super.close();
    }

    @Override
    public void onResume() {
        log("resume");
    }

    @Override
    public void onPause() {
        log("pause");
    }

    @Override
    public void onRecycle() {
        log("recycle");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("result " + requestCode + " " + resultCode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        log("intent " + intent.getAction());
    }

    /** Zeroes a size cache, as the statics outlive a test. */
    static void clearCache(Class<?> owner, String... names) throws Exception {
        for (String name : names) {
            // getDeclaredField finds only fields the owner declares itself, so naming an inherited
            // field throws NoSuchFieldException.
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            // For a static field the instance argument is ignored, so null is passed.
            field.setInt(null, 0);
        }
    }

    /** A full-screen one, for ScaledDialog's -1 x -1. */
    public static class FullScreen extends RecordingDialog {
        public FullScreen(Activity activity) {
            super(activity);
        }

        @Override
        public boolean isFullScreen() {
            return true;
        }
    }
}
