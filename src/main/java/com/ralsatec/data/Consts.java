package com.ralsatec.data;

public class Consts {
    /**
     * The name under which WebViewHandler puts its bridge object on the page.
     */
    public static String jsBridgeName;
}
