/*
 * Bind errors whose messages are string resources, resolved in the given Context only when
 * getMessage is called.
 */
package com.belneria.hierarchy.error;

import android.content.Context;

import com.ralsatec.global.R;

public enum BindErrorType {
    BIND_FAILED(R.string.hg_sdk_bind_failed);

    private final int stringId;

    BindErrorType(int stringId) {
        this.stringId = stringId;
    }

    public String getMessage(Context context) {
        return context.getString(stringId);
    }
}
