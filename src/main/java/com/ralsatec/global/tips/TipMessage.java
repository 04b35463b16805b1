/*
 * Pairs each tip with a string resource ID, turned into text through the given Context only when
 * getMessage is called.
 */
package com.ralsatec.global.tips;

import android.content.Context;

import com.ralsatec.global.R;

public enum TipMessage {
    LOGIN_ENTER_PASSWORD(R.string.hg_str_login_enter_password);

    private final int stringId;

    TipMessage(int stringId) {
        this.stringId = stringId;
    }

    public String getMessage(Context context) {
        return context.getString(stringId);
    }
}
