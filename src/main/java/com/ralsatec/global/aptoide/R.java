/*
 * Maps drawable names to fixed int resource identifiers, so code can name a drawable by constant
 * instead of by string. Every member is a public static final int compile-time constant, so the
 * class holds no mutable state and has no call order. The only other member is a private
 * constructor, which blocks instances. All values share the high bytes 0x7f08, and only the low 16
 * bits set one drawable apart from another. Entries are listed alphabetically by name, not by
 * value, so outside the first block the numbers jump around.
 */
package com.ralsatec.global.aptoide;

public final class R {
  /**
   * The class is final and its only constructor is private, so it can be neither subclassed nor
   * instantiated and serves purely as a namespace. Every field is a constant expression, so javac
   * copies its value into each class that reads it. Editing a number here therefore changes nothing
   * in callers that are already compiled until they are rebuilt as well.
   */
  public static final class drawable {
    /**
     * Each value follows the Android resource ID layout. The top byte 0x7f is the application
     * package, the next byte 0x08 is the type that every entry in this class shares, and the low 16
     * bits are the entry index. For 0x7f080001 that gives entry 1, the first of a run that climbs by
     * exactly one per line through abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080001;

    public static final int abc_action_bar_item_background_material = 0x7f080002;

    public static final int abc_btn_borderless_material = 0x7f080003;

    public static final int abc_btn_check_material = 0x7f080004;

    public static final int abc_btn_check_material_anim = 0x7f080005;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080006;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080007;

    public static final int abc_btn_colored_material = 0x7f080008;

    public static final int abc_btn_default_mtrl_shape = 0x7f080009;

    public static final int abc_btn_radio_material = 0x7f08000a;

    public static final int abc_btn_radio_material_anim = 0x7f08000b;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08000e;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08000f;

    public static final int abc_cab_background_internal_bg = 0x7f080010;

    public static final int abc_cab_background_top_material = 0x7f080011;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080012;

    public static final int abc_control_background_material = 0x7f080013;

    public static final int abc_dialog_material_background = 0x7f080014;

    public static final int abc_edit_text_material = 0x7f080015;

    public static final int abc_ic_ab_back_material = 0x7f080016;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080017;

    public static final int abc_ic_clear_material = 0x7f080018;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080019;

    public static final int abc_ic_go_search_api_material = 0x7f08001a;

    /**
     * Within the abc_ run, position in the list and index agree. This line is the 27th abc_ name and
     * holds 0x1b, which is 27, so the numbers step by one through the whole block.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001b;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001c;

    public static final int abc_ic_menu_overflow_material = 0x7f08001d;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08001e;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080020;

    public static final int abc_ic_search_api_material = 0x7f080021;

    public static final int abc_ic_voice_search_api_material = 0x7f080022;

    public static final int abc_item_background_holo_dark = 0x7f080023;

    public static final int abc_item_background_holo_light = 0x7f080024;

    public static final int abc_list_divider_material = 0x7f080025;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080026;

    public static final int abc_list_focused_holo = 0x7f080027;

    public static final int abc_list_longpressed_holo = 0x7f080028;

    public static final int abc_list_pressed_holo_dark = 0x7f080029;

    public static final int abc_list_pressed_holo_light = 0x7f08002a;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08002b;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f08002c;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08002d;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08002e;

    public static final int abc_list_selector_holo_dark = 0x7f08002f;

    public static final int abc_list_selector_holo_light = 0x7f080030;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080031;

    public static final int abc_popup_background_mtrl_mult = 0x7f080032;

    public static final int abc_ratingbar_indicator_material = 0x7f080033;

    public static final int abc_ratingbar_material = 0x7f080034;

    public static final int abc_ratingbar_small_material = 0x7f080035;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080036;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080037;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080038;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080039;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08003a;

    public static final int abc_seekbar_thumb_material = 0x7f08003b;

    public static final int abc_seekbar_tick_mark_material = 0x7f08003c;

    public static final int abc_seekbar_track_material = 0x7f08003d;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08003e;

    public static final int abc_spinner_textfield_background_material = 0x7f08003f;

    public static final int abc_star_black_48dp = 0x7f080040;

    public static final int abc_star_half_black_48dp = 0x7f080041;

    public static final int abc_switch_thumb_material = 0x7f080042;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080043;

    public static final int abc_tab_indicator_material = 0x7f080044;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080045;

    public static final int abc_text_cursor_material = 0x7f080046;

    public static final int abc_text_select_handle_left_mtrl = 0x7f080047;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f080048;

    public static final int abc_text_select_handle_right_mtrl = 0x7f080049;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08004a;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f08004b;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08004c;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08004d;

    public static final int abc_textfield_search_material = 0x7f08004e;

    /**
     * This closes the dense abc_ run. 0x4f is 79, matching the 79 abc_ names from 0x7f080001 onward,
     * so no index from 1 to 79 is skipped or reused inside the block. No value anywhere in the file
     * falls between 0x4f and 0x114. Any new entry placed there must still not clash with an ID
     * already assigned elsewhere in the package.
     */
    public static final int abc_vector_test = 0x7f08004f;

