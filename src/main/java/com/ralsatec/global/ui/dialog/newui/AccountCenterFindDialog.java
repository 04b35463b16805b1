/*
 * Lists the accounts passed in as "findAccounts" in a grid and, on confirm, continues with the
 * selected one according to its user type. initData must fill accountList before initView builds
 * the grid. A tourist account goes through a confirmation prompt and then a recover request by
 * suid. An email account starts email login with its nickname, and any other type opens the login
 * page. The recover request receives this dialog as its callback.
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belneria.hierarchy.qa.FindAccountAdapter;
import com.ralsatec.global.R;
import com.ralsatec.global.alert.AlertDialogBuilder;
import com.ralsatec.global.http.RecoverAccountApi;
import com.ralsatec.global.role.RoleInfo;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.utils.CommonUtils;
import com.ralsatec.global.widget.fancybuttons.FancyButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountCenterFindDialog extends BaseLoginDialog {
    /**
     * Filled from the "findAccounts" parameter; initView turns a null value into an empty list.
     */
    List<RoleInfo> accountList;


    private FancyButton confirmButton;
    GridView accountGrid;


    public AccountCenterFindDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hg_sdk_dialog_account_center_find;
    }

    @Override
    public void initData(Map<String, Object> params) {
        super.initData(params);
        accountList = getDataParam("findAccounts", null);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Nothing happens when no grid item is selected.
        if (v == confirmButton) {
            FindAccountAdapter adapter = (FindAccountAdapter) accountGrid.getAdapter();
            RoleInfo item = adapter.getSelectedItem();
            if (item != null) {
                if (item.getUserType() == ThirdChannel.TOURIST.getValueInt()) {
                    showRecoverTip(item);
                } else if (item.getUserType() == ThirdChannel.EMAIL_LOGIN.getValueInt()) {
                    // For email accounts, the nickname is what gets passed to email login.
                    startEmailLogin(item.getNickName());
                } else {
                    CommonUtils.startLoginPage(activity,true,false);
                }
            }
        }
    }

    /**
     * Recovery runs only after the user confirms; cancel just closes the prompt.
     */
    private void showRecoverTip(final RoleInfo item) {
        new AlertDialogBuilder(activity).setTitle(getString(R.string.hg_sdk_account_center_recover_tip_title))
                .centerTitle()
                .useCustomDivider()
                .setMessage(getString(R.string.hg_sdk_account_center_recover_tip_content))
                .setNegativeButton(getString(R.string.hg_str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.hg_sdk_login_history_manage_account_tip_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("suid", item.getSuid());
                // The progress indicator is shown before the request is sent, and the recover call
                // gets this dialog as its callback.
                showProgress();
                RecoverAccountApi.getInstance().recover(activity, params, AccountCenterFindDialog.this);

            }
        }).show();// 显示对话框

    }


    @Override
    protected void initView(Map<String, Object> data) {
        super.initView(data);
        confirmButton = findView(R.id.btn_confirm);
        accountGrid = findView(R.id.gv_account_list);
        confirmButton.setOnClickListener(this);
        FindAccountAdapter adapter = new FindAccountAdapter(activity);
        // Guarantees a non-null list, so the checks below and the adapter never see null.
        if (accountList == null) {
            accountList = new ArrayList<>();
        }

        // Portrait, or at most one account, gives a single column fixed at 278dp wide. Only
        // landscape with two or more accounts uses two columns; three accounts in landscape, for
        // example, fill one row of two and then one of one.
        if (!isLandscape() || accountList == null || accountList.size() <= 1) {
            accountGrid.setNumColumns(1);
            ViewGroup.LayoutParams params = accountGrid.getLayoutParams();
            params.width = dp2px(278);
            accountGrid.setLayoutParams(params);
        } else {
            accountGrid.setNumColumns(2);

        }
        accountGrid.setAdapter(adapter);
        // An empty list shows the empty view and leaves the adapter without data.
        if (accountList != null && !accountList.isEmpty()) {
            adapter.setItems(accountList);
        } else {
            showEmptyView();
        }

    }

}
