package com.ralsatec.global.support;

/**
 * An account password is 6 to 20 letters or digits.
 */
public class PasswordChecker {

    public static boolean isValid(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,20}");
    }
}