    /**
     * The entry index jumps from 0x4f to 0x1bf here, and avd_show_password jumps again to 0x1d3.
     * Alphabetical neighbours therefore do not have neighbouring IDs, and code that computes one
     * drawable ID from another by adding an offset would pick the wrong resource.
     */
    public static final int avd_hide_password = 0x7f0801bf;

    public static final int avd_show_password = 0x7f0801d3;

    /**
     * The eight btn_ entries form the second dense run, indexes 0x114 through 0x11b, which is 276 to
     * 283 in decimal. The static drawables and the transition drawables alternate in that sequence.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080114;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080115;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080116;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080117;

    public static final int btn_radio_off_mtrl = 0x7f080118;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080119;

    public static final int btn_radio_on_mtrl = 0x7f08011a;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08011b;

    /**
     * The nineteen common_ entries form another unbroken run from 0x133 to 0x145. 0x145 minus 0x133
     * is 0x12, or 18, and adding one gives 19, which matches the count of names down to the last
     * light_normal_background line.
     */
    public static final int common_full_open_on_phone = 0x7f080133;

    public static final int common_google_signin_btn_icon_dark = 0x7f080134;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080135;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080136;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080137;

    public static final int common_google_signin_btn_icon_disabled = 0x7f080138;

    public static final int common_google_signin_btn_icon_light = 0x7f080139;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f08013a;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f08013b;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08013c;

    public static final int common_google_signin_btn_text_dark = 0x7f08013d;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f08013e;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f08013f;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080140;

    public static final int common_google_signin_btn_text_disabled = 0x7f080141;

    public static final int common_google_signin_btn_text_light = 0x7f080142;

    public static final int common_google_signin_btn_text_light_focused = 0x7f080143;

    public static final int common_google_signin_btn_text_light_normal = 0x7f080144;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080145;

    /**
     * The design_ entries are scattered. design_ic_visibility is 0x2c6, yet design_ic_visibility_off
     * is lower at 0x2aa, so even paired names keep no ordering between their values.
     */
    public static final int design_fab_background = 0x7f08019a;

    public static final int design_ic_visibility = 0x7f0802c6;

    public static final int design_ic_visibility_off = 0x7f0802aa;

    public static final int design_password_eye = 0x7f080357;

    public static final int design_snackbar_background = 0x7f0801ae;

    public static final int dialog_wallet_install_empty_image = 0x7f080265;

    /**
     * The two googleg_ entries sit side by side at 0x14b and 0x14c. They are close to the common_
     * run, which ends at 0x145, but not adjacent to it.
     */
    public static final int googleg_disabled_color_18 = 0x7f08014b;

    public static final int googleg_standard_color_18 = 0x7f08014c;

    /**
     * The hg_ prefixed entries make up the largest group. Their indexes spread from 0x196
     * (hg_sdk_icon_email) up to 0x3a2 (hg_sdk_ultra_img_logo), the highest value in the file, and
     * show no run by value. As a worked index, 0x3a2 is 3 × 256 + 162 = 930.
     */
    public static final int hg_dl_del_default = 0x7f0801a5;

