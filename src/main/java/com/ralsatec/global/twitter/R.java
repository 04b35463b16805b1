/*
 * Maps drawable resource names to the integer IDs that Android's resource system uses to find
 * them, so code can pass a name such as hg_sdk_icon_twitter to calls like Resources.getDrawable or
 * ImageView.setImageResource instead of a raw number. Every value packs three fields: the top byte
 * 0x7f for the app's own package, the next byte 0x08 for this drawable table, and a 16-bit entry
 * index in the low half. The class holds no state beyond these constants and has no methods, so
 * there is no call order to respect.
 */
package com.ralsatec.global.twitter;

public final class R {
  /**
   * Final with a private constructor, so it acts only as a namespace of constants and can be neither
   * subclassed nor instantiated. Each field is a static final int set from a literal, so javac
   * copies the value into every class that reads it. Editing a value here therefore does not reach
   * callers already compiled against the old number, and those callers and this class must be
   * rebuilt together with the resource table the numbers index.
   */
  public static final class drawable {
    /**
     * The abc_ entries form one unbroken run from 0x7f080001 to 0x7f08004f, one ID per name in
     * alphabetical order. 0x4f minus 0x01 is 0x4e, or 78 steps, which gives the 79 constants from
     * here to abc_vector_test. No constant in this class uses entry index 0x0000.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080001;
    public static final int abc_action_bar_item_background_material = 0x7f080002;
    public static final int abc_btn_borderless_material = 0x7f080003;
    public static final int abc_btn_check_material = 0x7f080004;
    public static final int abc_btn_check_material_anim = 0x7f080005;
    /**
     * Suffixes such as _000 and _015 are part of the names themselves and play no part in the ID.
     * The ID comes only from the position in the run, so these two sit at entries 0x0006 and 0x0007,
     * one apart, because the names are neighbours alphabetically.
     */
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
    /**
     * Adjacent names get adjacent numbers inside this run: abc_edit_text_material is 0x7f080015 and
     * this one is 0x7f080016. Inserting a new abc_ name alphabetically in the table would shift
     * every later index, which is why callers must be rebuilt whenever the table changes.
     */
    public static final int abc_ic_ab_back_material = 0x7f080016;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080017;
    public static final int abc_ic_clear_material = 0x7f080018;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080019;
    public static final int abc_ic_go_search_api_material = 0x7f08001a;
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
    /**
     * The _dark and _light forms of a selector are two separate IDs one entry apart. Code that picks
     * a theme has to choose between both named constants rather than add an offset, since this
     * pairing by position holds only inside this run.
     */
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
     * This constant closes the contiguous run at entry 0x004f. The next constant jumps to 0x01bf,
     * and from there on the order of lines in this file and the numeric order of IDs no longer
     * match.
     */
    public static final int abc_vector_test = 0x7f08004f;
    /**
     * IDs from different name prefixes interleave. The 0x14, or 20, entry indices between
     * avd_hide_password at 0x1bf and avd_show_password at 0x1d3 include values used much further
     * down, such as hg_sdk_icon_pay_taptap at 0x1c4 and hg_sdk_scroll_bar_style at 0x1c5.
     */
    public static final int avd_hide_password = 0x7f0801bf;
    public static final int avd_show_password = 0x7f0801d3;
    /**
     * These eight btn_ entries run without a gap from 0x114 to 0x11b. The still checked and
     * unchecked images and the *_animation transitions between them each have their own ID, so code
     * that swaps between still and animated forms must name each constant itself.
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
     * The common_google_signin entries fill 19 consecutive indices from 0x133 to 0x145, since 0x145
     * minus 0x133 is 0x12, or 18 steps. Each of the plain, focused, normal, normal_background and
     * disabled variants, in both icon and text forms, is a distinct drawable with its own number.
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
     * Within design_ the numbers do not follow the names. design_ic_visibility_off is 0x7f0802aa,
     * lower than design_ic_visibility at 0x7f0802c6. No ID can be derived from a related one by a
     * fixed offset, so every lookup has to use the named constant.
     */
    public static final int design_fab_background = 0x7f08019a;
    public static final int design_ic_visibility = 0x7f0802c6;
    public static final int design_ic_visibility_off = 0x7f0802aa;
    public static final int design_password_eye = 0x7f080357;
    public static final int design_snackbar_background = 0x7f0801ae;
    /**
     * These two googleg entries sit side by side at 0x14b and 0x14c, just after the
     * common_google_signin run ends at 0x145.
     */
    public static final int googleg_disabled_color_18 = 0x7f08014b;
    public static final int googleg_standard_color_18 = 0x7f08014c;
    /**
     * From here to hg_sdk_ultra_img_logo the hg_ entries are scattered across indices from 0x19c up
     * to 0x3a2, in no numeric order. Their values give no grouping, so only the names link related
     * images.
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
    /**
     * The icon families come in several variants, including _big, _mid, _suid and _rectangle, each
     * with its own unrelated ID. For facebook the base is 0x234, _big is 0x36d, _mid is 0x24c and
     * _suid is 0x1cb. Code that picks a variant by size needs an explicit mapping for each platform
     * and cannot compute it from the base icon.
     */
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
     * The eye_close and eye_open images are 0x34f and 0x23e, far apart. A toggle that shows or hides
     * password text has to hold both constants and swap between them.
     */
    public static final int hg_sdk_icon_eye_close = 0x7f08034f;
    public static final int hg_sdk_icon_eye_open = 0x7f08023e;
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
    public static final int hg_sdk_icon_mail = 0x7f080390;
    public static final int hg_sdk_icon_pay_bazaar = 0x7f080322;
    /**
     * The checked and unchecked pay marks are unrelated numbers: pay_check is 0x203 and pay_uncheck
     * is 0x243. Switching a payment option's state means setting a different constant, not adjusting
     * the current one.
     */
    public static final int hg_sdk_icon_pay_check = 0x7f080203;
    public static final int hg_sdk_icon_pay_close = 0x7f08022c;
    /**
     * Each payment icon has exactly one constant here, with no size variants, unlike the login icon
     * families above. A caller that builds a list of payment methods maps each one directly to its
     * single ID.
     */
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
    /**
     * The twitter icon family follows the same pattern as the others: base 0x315, _big 0x318, _mid
     * 0x354, _suid 0x2d4. Only the base and _big happen to be close, three entries apart.
     */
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
    /**
     * This is the highest index in the class. 0x3a2 is 3 × 256 + 162 = 930, well below the 0xffff
     * limit of the 16-bit entry field, so the table still has room for more entries.
     */
    public static final int hg_sdk_ultra_img_logo = 0x7f0803a2;
    public static final int hgsdk_webview_progress_style = 0x7f0802e0;
    /**
     * The hu_sdk_ prefix differs from the hg_sdk_ entries around it. Its ID, 0x15e, falls in the
     * lower range between the googleg pair and the notification run, so the prefix does not decide
     * where an ID lands.
     */
    public static final int hu_sdk_auth_ic_close = 0x7f08015e;
    public static final int ic_clock_black_24dp = 0x7f0802b2;
    public static final int ic_keyboard_black_24dp = 0x7f0802b7;
    /**
     * The ic_m3_ and ic_mtrl_ chip images are separate drawables. ic_m3_chip_close at 0x2f7 and
     * ic_mtrl_chip_close_circle at 0x35a share no offset, so code that changes component style must
     * switch constants one by one.
     */
    public static final int ic_m3_chip_check = 0x7f080241;
    public static final int ic_m3_chip_checked_circle = 0x7f080274;
    public static final int ic_m3_chip_close = 0x7f0802f7;
    public static final int ic_mtrl_checked_circle = 0x7f0802a8;
    public static final int ic_mtrl_chip_checked_black = 0x7f080286;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080384;
    public static final int ic_mtrl_chip_close_circle = 0x7f08035a;
    /**
     * The m3_ background and indicator entries spread from 0x1a0 to 0x372. m3_tabs_background and
     * m3_tabs_transparent_background are distinct resources, 0x2ef and 0x24b, rather than one image
     * used two ways.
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
     * The material_ arrow icons include both left/right and previous/next names. Each pair has its
     * own IDs, for example left at 0x1d6 and previous at 0x39c, so each must be referenced by name.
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
     * The mtrl_ popup menu background and its _overlay form are two IDs, 0x346 and 0x2e7. This
     * matches the separate m3_popupmenu_background_overlay at 0x30e, so three popup backgrounds are
     * available by name.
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
     * The notification_ entries and notify_panel_notification_icon_bg form one more contiguous run,
     * from 0x173 to 0x17e. 0x17e minus 0x173 is 11 steps, so the run covers 12 constants in
     * alphabetical order.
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
    /**
     * Numbers again depart from line order here. test_custom_background is 0x207, while
     * test_level_drawable at 0x190 begins a short run of three with the two tooltip frames at 0x191
     * and 0x192.
     */
    public static final int test_custom_background = 0x7f080207;
    public static final int test_level_drawable = 0x7f080190;
    /**
     * The dark and light tooltip frames are adjacent IDs, but as elsewhere, code choosing between
     * them should name each constant rather than add one to the other.
     */
    public static final int tooltip_frame_dark = 0x7f080191;
    public static final int tooltip_frame_light = 0x7f080192;

    /**
     * The only constructor is private and nothing in this class calls it. The class is meant to be
     * used only through its static fields, such as R.drawable.hg_sdk_img_logo.
     */
    private drawable() {}
  }
}
