package com.ralsatec.global.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralsatec.global.OnResultListener;
import com.ralsatec.global.R;
import com.ralsatec.global.ui.dialog.manger.BaseDialog;
import com.ralsatec.global.widget.fancybuttons.FancyButton;

import java.util.Map;

/**
 * Base of the account screens. prepare() runs initData(params) before the content is set, then
 * initView(params), initView() and initListener().
 */
public abstract class BaseFullscreenDialog extends BaseDialog {

    public BaseFullscreenDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void prepare() {
        initData(arguments);
        super.prepare();
    }

    /**
     * The params are the dialog's arguments, which getDataParam reads.
     */
    public void initData(Map<String, Object> params) {
    }

    @Override
    protected void initViews(Map<String, Object> params) {
        initView(params);
        initView();
        initListener();
    }

    protected void initView(Map<String, Object> params) {
    }

    /**
     * A layout's optional view hg_btn_cancel cancels the screen (onCancel).
     */
    @Override
    public void initView() {
        View cancel = findView(R.id.hg_btn_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hg_btn_cancel) {
            onCancel();
        }
    }

    public void initListener() {
    }

    public Object getDataParam(String key) {
        return getArgument(key);
    }

    public <T> T getDataParam(String key, T defaultValue) {
        return getArgumentOrDefault(key, defaultValue);
    }

    public Activity getActivity() {
        return activity;
    }

    public int getColor(int resId) {
        return activity.getColor(resId);
    }

    /**
     * Cancelling closes this screen; subclasses navigate from here.
     */
    public void onCancel() {
        close();
    }

    /**
     * Closes only this screen.
     */
    public void finish() {
        close();
    }

    public void showDialogToast(String msg) {
        showDialogToast(msg, null);
    }

    /**
     * Shows the message in a small dialog; its OK runs the listener.
     */
    public void showDialogToast(String msg, final OnResultListener listener) {
        new AlertDialog.Builder(activity).setMessage(msg).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onResult(new Intent());
                    }
                }).show();
    }

    /**
     * A code was sent: the code field is emptied and the button waits 60 s, showing the seconds
     * left through format, then offers to send again.
     */
    public void updateCodeButtonOnSend(final FancyButton button, EditText codeInput, final String format) {
        codeInput.setText("");
        button.setEnabled(false);
        button.setTextColor(getColor(R.color.hg_sdk_code_wait_color));
        new Runnable() {
            int left = 60;

            @Override
            public void run() {
                if (left == 0) {
                    button.setText(getString(R.string.hg_sdk_email_edit_verify_again));
                    button.setTextColor(getColor(R.color.hg_sdk_dialog_button_normal_color_v2));
                    button.setEnabled(true);
                    return;
                }
                button.setText(String.format(format, left--));
                handler.postDelayed(this, 1000);
            }
        }.run();
    }
}
