/*
 * Turns a server answer into the list of devices the account signed in on, after the base Result
 * has read its common fields. Each object in the "dataList" array becomes a LoginDeviceItem. Its
 * "os" string is matched against the PlatType labels to pick the platform.
 */
package com.ralsatec.global.bean;

import com.ralsatec.global.domain.Result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The login-devices answer: the devices the account signed in on.
 */
public class AccountCenterLoginDevices extends Result {
    public List<LoginDeviceItem> dataList = new ArrayList<>();

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        // A null json, or a missing or non-array "dataList", leaves list null, so the loop
        // condition adds no rows.
        JSONArray list = json == null ? null : json.optJSONArray("dataList");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject object = list.optJSONObject(i);
            LoginDeviceItem item = new LoginDeviceItem();
            item.id = object.optString("id");
            item.deviceId = object.optString("deviceId");
            item.model = object.optString("model");
            item.ip = object.optString("ip");
            item.regionCode = object.optString("regionCode");
            // A missing "timestamp" reads as 0.
            item.timestamp = object.optLong("timestamp");
            // UNKNOWN is the default when no label matches. The match ignores case, so "ios"
            // selects IOS, and "unknown" also selects UNKNOWN through its own label.
            item.platType = LoginDeviceItem.PlatType.UNKNOWN;
            for (LoginDeviceItem.PlatType type : LoginDeviceItem.PlatType.values()) {
                if (type.getPlat().equalsIgnoreCase(object.optString("os"))) {
                    item.platType = type;
                }
            }
            dataList.add(item);
        }
    }

    public static class LoginDeviceItem {
        public String id;
        // set by the list adapter when the row is this install's device
        public boolean isCurLoginDevice;
        public String ip;
        public String regionCode;
        public boolean checked;
        // time of the last sign-in, in milliseconds
        public long timestamp;
        public String model;
        public PlatType platType;
        public String deviceId;

        public enum PlatType {
            ANDROID("Android"), IOS("iOS"), PC("PC"), UNKNOWN("Unknown");

            private final String plat;

            PlatType(String plat) {
                this.plat = plat;
            }

            public String getPlat() {
                return plat;
            }
        }
    }
}