    public static final int hg_sdk_account_center_dm_account = 0x7f08030b;

    public static final int hg_sdk_account_find_item_bg = 0x7f08032b;

    public static final int hg_sdk_account_find_small_title_bg = 0x7f080334;

    public static final int hg_sdk_account_history_item = 0x7f080367;

    public static final int hg_sdk_age_confirm_date_bg = 0x7f08019e;

    public static final int hg_sdk_auth_item_bg = 0x7f080379;

    public static final int hg_sdk_auth_item_cb = 0x7f080378;

    public static final int hg_sdk_bg_account_center_switch_account = 0x7f0802bd;

    public static final int hg_sdk_bottom_bg = 0x7f08028f;

    public static final int hg_sdk_check_box_style = 0x7f08019c;

    public static final int hg_sdk_dialog_date_img_close = 0x7f080222;

    public static final int hg_sdk_dialog_img_close = 0x7f0802c4;

    public static final int hg_sdk_help_item_style = 0x7f080304;

    public static final int hg_sdk_history_pop_common_bg = 0x7f080326;

    public static final int hg_sdk_horizontal_scroll_bar = 0x7f08036c;

    public static final int hg_sdk_horizontal_scroll_bar_bg = 0x7f080244;

    public static final int hg_sdk_ic_back_new = 0x7f080391;

    public static final int hg_sdk_ic_back_new_write = 0x7f0802ad;

    public static final int hg_sdk_ic_close_new = 0x7f08025c;

    public static final int hg_sdk_ic_close_new_write = 0x7f08027b;

    public static final int hg_sdk_ic_history_new_add = 0x7f0802eb;

    public static final int hg_sdk_ic_loading_new = 0x7f0802ee;

    public static final int hg_sdk_icon_ac_auth = 0x7f08036b;

    public static final int hg_sdk_icon_ac_bind = 0x7f08031d;

    public static final int hg_sdk_icon_ac_dm = 0x7f08033a;

    public static final int hg_sdk_icon_ac_kf = 0x7f080333;

    public static final int hg_sdk_icon_ac_logo_qq = 0x7f080257;

    public static final int hg_sdk_icon_ac_logout = 0x7f080313;

    public static final int hg_sdk_icon_ac_pwd = 0x7f0801f7;

    public static final int hg_sdk_icon_ac_rc = 0x7f08032d;

    public static final int hg_sdk_icon_acc_next = 0x7f080219;

    public static final int hg_sdk_icon_account = 0x7f080338;

    public static final int hg_sdk_icon_account_big = 0x7f0801b3;

    public static final int hg_sdk_icon_add_account = 0x7f080277;

    public static final int hg_sdk_icon_allow_down = 0x7f080239;

    public static final int hg_sdk_icon_back = 0x7f080385;

    public static final int hg_sdk_icon_check = 0x7f0802e3;

    public static final int hg_sdk_icon_common_use_bg = 0x7f0802bf;

    public static final int hg_sdk_icon_copy = 0x7f080218;

    public static final int hg_sdk_icon_current = 0x7f080386;

    public static final int hg_sdk_icon_discord = 0x7f0802b0;

    public static final int hg_sdk_icon_email = 0x7f080196;

    public static final int hg_sdk_icon_email_login = 0x7f08025a;

    public static final int hg_sdk_icon_empty_circle = 0x7f080298;

    /**
     * The eye_close and eye_open pair are separate resources, 0x34f and 0x23e, so swapping between
     * them means choosing the other constant rather than deriving one from the other.
     */
    public static final int hg_sdk_icon_eye_close = 0x7f08034f;

    public static final int hg_sdk_icon_eye_open = 0x7f08023e;

    /**
     * The size and shape variants of one icon (plain, _big, _mid, _suid) each get an unrelated ID:
     * 0x234, 0x36d, 0x24c and 0x1cb. A caller picking a variant must name the exact constant,
     * because no arithmetic links them.
     */
    public static final int hg_sdk_icon_facebook = 0x7f080234;

