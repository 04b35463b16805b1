/*
 * Extends the common Result parsing with the server's role list: the base fields are read first,
 * then the roleList array is turned into RoleInfo objects that getRoles returns.
 */
package com.ralsatec.global.role;

import com.ralsatec.global.domain.Result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoleListResult extends Result {
    private List<RoleInfo> roles;

    /**
     * 解析角色信息
     */
    private List<RoleInfo> parseRoles(JSONArray array) {
        // A missing array yields null rather than an empty list, so getRoles can return null; an
        // element that is not an object is skipped with a printed trace, so the list can be
        // shorter than the array.
        if (array != null) {
            List<RoleInfo> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                try {
                    RoleInfo role = new RoleInfo();
                    role.fillFromJson(array.getJSONObject(i));
                    list.add(role);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return list;
        }

        return null;
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);

        try {
            // Any failure here leaves roles at its previous value, which is null on a first parse.
            roles = parseRoles(json.optJSONArray("roleList"));
        } catch (Throwable tr) {
            // ignore
        }
    }

    public List<RoleInfo> getRoles() {
        return roles;
    }

}
