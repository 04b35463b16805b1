/*
 * Backs a list of RoleInfo rows with single selection. setItems copies the roles in, and getView
 * binds each row. Tapping a row calls setSelectedIndex, which redraws the list so only the row
 * matching selectedIndex shows a ticked box. getSelectedItem hands back the role at that index.
 * selectedIndex starts at 0, so the first row counts as selected until another is tapped.
 */
package com.belneria.hierarchy.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belneria.hierarchy.util.ResourceUtils;
import com.ralsatec.global.role.RoleInfo;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FindAccountAdapter extends BaseAdapter {

    public Context context;
    /**
     * Position of the selected row in items; getView compares each row's position to it to decide
     * the checkbox state.
     */
    public int selectedIndex = 0;
    public final List<RoleInfo> items;


    public static class ViewHolder {
        public TextView name;
        public CheckBox checkBox;
        public TextView role;
        public TextView loginTime;

        public ImageView icon;
    }

    public FindAccountAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is empty; otherwise returns the role at selectedIndex.
     */
    public RoleInfo getSelectedItem() {
        if (!items.isEmpty()) {
            return items.get(selectedIndex);
        }
        return null;
    }

    public void setItems(List<RoleInfo> newItems) {
        // The caller's elements are copied into the adapter's own list, so later edits to newItems
        // do not change what is shown.
        items.clear();
        items.addAll(newItems);
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row has its views looked up once and kept in its tag; a recycled row reuses that
        // holder instead of searching again.
        if (convertView == null) {
            convertView = View.inflate(context,
                    ResourceUtils.getLayoutId(context, "hg_sdk_dialog_account_center_find_item"),
                    null);

            holder = new ViewHolder();
            holder.name = convertView.findViewById(ResourceUtils.getId(context, "find_item_name"));
            holder.checkBox = convertView.findViewById(ResourceUtils.getId(context, "find_item_cb"));
            holder.role = convertView.findViewById(ResourceUtils.getId(context, "find_item_role"));
            holder.loginTime = convertView.findViewById(ResourceUtils.getId(context, "find_item_login_time"));
            holder.icon = convertView.findViewById(ResourceUtils.getId(context, "item_icon"));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Set on every bind, not only on inflation, because a recycled view is reused for another
        // position and must select that one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedIndex(position);
            }
        });

        RoleInfo item = items.get(position);
        CommonUtils.setUserTypeDrawable(holder.icon, item.getUserType());
        // A tourist account shows a localized prefix before the nickname; any other account shows
        // the nickname, or the suid when the nickname is empty.
        if (item.getUserType() == ThirdChannel.TOURIST.getValueInt()) {
            holder.name.setText(ResourceUtils.getString(context, "hg_str_tourist") + item.getNickName());
        } else {
            // fall back to the account when no name is set
            holder.name.setText(TextUtils.isEmpty(item.getNickName()) ? item.getSuid() : item.getNickName());
        }
        holder.role.setText(ResourceUtils.getString(context,
                "hg_sdk_account_center_recover_item_role") + item.getRoleName());
        holder.loginTime.setText(
                ResourceUtils.getString(context,
                        "hg_sdk_account_center_recover_item_login_time") + item.getLastLoginTime());

        // The tick comes only from selectedIndex, so a recycled box never keeps a stale state.
        holder.checkBox.setChecked(position == selectedIndex);

        return convertView;
    }
}
