package com.ralsatec.bean;

/**
 * The user a WebDialog is opened for; the dialog only keeps it and hands it back.
 */
public class UserInfo {
}
