package com.ralsatec.global.third;

import android.app.Activity;

import com.ralsatec.global.third.interfaces.OnLoginListener;
import com.ralsatec.global.third.signin.SignInService;

/**
 * Starts a third-party sign-in; its service answers the listener on the main thread.
 */
public class ThirdController {

    public static void loginThird(Activity activity, ThirdChannel channel, OnLoginListener listener) {
        SignInService.signIn(activity, channel, listener);
    }
}
