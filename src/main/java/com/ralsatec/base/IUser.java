package com.ralsatec.base;

import android.app.Activity;

/**
 * A login channel's user module.
 */
public interface IUser {
    void logout(Activity activity);
}
