package com.ralsatec.global.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.ralsatec.global.OnResultListener;
import com.ralsatec.global.ui.dialog.manger.BaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the account screens. prepare() runs initData(params) before the content is set, then
 * initView(params), initView() and initListener().
 */
public abstract class BaseFullscreenDialog extends BaseDialog {

    private Map<String, Object> dataParams = new HashMap<>();

    public BaseFullscreenDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void prepare() {
        initData(arguments);
        super.prepare();
    }

    public void initData(Map<String, Object> params) {
        dataParams = params;
    }

    @Override
    protected void initViews(Map<String, Object> params) {
        initView(params);
        initView();
        initListener();
    }

    protected void initView(Map<String, Object> params) {
    }

    public void initListener() {
    }

    public Object getDataParam(String key) {
        return dataParams.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataParam(String key, T defaultValue) {
        return dataParams.containsKey(key) ? (T) dataParams.get(key) : defaultValue;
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
}
