package com.ralsatec.global.samsung;

public final class R {
  /**
   * Holds one int id per drawable resource, looked up by field name. The class is final and only
   * declares constants, so it serves purely as a namespace. Each id means something only against
   * the resource table packed with this app. Passing one to another package's Resources can
   * resolve to an unrelated drawable or throw Resources.NotFoundException.
   */
  public static final class drawable {
    /**
     * Every field is a static final int with a constant initializer, so Java copies the value into
     * each class that reads it at compile time. If a value changes here, callers compiled earlier
     * keep the old number until they are rebuilt too. Under the Android id layout 0xPPTTEEEE,
     * 0x7f080001 splits into package 0x7f, type 0x08 and entry 0x0001. Every field in this class
     * carries the same 0x7f08 upper half, and only the low 16 bits tell entries apart.
     */
    public final static int abc_ab_share_pack_mtrl_alpha=0x7f080001;
    public final static int abc_action_bar_item_background_material=0x7f080002;
    public final static int abc_btn_borderless_material=0x7f080003;
    public final static int abc_btn_check_material=0x7f080004;
    public final static int abc_btn_check_material_anim=0x7f080005;
    public final static int abc_btn_check_to_on_mtrl_000=0x7f080006;
    public final static int abc_btn_check_to_on_mtrl_015=0x7f080007;
    public final static int abc_btn_colored_material=0x7f080008;
    public final static int abc_btn_default_mtrl_shape=0x7f080009;
    public final static int abc_btn_radio_material=0x7f08000a;
    public final static int abc_btn_radio_material_anim=0x7f08000b;
    public final static int abc_btn_radio_to_on_mtrl_000=0x7f08000c;
    public final static int abc_btn_radio_to_on_mtrl_015=0x7f08000d;
    public final static int abc_btn_switch_to_on_mtrl_00001=0x7f08000e;
    public final static int abc_btn_switch_to_on_mtrl_00012=0x7f08000f;
    public final static int abc_cab_background_internal_bg=0x7f080010;
    public final static int abc_cab_background_top_material=0x7f080011;
    public final static int abc_cab_background_top_mtrl_alpha=0x7f080012;
    public final static int abc_control_background_material=0x7f080013;
    public final static int abc_dialog_material_background=0x7f080014;
    public final static int abc_edit_text_material=0x7f080015;
    public final static int abc_ic_ab_back_material=0x7f080016;
    public final static int abc_ic_arrow_drop_right_black_24dp=0x7f080017;
    public final static int abc_ic_clear_material=0x7f080018;
    public final static int abc_ic_commit_search_api_mtrl_alpha=0x7f080019;
    public final static int abc_ic_go_search_api_material=0x7f08001a;
    public final static int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001b;
    public final static int abc_ic_menu_cut_mtrl_alpha=0x7f08001c;
    public final static int abc_ic_menu_overflow_material=0x7f08001d;
    public final static int abc_ic_menu_paste_mtrl_am_alpha=0x7f08001e;
    public final static int abc_ic_menu_selectall_mtrl_alpha=0x7f08001f;
    public final static int abc_ic_menu_share_mtrl_alpha=0x7f080020;
    public final static int abc_ic_search_api_material=0x7f080021;
    public final static int abc_ic_voice_search_api_material=0x7f080022;
    public final static int abc_item_background_holo_dark=0x7f080023;
    public final static int abc_item_background_holo_light=0x7f080024;
    public final static int abc_list_divider_material=0x7f080025;
    public final static int abc_list_divider_mtrl_alpha=0x7f080026;
    public final static int abc_list_focused_holo=0x7f080027;
    public final static int abc_list_longpressed_holo=0x7f080028;
    public final static int abc_list_pressed_holo_dark=0x7f080029;
    public final static int abc_list_pressed_holo_light=0x7f08002a;
    public final static int abc_list_selector_background_transition_holo_dark=0x7f08002b;
    public final static int abc_list_selector_background_transition_holo_light=0x7f08002c;
    public final static int abc_list_selector_disabled_holo_dark=0x7f08002d;
    public final static int abc_list_selector_disabled_holo_light=0x7f08002e;
    public final static int abc_list_selector_holo_dark=0x7f08002f;
    public final static int abc_list_selector_holo_light=0x7f080030;
    public final static int abc_menu_hardkey_panel_mtrl_mult=0x7f080031;
    public final static int abc_popup_background_mtrl_mult=0x7f080032;
    public final static int abc_ratingbar_indicator_material=0x7f080033;
    public final static int abc_ratingbar_material=0x7f080034;
    public final static int abc_ratingbar_small_material=0x7f080035;
    public final static int abc_scrubber_control_off_mtrl_alpha=0x7f080036;
    public final static int abc_scrubber_control_to_pressed_mtrl_000=0x7f080037;
    public final static int abc_scrubber_control_to_pressed_mtrl_005=0x7f080038;
    public final static int abc_scrubber_primary_mtrl_alpha=0x7f080039;
    public final static int abc_scrubber_track_mtrl_alpha=0x7f08003a;
    public final static int abc_seekbar_thumb_material=0x7f08003b;
    public final static int abc_seekbar_tick_mark_material=0x7f08003c;
    public final static int abc_seekbar_track_material=0x7f08003d;
    public final static int abc_spinner_mtrl_am_alpha=0x7f08003e;
    public final static int abc_spinner_textfield_background_material=0x7f08003f;
    public final static int abc_star_black_48dp=0x7f080040;
    public final static int abc_star_half_black_48dp=0x7f080041;
    public final static int abc_switch_thumb_material=0x7f080042;
    public final static int abc_switch_track_mtrl_alpha=0x7f080043;
    public final static int abc_tab_indicator_material=0x7f080044;
    public final static int abc_tab_indicator_mtrl_alpha=0x7f080045;
    public final static int abc_text_cursor_material=0x7f080046;
    public final static int abc_text_select_handle_left_mtrl=0x7f080047;
    public final static int abc_text_select_handle_middle_mtrl=0x7f080048;
    public final static int abc_text_select_handle_right_mtrl=0x7f080049;
    public final static int abc_textfield_activated_mtrl_alpha=0x7f08004a;
    public final static int abc_textfield_default_mtrl_alpha=0x7f08004b;
    public final static int abc_textfield_search_activated_mtrl_alpha=0x7f08004c;
    public final static int abc_textfield_search_default_mtrl_alpha=0x7f08004d;
    public final static int abc_textfield_search_material=0x7f08004e;
    public final static int abc_vector_test=0x7f08004f;
    /**
     * From here on, values no longer rise with declaration order. This field is 0x7f0801bf, while
     * the line above ends at 0x7f08004f. Fields stay sorted by name, not by id, so an id cannot be
     * worked out from a neighbour's id plus an offset.
     */
    public final static int avd_hide_password=0x7f0801bf;
    public final static int avd_show_password=0x7f0801d3;
    /**
     * Values can also fall between adjacent fields. This one is 0x7f080114, below the 0x7f0801d3
     * just before it. Any code that assumes ascending ids, such as a binary search over these
     * values, would give wrong results.
     */
    public final static int btn_checkbox_checked_mtrl=0x7f080114;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080115;
    public final static int btn_checkbox_unchecked_mtrl=0x7f080116;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080117;
    public final static int btn_radio_off_mtrl=0x7f080118;
    public final static int btn_radio_off_to_on_mtrl_animation=0x7f080119;
    public final static int btn_radio_on_mtrl=0x7f08011a;
    public final static int btn_radio_on_to_off_mtrl_animation=0x7f08011b;
    /**
     * Paired names are not paired ids. The dark variant is 0x7f0801a4 and the light one is
     * 0x7f0802ab. Pick a variant by naming its field, never by adding or subtracting from the
     * other one's value.
     */
    public final static int circle_60x60_dark=0x7f0801a4;
    public final static int circle_60x60_light=0x7f0802ab;
    /**
     * This run of names shares one prefix and also takes consecutive ids, 0x7f080133 through
     * 0x7f080145. That makes it one of the few stretches where ids happen to follow the listed
     * order.
     */
    public final static int common_full_open_on_phone=0x7f080133;
    public final static int common_google_signin_btn_icon_dark=0x7f080134;
    public final static int common_google_signin_btn_icon_dark_focused=0x7f080135;
    public final static int common_google_signin_btn_icon_dark_normal=0x7f080136;
    public final static int common_google_signin_btn_icon_dark_normal_background=0x7f080137;
    public final static int common_google_signin_btn_icon_disabled=0x7f080138;
    public final static int common_google_signin_btn_icon_light=0x7f080139;
    public final static int common_google_signin_btn_icon_light_focused=0x7f08013a;
    public final static int common_google_signin_btn_icon_light_normal=0x7f08013b;
    public final static int common_google_signin_btn_icon_light_normal_background=0x7f08013c;
    public final static int common_google_signin_btn_text_dark=0x7f08013d;
    public final static int common_google_signin_btn_text_dark_focused=0x7f08013e;
    public final static int common_google_signin_btn_text_dark_normal=0x7f08013f;
    public final static int common_google_signin_btn_text_dark_normal_background=0x7f080140;
    public final static int common_google_signin_btn_text_disabled=0x7f080141;
    public final static int common_google_signin_btn_text_light=0x7f080142;
    public final static int common_google_signin_btn_text_light_focused=0x7f080143;
    public final static int common_google_signin_btn_text_light_normal=0x7f080144;
    public final static int common_google_signin_btn_text_light_normal_background=0x7f080145;
    public final static int design_fab_background=0x7f08019a;
    /**
     * The visibility pair is out of step too. The plain icon is 0x7f0802c6 and the "_off" one is
     * the lower 0x7f0802aa. A toggle must keep both ids rather than derive one from the other.
     */
    public final static int design_ic_visibility=0x7f0802c6;
    public final static int design_ic_visibility_off=0x7f0802aa;
    public final static int design_password_eye=0x7f080357;
    public final static int design_snackbar_background=0x7f0801ae;
    public final static int dialog_button_animation=0x7f0802f2;
    public final static int dialog_full_holo_light=0x7f08038d;
    public final static int dialog_radius_dark=0x7f08031e;
    public final static int dialog_radius_light=0x7f080306;
    public final static int googleg_disabled_color_18=0x7f08014b;
    public final static int googleg_standard_color_18=0x7f08014c;
    /**
     * The entries with this prefix are spread across the range, from 0x7f08019c up to 0x7f0803a2,
     * in no order tied to their names. Adding or renaming one here does nothing unless a resource
     * with the matching name exists, since a lookup by name depends on the two agreeing.
     */
    public final static int hg_dl_del_default=0x7f0801a5;
    public final static int hg_sdk_account_center_dm_account=0x7f08030b;
    public final static int hg_sdk_account_find_item_bg=0x7f08032b;
    public final static int hg_sdk_account_find_small_title_bg=0x7f080334;
    public final static int hg_sdk_account_history_item=0x7f080367;
    public final static int hg_sdk_age_confirm_date_bg=0x7f08019e;
    public final static int hg_sdk_auth_item_bg=0x7f080379;
    public final static int hg_sdk_auth_item_cb=0x7f080378;
    public final static int hg_sdk_bg_account_center_switch_account=0x7f0802bd;
    public final static int hg_sdk_bottom_bg=0x7f08028f;
    public final static int hg_sdk_check_box_style=0x7f08019c;
    public final static int hg_sdk_dialog_date_img_close=0x7f080222;
    public final static int hg_sdk_dialog_img_close=0x7f0802c4;
    public final static int hg_sdk_help_item_style=0x7f080304;
    public final static int hg_sdk_history_pop_common_bg=0x7f080326;
    public final static int hg_sdk_horizontal_scroll_bar=0x7f08036c;
    public final static int hg_sdk_horizontal_scroll_bar_bg=0x7f080244;
    public final static int hg_sdk_ic_back_new=0x7f080391;
    public final static int hg_sdk_ic_back_new_write=0x7f0802ad;
    public final static int hg_sdk_ic_close_new=0x7f08025c;
    public final static int hg_sdk_ic_close_new_write=0x7f08027b;
    public final static int hg_sdk_ic_history_new_add=0x7f0802eb;
    public final static int hg_sdk_ic_loading_new=0x7f0802ee;
    public final static int hg_sdk_icon_ac_auth=0x7f08036b;
    public final static int hg_sdk_icon_ac_bind=0x7f08031d;
    public final static int hg_sdk_icon_ac_dm=0x7f08033a;
    public final static int hg_sdk_icon_ac_kf=0x7f080333;
    public final static int hg_sdk_icon_ac_logo_qq=0x7f080257;
    public final static int hg_sdk_icon_ac_logout=0x7f080313;
    public final static int hg_sdk_icon_ac_pwd=0x7f0801f7;
    public final static int hg_sdk_icon_ac_rc=0x7f08032d;
    public final static int hg_sdk_icon_acc_next=0x7f080219;
    public final static int hg_sdk_icon_account=0x7f080338;
    public final static int hg_sdk_icon_account_big=0x7f0801b3;
    public final static int hg_sdk_icon_add_account=0x7f080277;
    public final static int hg_sdk_icon_allow_down=0x7f080239;
    public final static int hg_sdk_icon_back=0x7f080385;
    public final static int hg_sdk_icon_check=0x7f0802e3;
    public final static int hg_sdk_icon_common_use_bg=0x7f0802bf;
    public final static int hg_sdk_icon_copy=0x7f080218;
    public final static int hg_sdk_icon_current=0x7f080386;
    public final static int hg_sdk_icon_discord=0x7f0802b0;
    public final static int hg_sdk_icon_email=0x7f080196;
    public final static int hg_sdk_icon_email_login=0x7f08025a;
    public final static int hg_sdk_icon_empty_circle=0x7f080298;
    public final static int hg_sdk_icon_eye_close=0x7f08034f;
    public final static int hg_sdk_icon_eye_open=0x7f08023e;
    public final static int hg_sdk_icon_facebook=0x7f080234;
    public final static int hg_sdk_icon_facebook_big=0x7f08036d;
    public final static int hg_sdk_icon_facebook_mid=0x7f08024c;
    public final static int hg_sdk_icon_facebook_suid=0x7f0801cb;
    public final static int hg_sdk_icon_gamecenter_mid=0x7f080369;
    public final static int hg_sdk_icon_gamewith=0x7f080238;
    public final static int hg_sdk_icon_google=0x7f080387;
    public final static int hg_sdk_icon_google_big=0x7f0801ad;
    public final static int hg_sdk_icon_google_mid=0x7f080312;
    public final static int hg_sdk_icon_google_rectangle=0x7f0801fc;
    public final static int hg_sdk_icon_google_suid=0x7f08026f;
    public final static int hg_sdk_icon_green_ok_circle=0x7f080248;
    public final static int hg_sdk_icon_help=0x7f08030a;
    public final static int hg_sdk_icon_help_call=0x7f0801f9;
    public final static int hg_sdk_icon_help_facebook=0x7f0801d1;
    public final static int hg_sdk_icon_history_delete=0x7f08032c;
    public final static int hg_sdk_icon_ic_rm=0x7f080382;
    public final static int hg_sdk_icon_line=0x7f080216;
    public final static int hg_sdk_icon_line_big=0x7f080267;
    public final static int hg_sdk_icon_line_mid=0x7f0801fe;
    public final static int hg_sdk_icon_line_suid=0x7f08036f;
    public final static int hg_sdk_icon_login_hms=0x7f080275;
    public final static int hg_sdk_icon_login_hms_big=0x7f08019d;
    public final static int hg_sdk_icon_login_hms_mid=0x7f08031a;
    public final static int hg_sdk_icon_login_oppo=0x7f080254;
    public final static int hg_sdk_icon_login_oppo_big=0x7f0802d6;
    public final static int hg_sdk_icon_login_oppo_mid=0x7f08021f;
    public final static int hg_sdk_icon_login_oppo_rectangle=0x7f080351;
    public final static int hg_sdk_icon_login_time=0x7f0802e6;
    public final static int hg_sdk_icon_logo_phone=0x7f08031b;
    public final static int hg_sdk_icon_mail=0x7f080390;
    public final static int hg_sdk_icon_pay_bazaar=0x7f080322;
    public final static int hg_sdk_icon_pay_check=0x7f080203;
    public final static int hg_sdk_icon_pay_close=0x7f08022c;
    public final static int hg_sdk_icon_pay_google=0x7f0801a3;
    public final static int hg_sdk_icon_pay_hms=0x7f080324;
    public final static int hg_sdk_icon_pay_more=0x7f080297;
    public final static int hg_sdk_icon_pay_mts=0x7f080388;
    public final static int hg_sdk_icon_pay_mycard=0x7f0802fd;
    public final static int hg_sdk_icon_pay_onestore=0x7f0802e9;
    public final static int hg_sdk_icon_pay_oppo=0x7f080300;
    public final static int hg_sdk_icon_pay_refresh=0x7f080225;
    public final static int hg_sdk_icon_pay_rustore=0x7f08026d;
    public final static int hg_sdk_icon_pay_taptap=0x7f0801c4;
    public final static int hg_sdk_icon_pay_uncheck=0x7f080243;
    public final static int hg_sdk_icon_pay_vivo=0x7f0802b1;
    public final static int hg_sdk_icon_play_game=0x7f080299;
    public final static int hg_sdk_icon_play_game_big=0x7f0801c8;
    public final static int hg_sdk_icon_red_del_circle=0x7f080355;
    public final static int hg_sdk_icon_suid=0x7f08035e;
    public final static int hg_sdk_icon_switch_account=0x7f080310;
    public final static int hg_sdk_icon_switch_dialog_check=0x7f0801ce;
    public final static int hg_sdk_icon_tiktok=0x7f0801b1;
    public final static int hg_sdk_icon_tourist=0x7f080261;
    public final static int hg_sdk_icon_tourist_big=0x7f08030c;
    public final static int hg_sdk_icon_tourist_rectangle=0x7f080332;
    public final static int hg_sdk_icon_twitter=0x7f080315;
    public final static int hg_sdk_icon_twitter_big=0x7f080318;
    public final static int hg_sdk_icon_twitter_mid=0x7f080354;
    public final static int hg_sdk_icon_twitter_suid=0x7f0802d4;
    public final static int hg_sdk_icon_uncheck=0x7f0802ca;
    public final static int hg_sdk_icon_vkid=0x7f080397;
    public final static int hg_sdk_icon_white_close=0x7f080398;
    public final static int hg_sdk_img_logo=0x7f0802f0;
    public final static int hg_sdk_input_disable_style=0x7f080323;
    public final static int hg_sdk_input_edittext_new_bg=0x7f080228;
    public final static int hg_sdk_input_pwd_edittext_new_bg=0x7f080284;
    public final static int hg_sdk_input_style=0x7f080383;
    public final static int hg_sdk_loading_checked=0x7f0801c7;
    public final static int hg_sdk_loading_unchecked=0x7f080331;
    public final static int hg_sdk_login_loading=0x7f08037b;
    public final static int hg_sdk_login_round=0x7f080258;
    public final static int hg_sdk_login_wifi=0x7f0802d1;
    public final static int hg_sdk_new_img_logo_one=0x7f0802c1;
    public final static int hg_sdk_new_img_logo_two=0x7f08035b;
    public final static int hg_sdk_new_login_item_bg=0x7f080279;
    public final static int hg_sdk_pay_failed_content_bg=0x7f080328;
    public final static int hg_sdk_pay_failed_dot_shape=0x7f080290;
    public final static int hg_sdk_pay_failed_network_bg=0x7f0801cd;
    public final static int hg_sdk_progress_style=0x7f0801a8;
    public final static int hg_sdk_protocols_accept_bg=0x7f0802c9;
    public final static int hg_sdk_protocols_refuse_bg=0x7f0802e2;
    public final static int hg_sdk_psd_edt_shape=0x7f08037e;
    public final static int hg_sdk_psd_setted_shape=0x7f080311;
    public final static int hg_sdk_relate_text_bg=0x7f0801c6;
    public final static int hg_sdk_round_red=0x7f080201;
    public final static int hg_sdk_round_white=0x7f08022a;
    public final static int hg_sdk_scroll_bar_style=0x7f0801c5;
    public final static int hg_sdk_stroke_corner_style=0x7f0802b6;
    /**
     * This is the highest value in the class, 0x7f0803a2, which gives a top entry index of 0x03a2,
     * or 930. The entry field is 16 bits wide, so one type can hold at most 0x10000 ids under this
     * layout.
     */
    public final static int hg_sdk_ultra_img_logo=0x7f0803a2;
    public final static int hgsdk_webview_progress_style=0x7f0802e0;
    public final static int hu_sdk_auth_ic_close=0x7f08015e;
    public final static int ic_clock_black_24dp=0x7f0802b2;
    public final static int ic_keyboard_black_24dp=0x7f0802b7;
    public final static int ic_m3_chip_check=0x7f080241;
    public final static int ic_m3_chip_checked_circle=0x7f080274;
    public final static int ic_m3_chip_close=0x7f0802f7;
    public final static int ic_mtrl_checked_circle=0x7f0802a8;
    public final static int ic_mtrl_chip_checked_black=0x7f080286;
    public final static int ic_mtrl_chip_checked_circle=0x7f080384;
    public final static int ic_mtrl_chip_close_circle=0x7f08035a;
    public final static int m3_appbar_background=0x7f080372;
    public final static int m3_popupmenu_background_overlay=0x7f08030e;
    public final static int m3_radiobutton_ripple=0x7f0802fa;
    public final static int m3_selection_control_ripple=0x7f0801a0;
    public final static int m3_tabs_background=0x7f0802ef;
    public final static int m3_tabs_line_indicator=0x7f08032a;
    public final static int m3_tabs_rounded_line_indicator=0x7f080292;
    public final static int m3_tabs_transparent_background=0x7f08024b;
    public final static int material_cursor_drawable=0x7f080213;
    public final static int material_ic_calendar_black_24dp=0x7f08023d;
    public final static int material_ic_clear_black_24dp=0x7f080347;
    public final static int material_ic_edit_black_24dp=0x7f0801d0;
    public final static int material_ic_keyboard_arrow_left_black_24dp=0x7f0801d6;
    public final static int material_ic_keyboard_arrow_next_black_24dp=0x7f080344;
    public final static int material_ic_keyboard_arrow_previous_black_24dp=0x7f08039c;
    public final static int material_ic_keyboard_arrow_right_black_24dp=0x7f0802bb;
    public final static int material_ic_menu_arrow_down_black_24dp=0x7f080321;
    public final static int material_ic_menu_arrow_up_black_24dp=0x7f0802ba;
    public final static int mtrl_dialog_background=0x7f080206;
    public final static int mtrl_dropdown_arrow=0x7f08038e;
    public final static int mtrl_ic_arrow_drop_down=0x7f080316;
    public final static int mtrl_ic_arrow_drop_up=0x7f08034c;
    public final static int mtrl_ic_cancel=0x7f08022f;
    public final static int mtrl_ic_error=0x7f080371;
    public final static int mtrl_navigation_bar_item_background=0x7f0801d5;
    public final static int mtrl_popupmenu_background=0x7f080346;
    public final static int mtrl_popupmenu_background_overlay=0x7f0802e7;
    public final static int mtrl_tabs_default_indicator=0x7f080325;
    public final static int navigation_empty_icon=0x7f0802b8;
    /**
     * These notification entries take consecutive ids, 0x7f080173 through 0x7f08017e, in the same
     * order as their names. Code should still name each field directly, because that ordering does
     * not hold for the rest of the class.
     */
    public final static int notification_action_background=0x7f080173;
    public final static int notification_bg=0x7f080174;
    public final static int notification_bg_low=0x7f080175;
    public final static int notification_bg_low_normal=0x7f080176;
    public final static int notification_bg_low_pressed=0x7f080177;
    public final static int notification_bg_normal=0x7f080178;
    public final static int notification_bg_normal_pressed=0x7f080179;
    public final static int notification_icon_background=0x7f08017a;
    public final static int notification_template_icon_bg=0x7f08017b;
    public final static int notification_template_icon_low_bg=0x7f08017c;
    public final static int notification_tile_bg=0x7f08017d;
    public final static int notify_panel_notification_icon_bg=0x7f08017e;
    public final static int progress_dialog_animation_dark=0x7f0801ff;
    public final static int progress_dialog_animation_light=0x7f080229;
    public final static int progressbar_middle=0x7f080335;
    /**
     * This entry and the one below are ordinary drawable ids like the rest. They resolve the same
     * way, and they stay valid ids whether or not any code reads them.
     */
    public final static int test_custom_background=0x7f080207;
    public final static int test_level_drawable=0x7f080190;
    public final static int tooltip_frame_dark=0x7f080191;
    public final static int tooltip_frame_light=0x7f080192;
    public final static int tw_widget_progressbar_effect_holo_light=0x7f08039e;
    public final static int tw_widget_progressbar_holo_light=0x7f08039f;

    /**
     * The private constructor stops anyone from creating an instance. Every member is static, so
     * an object of this class would carry no state.
     */
    private drawable() {}
  }
}
