package com.belneria.hierarchy.functype;

/**
 * The e-mail flows that pass through the code screen. The server gets the value with each code
 * it sends.
 */
public class FuncTypes {
    /** Resetting the password from the e-mail sign-in. */
    public static final int EMAIL_LOGIN_FLOW = 1;
    public static final int BIND_EMAIL = 2;
    public static final int UNBIND_EMAIL = 3;
    public static final int CHANGE_PWD = 4;
    public static final int SET_PWD = 5;
    /** Resetting the password of an e-mail account from the login screen. */
    public static final int LOGIN_FLOW = 6;
    /** The code the server asks for before it signs an e-mail account in. */
    public static final int SECURITY_VERIFY = 7;
    /** Changing the bound e-mail: the current address is verified first. */
    public static final int CHANGE_EMAIL = 10;
    /** Changing the bound e-mail: the code sent to the new address. */
    public static final int CHANGE_EMAIL_NEW = 11;

    public static boolean isEmailLoginFlow(int funcType) {
        return funcType == EMAIL_LOGIN_FLOW;
    }

    public static boolean isBindEmail(int funcType) {
        return funcType == BIND_EMAIL;
    }

    public static boolean isUnbindEmail(int funcType) {
        return funcType == UNBIND_EMAIL;
    }

    public static boolean isChangePwd(int funcType) {
        return funcType == CHANGE_PWD;
    }

    public static boolean isSetPwd(int funcType) {
        return funcType == SET_PWD;
    }

    public static boolean isLoginFlow(int funcType) {
        return funcType == LOGIN_FLOW;
    }

    public static boolean isSecurityVerify(int funcType) {
        return funcType == SECURITY_VERIFY;
    }

    public static boolean isChangeBind(int funcType) {
        return funcType == CHANGE_EMAIL;
    }

    public static boolean isChangeEmail(int funcType) {
        return funcType == CHANGE_EMAIL;
    }

    public static boolean isChangeEmailNew(int funcType) {
        return funcType == CHANGE_EMAIL_NEW;
    }
}
