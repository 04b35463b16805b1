/*
 * Robolectric tests of RoleListResult.parseJson. One test checks that the shared code and msg
 * fields, and each field of a roleList entry, come back through the matching getters. The other
 * checks that a reply with no roleList leaves getRoles null rather than an empty list.
 */
package com.ralsatec.global.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoleListResultTest {

    @Test
    public void parsesTheRolesAndTheCommonFields() throws Exception {
        RoleListResult result = new RoleListResult();
        result.parseJson(new JSONObject("{\"code\":0,\"msg\":\"ok\",\"roleList\":[{\"userType\":3,"
                + "\"roleName\":\"Knight\",\"suid\":\"S1\",\"nickName\":\"Ann\",\"lastLoginTime\":\"t1\"}]}"));
        assertEquals(0, result.getCode());
        assertEquals("ok", result.getMsg());
        // The single roleList entry becomes element 0 and is read back field by field.
        RoleInfo role = result.getRoles().get(0);
        assertEquals(3, role.getUserType());
        assertEquals("Knight", role.getRoleName());
        assertEquals("S1", role.getSuid());
        assertEquals("Ann", role.getNickName());
        assertEquals("t1", role.getLastLoginTime());
    }

    @Test
    public void noListGivesNull() throws Exception {
        RoleListResult result = new RoleListResult();
        result.parseJson(new JSONObject("{\"code\":5,\"msg\":\"no\"}"));
        assertEquals(5, result.getCode());
        assertNull(result.getRoles());
    }
}
