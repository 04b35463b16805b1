/*
 * Lists the bindable login channels in a vertical RecyclerView and draws each row with the base
 * class's bindItemView. It uses the entry that the shared static bind-info list holds for that
 * channel. The list is built in showAfter, after initView has found the recycler. A successful
 * bind query redraws every row, while a failed or cancelled bind marks its entry and redraws only
 * that channel's row. When the dialog is destroyed, the caller's listener, if any, receives
 * "refresh".
 */
package com.ralsatec.global.ui.dialog.newui;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneria.hierarchy.model.BindStatusResponse;
import com.belneria.hierarchy.adapter.ChannelAdapter;
import com.belneria.hierarchy.adapter.ViewHolder;
import com.belneria.hierarchy.util.ResourceUtils;
import com.ralsatec.global.R;
import com.ralsatec.global.bean.PlatBindInfo;
import com.ralsatec.global.bean.SdkUser;
import com.ralsatec.global.listener.IResultListener;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.utils.Logger;

import java.util.List;
import java.util.Map;

public class AccountCenterBindItemDialog extends AccountCenterBaseDialog {
    public RecyclerView bindRecyclerView;
    public ChannelAdapter<ThirdChannel> bindAdapter;
    /**
     * Taken from the "listener" entry of the dialog params; may be null.
     */
    public IResultListener resultListener;

    @Override
    public int getLayoutId() {
        return R.layout.hg_sdk_dialog_account_center_bind_item;
    }

    /**
     * 展示 绑定 列表
     */
    public final void setupBindList() {
        // onBindFailedUi calls the same method again and relies on it returning the channels in
        // the same order to find the row positions.
        List<ThirdChannel> plats = ThirdChannel.availableBindPlat(activity);
        Logger.d("绑定界面平台数量：" + plats.size());
        bindAdapter = new ChannelAdapter<ThirdChannel>(activity, plats) {
            @Override
            public int getItemLayoutId(int position) {
                return ResourceUtils.getLayoutId(context, "hg_sdk_dialog_already_relate_item");
            }

            @Override
            public void bindData(ViewHolder holder, int position, ThirdChannel bindPlatItem) {
                Logger.d("AccountCenterBindItemDialog#bindData ...bindPlat:" + bindPlatItem.toString());
                //icon
                ImageView iv = holder.getImageView(ResourceUtils.getViewId(context, "iv"));
                iv.setImageResource(ResourceUtils.getDrawableId(context, bindPlatItem.getDrawableIdName()));
                //name
                TextView name = holder.getTextView(ResourceUtils.getViewId(context, "tv_name"));
                //relation
                TextView to_relation = holder.getTextView(ResourceUtils.getViewId(context, "tv_to_relation"));
                // A channel with no bind info entry gets the row layout's default (empty) texts and
                // no click listener, also on a recycled row.
                PlatBindInfo platBindInfo = BindStatusResponse.findBindInfo(bindPlatItem.getValueInt());
                if (platBindInfo != null) {
                    bindItemView(platBindInfo, name, to_relation);
                } else {
                    name.setText(null);
                    to_relation.setText(null);
                    to_relation.setOnClickListener(null);
                }
            }
        };
        bindRecyclerView.setAdapter(bindAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        // 设置初始预加载的项目数量，默认为2
        linearLayoutManager.setInitialPrefetchItemCount(BindStatusResponse.bindInfoList.size());
        bindRecyclerView.setLayoutManager(linearLayoutManager);
        bindRecyclerView.setHasFixedSize(true);
        bindRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData(Map<String, Object> params) {
        super.initData(params);
        resultListener = (IResultListener) getDataParam("listener");
    }

    @Override
    public void initView() {
        super.initView();
        bindRecyclerView = findView(R.id.rv_ptf_list);
    }

    @Override
    public void onBindChanged() {
        // 刷新绑定状态
        refreshBindQuery();
    }

    @Override
    public void onBindFailedUi(ThirdChannel thirdChannel) {
        Logger.d("AccountCenterBindItemDialog#tryBindThirdFailedAfter ...");
        // The entry is marked unbound with bindAction set so bindItemView shows the failure label.
        // Each position holding that channel is redrawn; a channel without an entry changes
        // nothing.
        PlatBindInfo platBindInfo = BindStatusResponse.findBindInfo(thirdChannel.getValueInt());
        if (platBindInfo == null) {
            return;
        }
        platBindInfo.setHasBind(false);
        platBindInfo.setBindAction(true);
        List<ThirdChannel> plats = ThirdChannel.availableBindPlat(activity);
        for (int i = 0; i < plats.size(); i++) {
            if (plats.get(i) == thirdChannel) {
                bindAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showAfter() {
        super.showAfter();
        setupBindList();
    }

    @Override
    public void onBindQueryResult(BindStatusResponse response, SdkUser loginInfo) {
        Logger.d("AccountCenterBindItemDialog#notifyRefreshData...");
        // Redraws every row from the shared entries that the base class has just updated.
        bindAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, whether or not anything was bound or unbound.
        if (resultListener != null) {
            resultListener.onRet("refresh");
        }
    }

    public AccountCenterBindItemDialog(Activity activity) {
        super(activity);
    }

}
