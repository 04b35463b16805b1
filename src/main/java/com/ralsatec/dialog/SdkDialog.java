/*
 * Gives subclasses an abstract dialog that inflates the layout from getLayoutId() against its
 * owning activity, wires the optional back and close views found by resource name, and then hands
 * over to initView(). A caller-supplied arguments map carries input to the subclass. close() and
 * dismissDialog() both end in dismiss(), which raises the finished flag that isFinished() reports.
 * The lifecycle callbacks are empty so that subclasses can override them.
 */
package com.ralsatec.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsatec.utils.ResUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The frame's stacked dialog. DialogStackManager builds it with its (Activity) constructor, then
 * calls setArguments and prepare(); prepare() sets the content from getLayoutId() and runs
 * initView(). Closing marks it finished and leaves it on its stack, whose walks drop it.
 * The optional views "hu_btn_back", "hu_btn_close" and "hu_logo" of a layout answer the switches.
 */
public abstract class SdkDialog extends ScaledDialog implements StackedDialog {

    public Activity activity;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as an empty map, so getArgument can be called before setArguments without a null
     * check.
     */
    protected Map<String, Object> arguments = new HashMap<>();
    private View rootLayout;
    private boolean finished;

    public SdkDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        setOwnerActivity(activity);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void setArguments(Map<String, Object> arguments) {
        // A null map becomes a fresh empty one. Any other map is kept as given, not copied, so the
        // caller's later changes show through.
        this.arguments = arguments == null ? new HashMap<String, Object>() : arguments;
    }

    public Object getArgument(String key) {
        return arguments.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getArgumentOrDefault(String key, T defaultValue) {
        // The test is containsKey, not a null check, so a key mapped to null returns null rather
        // than the default. The cast is unchecked, so a wrong T fails with a ClassCastException
        // where the caller uses the result.
        return arguments.containsKey(key) ? (T) arguments.get(key) : defaultValue;
    }

    public void prepare() {
        // Going through the overridden setContentView records rootLayout. With a null parent, the
        // inflater ignores the layout_ attributes of the XML root.
        setContentView(LayoutInflater.from(activity).inflate(getLayoutId(), null));
        // The lookups must follow setContentView, because findViewById searches the content that
        // was just set.
        View back = findNamedView("hu_btn_back");
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        View close = findNamedView("hu_btn_close");
        if (close != null) {
            close.setOnClickListener(v -> close());
        }
        // Runs last, so the subclass sees the inflated views and can replace the default back and
        // close listeners.
        initView();
    }

    @Override
    public void setContentView(View view) {
        // Stored before super, so setTransparentBackground and getRootLayout reach the same view.
        rootLayout = view;
        super.setContentView(view);
    }

    public View getRootLayout() {
        return rootLayout;
    }

    private View findNamedView(String name) {
        int id = ResUtils.getViewId(activity, name);
        // An id of 0 is treated as no such view, so every switch below does nothing when the
        // layout lacks that name.
        return id == 0 ? null : findViewById(id);
    }

    private void setNamedViewVisible(String name, boolean visible) {
        View view = findNamedView(name);
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden button also gives up its space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setBackButtonVisible(boolean visible) {
        setNamedViewVisible("hu_btn_back", visible);
    }

    public void setCloseButtonVisible(boolean visible) {
        setNamedViewVisible("hu_btn_close", visible);
    }

    public void setLogoVisible(boolean visible) {
        setNamedViewVisible("hu_logo", visible);
    }

    public void setTransparentBackground() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Before prepare() the root is still null, so only the window background is cleared.
        if (rootLayout != null) {
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public boolean isLandscape() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Runs on the main thread; it works before show(), as the handler is not the window's.
     */
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // The flag is set before super.dismiss(), so anything reacting during the dismissal
        // already sees isFinished() as true.
        finished = true;
        super.dismiss();
    }

    public void dismissDialog() {
        close();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRecycle() {
    }

    public void onDetached() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
