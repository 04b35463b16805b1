/*
 * Adapts the frame's SdkDialog to the SDK's screens, with the custom theme and full-screen mode,
 * and adds helpers the screens share: typed view lookup, string and toast shortcuts, a parameter
 * builder and one progress indicator per screen. Subclasses supply the layout id and fill views in
 * initViews or setupLayout, both reading the same arguments map. dismiss ties teardown to the
 * first close, hiding the progress indicator before onDestroy runs.
 */
package com.ralsatec.global.ui.dialog.manger;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ralsatec.core.R;
import com.ralsatec.dialog.SdkDialog;

import java.util.Map;

/**
 * Base of the global SDK's screens. prepare() sets the content from getLayoutId() through
 * setContentView(View), then runs initViews and setupLayout; show() ends with showAfter();
 * closing runs onDestroy() once.
 */
public abstract class BaseDialog extends SdkDialog implements View.OnClickListener {

    /**
     * Created lazily by showProgress and reused after that; null until the first call.
     */
    protected Dialog progressDialog;

    public BaseDialog(Activity activity) {
        super(activity, R.style.HuThemeCustomDialog);
    }

    @Override
    protected abstract int getLayoutId();

    @Override
    public void prepare() {
        // The content must be set before initViews, which looks views up; inflating with a null
        // parent means the root's layout parameters are not applied against a parent.
        setContentView(LayoutInflater.from(activity).inflate(getLayoutId(), null));
        initViews(arguments);
        // setupLayout runs after initViews, so it sees views that are already filled.
        setupLayout(arguments);
    }

    @Override
    protected void initView() {
    }

    protected void initViews(Map<String, Object> params) {
    }

    protected void setupLayout(Map<String, Object> params) {
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void show() {
        super.show();
        showAfter();
    }

    public void showAfter() {
    }

    @Override
    public void dismiss() {
        // Sampled before super.dismiss(), which may mark the dialog finished; a dismiss of an
        // already finished dialog skips the cleanup below.
        boolean first = !isFinished();
        super.dismiss();
        if (first) {
            closeProgress();
            onDestroy();
        }
    }

    public void onDestroy() {
    }

    protected void goBack() {
        close();
    }

    @Override
    public void onClick(View v) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Unchecked cast: the caller's target type must match the view or a ClassCastException
        // follows at the assignment; an id not in the content gives null.
        return (T) findViewById(id);
    }

    public DialogManager.DialogParams<String, Object> createParams() {
        return new DialogManager.DialogParams<>();
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        // The indicator is built once and cannot be cancelled by the user, so only closeProgress
        // hides it.
        if (progressDialog == null) {
            progressDialog = new Dialog(activity);
            progressDialog.setContentView(new ProgressBar(activity));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * May be called from any thread; the indicator is hidden on the main thread.
     */
    public void closeProgress() {
        // Off the main thread the call re-posts itself to handler, which runs this check again.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::closeProgress);
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
