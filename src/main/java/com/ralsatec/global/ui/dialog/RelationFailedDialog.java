/*
 * Shows a bind failure in a full-screen dialog: prepare() inflates the layout, initViews fills the
 * message text from the arguments and registers OK, and any registered click closes the dialog.
 */
package com.ralsatec.global.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.global.R;
import com.ralsatec.global.ui.dialog.manger.BaseDialog;

import java.util.Map;

/**
 * Tells that the bind failed, with the server's "error_msg"; OK closes it.
 */
public class RelationFailedDialog extends BaseDialog {

    public RelationFailedDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_relation_failed;
    }

    /**
     * The "error_msg" value must be a String or absent; any other type fails the cast while the
     * dialog is prepared.
     */
    @Override
    protected void initViews(Map<String, Object> params) {
        ((TextView) findView(R.id.tv_error_msg)).setText((String) params.get("error_msg"));
        findView(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btn_ok is registered with this listener, so no id check is needed.
        close();
    }
}
