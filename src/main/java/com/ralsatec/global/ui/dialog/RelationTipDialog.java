/*
 * Confirms a completed bind in a full-screen dialog: prepare() inflates the tip layout, initViews
 * registers OK, and its click closes the dialog.
 */
package com.ralsatec.global.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.ralsatec.global.R;
import com.ralsatec.global.ui.dialog.manger.BaseDialog;

import java.util.Map;

/**
 * Tells that the account was bound; OK closes it.
 */
public class RelationTipDialog extends BaseDialog {

    public RelationTipDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_relation_tip;
    }

    @Override
    protected void initViews(Map<String, Object> params) {
        findView(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // btn_ok is the only registered view, so any click closes.
        close();
    }
}
