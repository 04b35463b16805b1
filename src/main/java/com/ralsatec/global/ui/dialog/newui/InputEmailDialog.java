/*
 * Collects an address and requests a code for it: initData reads the required flow type, the
 * current address and its verify token, and the confirm button chooses between two send calls
 * depending on whether the flow is an e-mail change. Both calls share one status listener. On
 * success it opens the code screen with the flow's parameters and both opener listeners passed
 * through; on failure it shows the message.
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.belneria.hierarchy.functype.FuncTypes;
import com.belneria.hierarchy.net.EmailApiClient;
import com.ralsatec.global.R;
import com.ralsatec.global.listener.IStatusListener;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;

import java.util.Map;

/**
 * Takes an address and has a code sent to it, then opens the code screen. In the e-mail change
 * (after the current address "key_email" was verified, "email_verify_token") the address is the
 * new one; otherwise the flow "func_type" goes on with the entered address.
 */
public class InputEmailDialog extends BaseFullscreenDialog {
    private int funcType;
    private String email;
    private String verifyToken;
    private EditText emailView;

    public InputEmailDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_input_email;
    }

    @Override
    public void initData(Map<String, Object> data) {
        super.initData(data);
        // A missing "func_type" unboxes null and throws here while the screen is prepared.
        funcType = (Integer) getDataParam("func_type");
        email = getDataParam("key_email", "");
        verifyToken = getDataParam("email_verify_token", "");
    }

    @Override
    public void initView() {
        super.initView();
        emailView = findView(R.id.et_email);
        findView(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.btn_confirm) {
            return;
        }
        // Only surrounding spaces are removed; an empty field is still sent.
        final String address = emailView.getText().toString().trim();
        // Decided on each click from the flow type fixed in initData.
        final boolean change = FuncTypes.isChangeEmail(funcType);
        IStatusListener sent = new IStatusListener() {
            @Override
            public void onSuccess() {
                closeProgress();
                DialogManager.show(activity, InputEmailCodeDialog.class, createParams()
                        .with("func_type", change ? FuncTypes.CHANGE_EMAIL_NEW : funcType)
                        .with("key_email", change ? email : address)
                        .with("key_email_new", address)
                        .with("email_verify_token", verifyToken)
                        .with("call_back_listener", getDataParam("call_back_listener"))
                        .with("change_bind_listener", getDataParam("change_bind_listener")));
            }

            @Override
            public void onFailed(String msg) {
                closeProgress();
                showDialogToast(msg);
            }
        };
        showProgress();
        if (change) {
            // The change send carries the old address and its verify token along with the new
            // address.
            EmailApiClient.getInstance().sendNewEmailCode(activity, email, address, verifyToken, FuncTypes.CHANGE_EMAIL_NEW, sent);
        } else {
            EmailApiClient.getInstance().sendEmailCode(activity, address, funcType, sent);
        }
    }
}
