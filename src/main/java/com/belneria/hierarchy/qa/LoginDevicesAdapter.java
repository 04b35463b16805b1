/*
 * Shows a user's login devices, newest first, and lets the user pick devices to remove. setDevices
 * copies and sorts the list, and getView binds each row. getView also marks the row whose device
 * id equals this device's id. In edit mode it shows a checkbox whose state is written to the
 * item's checked flag. getCheckedDevices and removeCheckedDevices then read those flags, and
 * setEditMode toggles the boxes and redraws.
 */
package com.belneria.hierarchy.qa;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belneria.hierarchy.util.KeyboardUtils;
import com.belneria.hierarchy.util.ResourceUtils;
import com.belneria.hierarchy.za.DeviceUtils;
import com.ralsatec.global.bean.AccountCenterLoginDevices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoginDevicesAdapter extends BaseAdapter {

    public Context context;
    public boolean editMode;

    public List<AccountCenterLoginDevices.LoginDeviceItem> devices;

    /**
     * Holds the row bound last; getView reassigns it on every call, so it only matters within one
     * getView.
     */
    public DeviceViewHolder viewHolder = null;

    public static class DeviceViewHolder {
        public TextView currentDeviceTag;
        public TextView model;
        public TextView os;
        public TextView time;
        public TextView ip;
        public CheckBox checkBox;
    }

    public LoginDevicesAdapter(Context context) {
        this.context = context;
        devices = new ArrayList<>();
    }

    // hides the last part of the address, e.g. "CN(1.2.3.***)"; one with no dot is hidden whole
    public final String maskIp(AccountCenterLoginDevices.LoginDeviceItem item) {
        String ip = item.ip;
        int lastDotIndex = ip.lastIndexOf(".");
        String mask = lastDotIndex < 0 ? "***" : ip.substring(0, lastDotIndex) + ".***";
        return item.regionCode + "(" + mask + ")";
    }

    /**
     * Builds a fresh list rather than passing devices itself, since setDevices clears devices
     * before copying. For example, with three devices and only the middle one checked, two remain
     * and are re-sorted.
     */
    public void removeCheckedDevices() {
        List<AccountCenterLoginDevices.LoginDeviceItem> unCheckedDevices = new ArrayList<>();
        for (AccountCenterLoginDevices.LoginDeviceItem device : devices) {
            if (!device.checked) {
                unCheckedDevices.add(device);
            }
        }
        setDevices(unCheckedDevices);
    }

    /**
     * Returns a new list holding the items themselves, in display order; it is empty when nothing
     * is checked.
     */
    public List<AccountCenterLoginDevices.LoginDeviceItem> getCheckedDevices() {
        List<AccountCenterLoginDevices.LoginDeviceItem> checkedDevices = new ArrayList<>();

        for (AccountCenterLoginDevices.LoginDeviceItem device : devices) {
            if (device.checked) {
                checkedDevices.add(device);
            }
        }
        return checkedDevices;
    }

    public void setEditMode(boolean edit) {
        this.editMode = edit;
        notifyDataSetChanged();
    }

    public void setDevices(List<AccountCenterLoginDevices.LoginDeviceItem> newDevices) {
        // A null list is ignored, and the current devices stay shown.
        if (newDevices == null) {
            return;
        }

        devices.clear();
        devices.addAll(newDevices);
        // newest login first
        Collections.sort(devices, new Comparator<AccountCenterLoginDevices.LoginDeviceItem>() {
            @Override
            public int compare(AccountCenterLoginDevices.LoginDeviceItem o1,
                               AccountCenterLoginDevices.LoginDeviceItem o2) {
                // The arguments are swapped to sort descending, so timestamps 100 and 200 put 200
                // first. Collections.sort is stable, so equal timestamps keep their input order.
                return Long.compare(o2.timestamp, o1.timestamp);
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            viewHolder = new DeviceViewHolder();

            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent; the list adds it itself.
            convertView = inflater.inflate(
                    ResourceUtils.getLayoutId(context, "hg_sdk_adapter_account_center_devices_item"),
                    viewGroup,
                    false);

            viewHolder.checkBox = convertView.findViewById(
                    ResourceUtils.getId(context, "cb_ac_di"));
            viewHolder.currentDeviceTag = convertView.findViewById(
                    ResourceUtils.getId(context, "tv_ac_di"));
            viewHolder.model = convertView.findViewById(ResourceUtils.getId(context, "tv_ac_di_model"));
            viewHolder.os = convertView.findViewById(ResourceUtils.getId(context, "tv_ac_di_os"));
            viewHolder.time = convertView.findViewById(ResourceUtils.getId(context, "tv_ac_di_time"));
            viewHolder.ip = convertView.findViewById(ResourceUtils.getId(context, "tv_ac_di_ip"));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DeviceViewHolder) convertView.getTag();
        }

        AccountCenterLoginDevices.LoginDeviceItem data =
                devices.get(position);
        // An empty or null model and an UNKNOWN platform both fall back to the same localized
        // unknown text.
        viewHolder.model.setText(TextUtils.isEmpty(data.model) ? context.getString(ResourceUtils.getStringId(context,
                "hg_sdk_dm_unknown_txt")) : data.model);
        viewHolder.os.setText(data.platType == AccountCenterLoginDevices.LoginDeviceItem.PlatType.UNKNOWN
                ? context.getString(ResourceUtils.getStringId(context, "hg_sdk_dm_unknown_txt")) : data.platType.getPlat());
        viewHolder.time.setText(KeyboardUtils.formatTime(data.timestamp));
        viewHolder.ip.setText(maskIp(data));

        String currentDeviceId = DeviceUtils.getDeviceId(context);
        boolean isCurrentDevice = TextUtils.equals(data.deviceId, currentDeviceId);

        // The match is stored on the item each time its row is bound.
        data.isCurLoginDevice = isCurrentDevice;
        viewHolder.currentDeviceTag.setVisibility(isCurrentDevice ? View.VISIBLE : View.GONE);

        viewHolder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (editMode) {
            // The tag carries the position so the listener below can find the item; a recycled box
            // gets the new position here.
            viewHolder.checkBox.setTag(position);
            // The listener is cleared before setChecked so the previous row's listener does not
            // fire and copy this item's state into the old index.
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked(data.checked);
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int index = (int) buttonView.getTag();
                    devices.get(index).checked = isChecked;
                    // Redraws so the new state shows. When edit mode is off, the box is hidden and
                    // keeps its last listener.
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }
}
