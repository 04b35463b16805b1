/*
 * A base dialog that hides the soft keyboard and sets the fullscreen window flag on construction,
 * then sizes its window in show() from the screen's short edge. Width and height are each derived
 * once and cached in static fields shared by every instance. When applied, they are enlarged by
 * 1.1 and 1.15 unless isFullScreen() returns true.
 */
package com.ralsatec.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScaledDialog extends BaseDialog2 {

    /**
     * This is divided by the device densityDpi and capped at 1, so screens at or below 480 dpi use
     * the full short edge.
     */
    private static final float DEFAULT_DENSITYDPI = 480;
    private static final float DEFAULT_HEIGHT  =  330f;
    private static final float DEFAULT_WIDTH  =  330f;

    public final DisplayMetrics displayMetrics;
    public Context mContext;

    /**
     * Zero until first computed; shared by all instances for the life of the process.
     */
    private static int WIDTH, HEIGHT;

    public ScaledDialog(Context context) {
        super(context);
        this.mContext = context;
        displayMetrics = context.getResources().getDisplayMetrics();
        init();
    }

    public ScaledDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        displayMetrics = context.getResources().getDisplayMetrics();
        init();
    }

    public ScaledDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        displayMetrics = context.getResources().getDisplayMetrics();
        init();
    }

    private void init() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    public int dp2px(float dp) {
        // The result is truncated: at density 3.0, 330 dp gives 990 pixels.
        return (int) (displayMetrics.density * dp);
    }

    public int getLayoutHeight() {
        if (HEIGHT > 0) {
            return HEIGHT;
        } else {
            float dpiScale = DEFAULT_DENSITYDPI / displayMetrics.densityDpi;
            if (dpiScale > 1) {
                dpiScale = 1;
            }
            int minSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            // Example: a 720-pixel short edge at density 2.0 (320 dpi) gives 576. That is under
            // the 660-pixel cap, so it is raised to the 860 floor, then cut to 720 by the short
            // edge.
            HEIGHT = (int) (minSize * dpiScale * 0.8);
            HEIGHT = Math.min(HEIGHT, dp2px(DEFAULT_HEIGHT));
            if (HEIGHT < 2*430) {
                HEIGHT = 2*430;
            }
            if (HEIGHT > minSize) {
                HEIGHT = minSize;
            }
            return HEIGHT;
        }
    }

    public int getLayoutWidth() {
        if (WIDTH > 0) {
            return WIDTH;
        } else {
            float dpiScale = DEFAULT_DENSITYDPI / displayMetrics.densityDpi;
            if (dpiScale > 1) {
                dpiScale = 1;
            }
            int minSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            WIDTH = (int) (minSize * dpiScale * 0.9);
            WIDTH= Math.min(WIDTH,  dp2px(DEFAULT_WIDTH));
            if (WIDTH < 2*430) {
                // Below 860, the width becomes (int)(860 * 1.1f) = 946 instead of the floor
                // itself. The short-edge clamp still applies afterwards.
                WIDTH = (int) (2*430 * 1.1f);
            }
            if (WIDTH > minSize) {
                WIDTH = minSize;
            }
            return WIDTH;
        }
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void show() {
        super.show();
        if (!isFullScreen()) {
            // Example: 972 x 864 becomes 1069 x 993. The factors are applied after the short-edge
            // clamp, so the window can exceed the short edge.
            getWindow().setLayout((int) (getLayoutWidth() * 1.1), (int) (getLayoutHeight() * 1.15));
        } else {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

}
