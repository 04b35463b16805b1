package com.ralsatec.global.utils;

/**
 * State the SDK's screens share while the game runs.
 */
public class ConstantUtils {
    // The channel (ThirdChannel value) the player last signed in or bound with.
    public static int sClickedLoginType;
    // Set once the account is no longer a guest, so the guest sign-in is no longer offered.
    public static boolean sHideTourist;
}
