/*
 * Holds compile-time int ids for the bool resource entries, all sharing the 0x7f05 prefix.
 */
package com.ralsatec.global.mts;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050008;

    private R$bool() {
    }
}
