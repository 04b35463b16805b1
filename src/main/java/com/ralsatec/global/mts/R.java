package com.ralsatec.global.mts;

public final class R {
    /**
     * Final with only static constants, so nothing can subclass it or add per-instance state. Callers
     * use it purely as a namespace for the ints.
     */
    public static final class drawable {
        /**
         * These values are constant variables under Java rules, so they are legal as switch case
         * labels in callers. A change here also needs a rebuild of any class that uses them. All
         * values are below 0x80000000, so each one stays a positive int.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080001;
        public static final int abc_action_bar_item_background_material = 0x7f080002;
        public static final int abc_btn_borderless_material = 0x7f080003;
        public static final int abc_btn_check_material = 0x7f080004;
        public static final int abc_btn_check_material_anim = 0x7f080005;
        /**
         * Each frame-suffixed name is its own id rather than an offset from a base. Here _000 is
         * 0x7f080006 and _015 is 0x7f080007, adjacent only because of where they fall in this block.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080006;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080007;
        public static final int abc_btn_colored_material = 0x7f080008;
        public static final int abc_btn_default_mtrl_shape = 0x7f080009;
        public static final int abc_btn_radio_material = 0x7f08000a;
        public static final int abc_btn_radio_material_anim = 0x7f08000b;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000c;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08000d;
        /**
         * The two switch frames 00001 and 00012 get consecutive entry indexes 0x0e and 0x0f. The
         * number in a name carries no relation to the id's value.
         */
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
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001b;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001c;
        public static final int abc_ic_menu_overflow_material = 0x7f08001d;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08001e;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08001f;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080020;
        public static final int abc_ic_search_api_material = 0x7f080021;
        public static final int abc_ic_voice_search_api_material = 0x7f080022;
        /**
         * Dark and light variants sit next to each other here (0x23 and 0x24). Still, code should name
         * each variant directly and not add or subtract 1 to switch themes, since that pairing is not
         * kept elsewhere in this class.
         */
        public static final int abc_item_background_holo_dark = 0x7f080023;
        public static final int abc_item_background_holo_light = 0x7f080024;
        public static final int abc_list_divider_material = 0x7f080025;
        public static final int abc_list_divider_mtrl_alpha = 0x7f080026;
        public static final int abc_list_focused_holo = 0x7f080027;
        public static final int abc_list_longpressed_holo = 0x7f080028;
        public static final int abc_list_pressed_holo_dark = 0x7f080029;
        public static final int abc_list_pressed_holo_light = 0x7f08002a;
        /**
         * Transition, disabled and plain selector variants for both themes occupy six consecutive
         * indexes, 0x2b through 0x30, alternating dark then light.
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
         * Closes the only long gap-free run in this class. The run covers indexes 0x0001 through
         * 0x004f, one id per line from abc_ab_share_pack_mtrl_alpha down to here, which is 79 entries.
         */
        public static final int abc_vector_test = 0x7f08004f;
        /**
         * The fields are listed alphabetically by name, not numerically. The value jumps here from
         * 0x7f08004f to 0x7f0801bf. The next line, avd_show_password, is 0x7f0801d3, 0x14 (20) further
         * on, with no field in this class in between.
         */
        public static final int avd_hide_password = 0x7f0801bf;
        public static final int avd_show_password = 0x7f0801d3;
        /**
         * bg_dialog is 0x7f08035c, yet every btn_ field after it is below 0x7f08011c. A higher line
         * therefore does not imply a smaller id, and no range check over line order holds.
         */
        public static final int bg_dialog = 0x7f08035c;
        /**
         * The eight btn_ checkbox and radio ids form a gap-free run from 0x7f080114 to 0x7f08011b.
         * Checked, unchecked and their two animations each get a separate id.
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
         * Starts a gap-free run of 19 ids from 0x7f080133 to 0x7f080145, ending at
         * common_google_signin_btn_text_light_normal_background. Icon and text styles each have dark,
         * light, focused, normal, background and disabled forms, and each form is a distinct constant.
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
         * The design_ ids are scattered. For example, design_ic_visibility is 0x7f0802c6 but
         * design_ic_visibility_off is the smaller 0x7f0802aa, so even within one family the numeric
         * order does not follow the name order.
         */
        public static final int design_fab_background = 0x7f08019a;
        public static final int design_ic_visibility = 0x7f0802c6;
        public static final int design_ic_visibility_off = 0x7f0802aa;
        public static final int design_password_eye = 0x7f080357;
        public static final int design_snackbar_background = 0x7f0801ae;
        /**
         * These two ids, 0x7f08014b and 0x7f08014c, are adjacent to each other but not to the end of
         * the run above, which stops at 0x7f080145.
         */
        public static final int googleg_disabled_color_18 = 0x7f08014b;
        public static final int googleg_standard_color_18 = 0x7f08014c;
        /**
         * From here the hg_ family spreads across indexes from 0x019c up to 0x03a2 in no order tied to
         * the names. Code must look each one up by field and never assume a range.
         */
        public static final int hg_dl_del_default = 0x7f0801a5;
        /**
         * The hg_sdk_ fields use an hg_sdk_ prefix followed by a feature word such as account, auth,
         * icon, pay or input. That word only groups the names in this listing and has no effect on the
         * values.
         */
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
         * The icon_ac_ group runs alphabetically from auth to rc, but its values jump around. For
         * example, auth is 0x7f08036b while bind is 0x7f08031d, so neither order nor spacing is
         * uniform.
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
        /**
         * Plain and _big forms of the same icon get unrelated ids: 0x7f080338 against 0x7f0801b3. A
         * size variant cannot be derived from the base id by any fixed offset.
         */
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
        public static final int hg_sdk_icon_eye_close = 0x7f08034f;
        public static final int hg_sdk_icon_eye_open = 0x7f08023e;
        /**
         * The four size or style variants of this icon are 0x7f080234, 0x7f08036d, 0x7f08024c and
         * 0x7f0801cb. Their differences vary in both size and sign, so each variant must be referenced
         * by its own field.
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
        /**
         * The base, _big and _mid login icons here are 0x7f080275, 0x7f08019d and 0x7f08031a. This
         * confirms again that the suffix does not map to an id pattern.
         */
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
        /**
         * Each pay_ icon has exactly one id in this class. Unlike several login icons above, there are
         * no _big or _mid forms for them.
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
        /**
         * pay_uncheck (0x7f080243) and pay_check (0x7f080203) are separate constants 0x40 apart. A
         * checked-state toggle has to switch between the two named fields and not compute one from the
         * other.
         */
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
        /**
         * The three logo entries, hg_sdk_img_logo, hg_sdk_new_img_logo_one and
         * hg_sdk_new_img_logo_two, all have distinct ids. Selecting one is purely a choice of field.
         */
        public static final int hg_sdk_img_logo = 0x7f0802f0;
        public static final int hg_sdk_input_disable_style = 0x7f080323;
        public static final int hg_sdk_input_edittext_new_bg = 0x7f080228;
        public static final int hg_sdk_input_pwd_edittext_new_bg = 0x7f080284;
        public static final int hg_sdk_input_style = 0x7f080383;
        /**
         * The loading checked and unchecked pair are 0x7f0801c7 and 0x7f080331, far apart despite
         * forming a state pair.
         */
        public static final int hg_sdk_loading_checked = 0x7f0801c7;
        public static final int hg_sdk_loading_unchecked = 0x7f080331;
        public static final int hg_sdk_login_loading = 0x7f08037b;
        public static final int hg_sdk_login_round = 0x7f080258;
        public static final int hg_sdk_login_wifi = 0x7f0802d1;
        public static final int hg_sdk_new_img_logo_one = 0x7f0802c1;
        public static final int hg_sdk_new_img_logo_two = 0x7f08035b;
        public static final int hg_sdk_new_login_item_bg = 0x7f080279;
        /**
         * The three pay_failed_ entries, content bg, dot shape and network bg, are 0x7f080328,
         * 0x7f080290 and 0x7f0801cd. This is descending order against an ascending alphabetical
         * listing.
         */
        public static final int hg_sdk_pay_failed_content_bg = 0x7f080328;
        public static final int hg_sdk_pay_failed_dot_shape = 0x7f080290;
        public static final int hg_sdk_pay_failed_network_bg = 0x7f0801cd;
        public static final int hg_sdk_progress_style = 0x7f0801a8;
        /**
         * The accept and refuse backgrounds are distinct ids, 0x7f0802c9 and 0x7f0802e2. A caller
         * styling both buttons needs both fields.
         */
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
         * 0x7f0803a2 is the largest value in this class. Any code sizing a lookup table by the highest
         * drawable index here would need at least 0x3a3 (931) slots.
         */
        public static final int hg_sdk_ultra_img_logo = 0x7f0803a2;
        /**
         * The hgsdk_ prefix has no underscore after hg. It is therefore a separate name from the
         * hg_sdk_ family, and it sorts after all of them in this alphabetical listing.
         */
        public static final int hgsdk_webview_progress_style = 0x7f0802e0;
        /**
         * The hu_sdk_ prefix differs from hg_sdk_. This field's value of 0x7f08015e falls below every
         * hg_sdk_ id, since the lowest of those is 0x7f08019c.
         */
        public static final int hu_sdk_auth_ic_close = 0x7f08015e;
        public static final int ic_clock_black_24dp = 0x7f0802b2;
        public static final int ic_keyboard_black_24dp = 0x7f0802b7;
        /**
         * The ic_m3_ and ic_mtrl_ chip icons with matching suffixes are separate constants. For
         * example, ic_m3_chip_checked_circle is 0x7f080274 and ic_mtrl_chip_checked_circle is
         * 0x7f080384.
         */
        public static final int ic_m3_chip_check = 0x7f080241;
        public static final int ic_m3_chip_checked_circle = 0x7f080274;
        public static final int ic_m3_chip_close = 0x7f0802f7;
        public static final int ic_mtrl_checked_circle = 0x7f0802a8;
        public static final int ic_mtrl_chip_checked_black = 0x7f080286;
        public static final int ic_mtrl_chip_checked_circle = 0x7f080384;
        public static final int ic_mtrl_chip_close_circle = 0x7f08035a;
        public static final int img_permissions = 0x7f080235;
        /**
         * The m3_ entries all fall within 0x7f0801a0 to 0x7f080372, scattered rather than grouped.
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
         * The material_ entries form no run: calendar is 0x7f08023d and clear is 0x7f080347. Each
         * arrow direction has its own unrelated id.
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
         * The mtrl_ ids include the arrow-up and arrow-down pair 0x7f08034c and 0x7f080316, where down
         * is lower. No order can be inferred from direction words.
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
         * The notification entries form a gap-free run of 12 ids from 0x7f080173 to 0x7f08017e, the
         * last such block in this listing. Notification backgrounds are kept here as separate
         * per-state ids.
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
         * test_custom_background is 0x7f080207 while test_level_drawable is 0x7f080190. These two
         * test_ fields are not adjacent despite sharing a prefix.
         */
        public static final int test_custom_background = 0x7f080207;
        public static final int test_level_drawable = 0x7f080190;
        /**
         * The tooltip pair 0x7f080191 and 0x7f080192 directly follows test_level_drawable at
         * 0x7f080190, giving a three-entry gap-free run that closes the field list.
         */
        public static final int tooltip_frame_dark = 0x7f080191;
        public static final int tooltip_frame_light = 0x7f080192;

        /**
         * A private constructor with an empty body blocks instantiation from outside. Together with
         * final, this means the class is only ever read through its static fields.
         */
        private drawable() {
        }
    }

    /**
     * Holds compile-time int ids for the bool resource entries, all sharing the 0x7f05 prefix.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
        public static final int mtrl_btn_textappearance_all_caps = 0x7f050008;

        private bool() {
        }
    }
}
