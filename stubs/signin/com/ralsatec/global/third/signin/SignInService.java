/*
 * Stand-in for the Google, Facebook, Twitter and LINE sign-in services, which are outside this
 * SDK and not rebuilt. It answers a sign-in on the main thread with an open id for the channel's
 * signed-in player and a fresh token, or with cancel or failure when a test or the example asks
 * for that. A channel can be made unavailable, as on a device without that service.
 */
package com.ralsatec.global.third.signin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.LoginResult;
import com.ralsatec.global.third.interfaces.OnLoginListener;

import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

public class SignInService {

    public enum Outcome { SUCCESS, CANCEL, FAILURE }

    private static Outcome nextOutcome = Outcome.SUCCESS;
    private static String player = "player";
    private static final Set<ThirdChannel> unavailable = EnumSet.noneOf(ThirdChannel.class);

    /** The outcome of the next sign-in only; later ones succeed again. */
    public static void setNextOutcome(Outcome outcome) {
        nextOutcome = outcome;
    }

    /** The player signed in to every channel's service. */
    public static void setPlayer(String name) {
        player = name;
    }

    public static void setAvailable(ThirdChannel channel, boolean available) {
        if (available) {
            unavailable.remove(channel);
        } else {
            unavailable.add(channel);
        }
    }

    public static boolean isAvailable(ThirdChannel channel) {
        return !unavailable.contains(channel);
    }

    public static void signIn(Activity activity, final ThirdChannel channel, final OnLoginListener listener) {
        final Outcome outcome = nextOutcome;
        nextOutcome = Outcome.SUCCESS;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (outcome == Outcome.CANCEL) {
                    listener.onLoginCancel(channel);
                } else if (outcome == Outcome.FAILURE || !isAvailable(channel)) {
                    listener.onLoginFailed(channel, channel.name() + " sign-in failed");
                } else {
                    LoginResult result = new LoginResult(channel);
                    result.setOpenId(channel.name().toLowerCase() + "-" + player);
                    result.setAccessToken(UUID.randomUUID().toString());
                    result.putExtra("channel", channel.name());
                    listener.onLoginSucceed(channel, result);
                }
            }
        });
    }
}