    public static final int hg_sdk_icon_facebook_big = 0x7f08036d;

    public static final int hg_sdk_icon_facebook_mid = 0x7f08024c;

    public static final int hg_sdk_icon_facebook_suid = 0x7f0801cb;

    public static final int hg_sdk_icon_gamecenter_mid = 0x7f080369;

    public static final int hg_sdk_icon_gamewith = 0x7f080238;

    public static final int hg_sdk_icon_google = 0x7f080387;

    public static final int hg_sdk_icon_google_big = 0x7f0801ad;

    public static final int hg_sdk_icon_google_mid = 0x7f080312;

    public static final int hg_sdk_icon_google_rectangle = 0x7f0801fc;

    public static final int hg_sdk_icon_google_suid = 0x7f08026f;

    public static final int hg_sdk_icon_green_ok_circle = 0x7f080248;

    public static final int hg_sdk_icon_help = 0x7f08030a;

    public static final int hg_sdk_icon_help_call = 0x7f0801f9;

    public static final int hg_sdk_icon_help_facebook = 0x7f0801d1;

    public static final int hg_sdk_icon_history_delete = 0x7f08032c;

    public static final int hg_sdk_icon_ic_rm = 0x7f080382;

    public static final int hg_sdk_icon_line = 0x7f080216;

    public static final int hg_sdk_icon_line_big = 0x7f080267;

    public static final int hg_sdk_icon_line_mid = 0x7f0801fe;

    public static final int hg_sdk_icon_line_suid = 0x7f08036f;

    public static final int hg_sdk_icon_login_hms = 0x7f080275;

    public static final int hg_sdk_icon_login_hms_big = 0x7f08019d;

    public static final int hg_sdk_icon_login_hms_mid = 0x7f08031a;

    public static final int hg_sdk_icon_login_oppo = 0x7f080254;

    public static final int hg_sdk_icon_login_oppo_big = 0x7f0802d6;

    public static final int hg_sdk_icon_login_oppo_mid = 0x7f08021f;

    public static final int hg_sdk_icon_login_oppo_rectangle = 0x7f080351;

    public static final int hg_sdk_icon_login_time = 0x7f0802e6;

    public static final int hg_sdk_icon_logo_phone = 0x7f08031b;

    /**
     * hg_sdk_icon_mail (0x390) is a different constant from hg_sdk_icon_email (0x196) despite the
     * similar names. Using one in place of the other yields a different drawable rather than an
     * error.
     */
    public static final int hg_sdk_icon_mail = 0x7f080390;

    /**
     * The hg_sdk_icon_pay_ entries run alphabetically down to pay_vivo. The paired pay_check (0x203)
     * and pay_uncheck (0x243) are again unrelated numbers.
     */
    public static final int hg_sdk_icon_pay_bazaar = 0x7f080322;

    public static final int hg_sdk_icon_pay_check = 0x7f080203;

    public static final int hg_sdk_icon_pay_close = 0x7f08022c;

    public static final int hg_sdk_icon_pay_google = 0x7f0801a3;

    public static final int hg_sdk_icon_pay_hms = 0x7f080324;

    public static final int hg_sdk_icon_pay_more = 0x7f080297;

    public static final int hg_sdk_icon_pay_mts = 0x7f080388;

    public static final int hg_sdk_icon_pay_mycard = 0x7f0802fd;

    public static final int hg_sdk_icon_pay_onestore = 0x7f0802e9;

    public static final int hg_sdk_icon_pay_oppo = 0x7f080300;

    public static final int hg_sdk_icon_pay_refresh = 0x7f080225;

    public static final int hg_sdk_icon_pay_rustore = 0x7f08026d;

    public static final int hg_sdk_icon_pay_taptap = 0x7f0801c4;

    public static final int hg_sdk_icon_pay_uncheck = 0x7f080243;

    public static final int hg_sdk_icon_pay_vivo = 0x7f0802b1;

    public static final int hg_sdk_icon_play_game = 0x7f080299;

    public static final int hg_sdk_icon_play_game_big = 0x7f0801c8;

    public static final int hg_sdk_icon_red_del_circle = 0x7f080355;

