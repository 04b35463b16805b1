/*
 * Holds one role record, filled from a JSON object whose keys match the field names.
 */
package com.ralsatec.global.role;

import org.json.JSONObject;

public class RoleInfo {
    private int userType;
    private String roleName;
    private String suid;
    private String nickName;
    private String lastLoginTime;
    private String deviceId;

    /**
     * Missing keys leave userType at 0 and every string field as the empty string returned by
     * optString; a null object throws inside the try, and the exception is printed, leaving the
     * fields as they were.
     */
    public void fillFromJson(JSONObject object) {
        try {
            userType = object.optInt("userType", 0);
            roleName = object.optString("roleName");
            suid = object.optString("suid");
            nickName = object.optString("nickName");
            lastLoginTime = object.optString("lastLoginTime");
            deviceId = object.optString("deviceId");
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSuid() {
        return suid;
    }

    public int getUserType() {
        return userType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }
}
