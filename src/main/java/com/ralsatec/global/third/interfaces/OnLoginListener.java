/*
 * Callback for a sign-in outcome: success carries a LoginResult, failure an error message, and
 * cancel only the channel.
 */
package com.ralsatec.global.third.interfaces;

import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;

public interface OnLoginListener {

    void onLoginSucceed(ThirdChannel channel, LoginResult loginResult);

    void onLoginFailed(ThirdChannel channel, String errorMsg);

    void onLoginCancel(ThirdChannel channel);
}