    public static final int hg_sdk_icon_suid = 0x7f08035e;

    public static final int hg_sdk_icon_switch_account = 0x7f080310;

    public static final int hg_sdk_icon_switch_dialog_check = 0x7f0801ce;

    public static final int hg_sdk_icon_tiktok = 0x7f0801b1;

    public static final int hg_sdk_icon_tourist = 0x7f080261;

    public static final int hg_sdk_icon_tourist_big = 0x7f08030c;

    public static final int hg_sdk_icon_tourist_rectangle = 0x7f080332;

    public static final int hg_sdk_icon_twitter = 0x7f080315;

    public static final int hg_sdk_icon_twitter_big = 0x7f080318;

    public static final int hg_sdk_icon_twitter_mid = 0x7f080354;

    public static final int hg_sdk_icon_twitter_suid = 0x7f0802d4;

    public static final int hg_sdk_icon_uncheck = 0x7f0802ca;

    public static final int hg_sdk_icon_vkid = 0x7f080397;

    public static final int hg_sdk_icon_white_close = 0x7f080398;

    public static final int hg_sdk_img_logo = 0x7f0802f0;

    public static final int hg_sdk_input_disable_style = 0x7f080323;

    public static final int hg_sdk_input_edittext_new_bg = 0x7f080228;

    public static final int hg_sdk_input_pwd_edittext_new_bg = 0x7f080284;

    public static final int hg_sdk_input_style = 0x7f080383;

    public static final int hg_sdk_loading_checked = 0x7f0801c7;

    public static final int hg_sdk_loading_unchecked = 0x7f080331;

    public static final int hg_sdk_login_loading = 0x7f08037b;

    public static final int hg_sdk_login_round = 0x7f080258;

    public static final int hg_sdk_login_wifi = 0x7f0802d1;

    public static final int hg_sdk_new_img_logo_one = 0x7f0802c1;

    public static final int hg_sdk_new_img_logo_two = 0x7f08035b;

    public static final int hg_sdk_new_login_item_bg = 0x7f080279;

    public static final int hg_sdk_pay_failed_content_bg = 0x7f080328;

    public static final int hg_sdk_pay_failed_dot_shape = 0x7f080290;

    public static final int hg_sdk_pay_failed_network_bg = 0x7f0801cd;

    public static final int hg_sdk_progress_style = 0x7f0801a8;

    public static final int hg_sdk_protocols_accept_bg = 0x7f0802c9;

    public static final int hg_sdk_protocols_refuse_bg = 0x7f0802e2;

    public static final int hg_sdk_psd_edt_shape = 0x7f08037e;

    public static final int hg_sdk_psd_setted_shape = 0x7f080311;

    public static final int hg_sdk_relate_text_bg = 0x7f0801c6;

    public static final int hg_sdk_round_red = 0x7f080201;

    public static final int hg_sdk_round_white = 0x7f08022a;

    public static final int hg_sdk_scroll_bar_style = 0x7f0801c5;

    public static final int hg_sdk_stroke_corner_style = 0x7f0802b6;

    public static final int hg_sdk_ultra_img_logo = 0x7f0803a2;

    /**
     * The hgsdk_ prefix has no underscore after hg, so it sorts after every hg_sdk_ name, and its
     * value 0x2e0 falls in the middle of the hg_ range.
     */
    public static final int hgsdk_webview_progress_style = 0x7f0802e0;

    /**
     * Although it sorts after the hg groups, hu_sdk_auth_ic_close has index 0x15e, lower than any
     * hg_ entry, which again shows that value and name order are independent.
     */
    public static final int hu_sdk_auth_ic_close = 0x7f08015e;

    public static final int ic_clock_black_24dp = 0x7f0802b2;

    public static final int ic_keyboard_black_24dp = 0x7f0802b7;

    public static final int ic_m3_chip_check = 0x7f080241;

    public static final int ic_m3_chip_checked_circle = 0x7f080274;

    public static final int ic_m3_chip_close = 0x7f0802f7;

    public static final int ic_mtrl_checked_circle = 0x7f0802a8;

