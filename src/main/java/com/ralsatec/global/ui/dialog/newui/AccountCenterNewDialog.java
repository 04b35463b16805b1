package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belneria.hierarchy.model.AccountLoginInfo;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.ui.dialog.BaseFullscreenDialog;

/**
 * The account center's home: the signed-in account, and the entries to its screens.
 */
public class AccountCenterNewDialog extends BaseFullscreenDialog {

    public AccountCenterNewDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_account_center_home;
    }

    @Override
    public void initView() {
        super.initView();
        AccountLoginInfo login = Global.getInstance().getLoginResult();
        if (login != null) {
            ((TextView) findView(R.id.tv_ac_name)).setText(login.nickName);
            ((TextView) findView(R.id.tv_ac_suid)).setText(login.getSuid());
        }
        findView(R.id.ll_back_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back_view) {
            close();
        }
    }
}