    public static final int ic_mtrl_chip_checked_black = 0x7f080286;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080384;

    public static final int ic_mtrl_chip_close_circle = 0x7f08035a;

    /**
     * The m3_ entries hold scattered indexes from 0x1a0 to 0x372 and, like the groups above, cannot
     * be iterated as a numeric range.
     */
    public static final int m3_appbar_background = 0x7f080372;

    public static final int m3_popupmenu_background_overlay = 0x7f08030e;

    public static final int m3_radiobutton_ripple = 0x7f0802fa;

    public static final int m3_selection_control_ripple = 0x7f0801a0;

    public static final int m3_tabs_background = 0x7f0802ef;

    public static final int m3_tabs_line_indicator = 0x7f08032a;

    public static final int m3_tabs_rounded_line_indicator = 0x7f080292;

    public static final int m3_tabs_transparent_background = 0x7f08024b;

    /**
     * The material_ entries likewise jump around, for example 0x213, then 0x23d, then 0x347.
     */
    public static final int material_cursor_drawable = 0x7f080213;

    public static final int material_ic_calendar_black_24dp = 0x7f08023d;

    public static final int material_ic_clear_black_24dp = 0x7f080347;

    public static final int material_ic_edit_black_24dp = 0x7f0801d0;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801d6;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080344;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08039c;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802bb;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080321;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802ba;

    /**
     * The mtrl_ entries range from 0x1d5 to 0x38e in no numeric order.
     */
    public static final int mtrl_dialog_background = 0x7f080206;

    public static final int mtrl_dropdown_arrow = 0x7f08038e;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080316;

    public static final int mtrl_ic_arrow_drop_up = 0x7f08034c;

    public static final int mtrl_ic_cancel = 0x7f08022f;

    public static final int mtrl_ic_error = 0x7f080371;

    public static final int mtrl_navigation_bar_item_background = 0x7f0801d5;

    public static final int mtrl_popupmenu_background = 0x7f080346;

    public static final int mtrl_popupmenu_background_overlay = 0x7f0802e7;

    public static final int mtrl_tabs_default_indicator = 0x7f080325;

    public static final int navigation_empty_icon = 0x7f0802b8;

    /**
     * The notification_ entries plus notify_panel_notification_icon_bg form an unbroken run from
     * 0x173 to 0x17e. That is 0x17e minus 0x173, which is 11, plus one, giving twelve IDs for twelve
     * names.
     */
    public static final int notification_action_background = 0x7f080173;

    public static final int notification_bg = 0x7f080174;

    public static final int notification_bg_low = 0x7f080175;

    public static final int notification_bg_low_normal = 0x7f080176;

    public static final int notification_bg_low_pressed = 0x7f080177;

    public static final int notification_bg_normal = 0x7f080178;

    public static final int notification_bg_normal_pressed = 0x7f080179;

    public static final int notification_icon_background = 0x7f08017a;

    public static final int notification_template_icon_bg = 0x7f08017b;

    public static final int notification_template_icon_low_bg = 0x7f08017c;

    public static final int notification_tile_bg = 0x7f08017d;

    public static final int notify_panel_notification_icon_bg = 0x7f08017e;

    public static final int round_corners_background = 0x7f0802c0;

    public static final int test_custom_background = 0x7f080207;

    /**
     * test_level_drawable (0x190) and the two tooltip_frame_ entries that follow (0x191, 0x192) are
     * consecutive in value even though test_custom_background sits between them by name at 0x207.
     */
    public static final int test_level_drawable = 0x7f080190;

    public static final int tooltip_frame_dark = 0x7f080191;

    public static final int tooltip_frame_light = 0x7f080192;

    /**
     * This is the last constant. Its value 0x285 falls within the hg_ range, not above it, so list
     * position says nothing about where a new index is free.
     */
    public static final int yellow_rounded_button_background = 0x7f080285;

    /**
     * This empty private constructor replaces the implicit public one, so no code outside the class
     * can write new R.drawable(). Nothing inside the class calls it either, so no instance is ever
     * created here.
     */
    private drawable() {}
  }
}
