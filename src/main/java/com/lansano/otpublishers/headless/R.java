package com.lansano.otpublishers.headless;

public abstract class R {
    public static abstract class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230777;

        public static final int abc_action_bar_item_background_material = 2131230778;

        public static final int abc_btn_borderless_material = 2131230779;

        public static final int abc_btn_check_material = 2131230780;

        public static final int abc_btn_check_material_anim = 2131230781;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230782;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230783;

        public static final int abc_btn_colored_material = 2131230784;

        public static final int abc_btn_default_mtrl_shape = 2131230785;

        public static final int abc_btn_radio_material = 2131230786;

        public static final int abc_btn_radio_material_anim = 2131230787;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230788;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230789;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230790;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230791;

        public static final int abc_cab_background_internal_bg = 2131230792;

        public static final int abc_cab_background_top_material = 2131230793;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230794;

        public static final int abc_control_background_material = 2131230795;

        public static final int abc_dialog_material_background = 2131230796;

        public static final int abc_edit_text_material = 2131230797;

        public static final int abc_ic_ab_back_material = 2131230798;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230799;

        public static final int abc_ic_clear_material = 2131230800;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230801;

        public static final int abc_ic_go_search_api_material = 2131230802;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230803;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230804;

        public static final int abc_ic_menu_overflow_material = 2131230805;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230806;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230807;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230808;

        public static final int abc_ic_search_api_material = 2131230809;

        public static final int abc_ic_voice_search_api_material = 2131230810;

        public static final int abc_item_background_holo_dark = 2131230811;

        public static final int abc_item_background_holo_light = 2131230812;

        public static final int abc_list_divider_material = 2131230813;

        public static final int abc_list_divider_mtrl_alpha = 2131230814;

        public static final int abc_list_focused_holo = 2131230815;

        public static final int abc_list_longpressed_holo = 2131230816;

        public static final int abc_list_pressed_holo_dark = 2131230817;

        public static final int abc_list_pressed_holo_light = 2131230818;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230819;

        public static final int abc_list_selector_background_transition_holo_light = 2131230820;

        public static final int abc_list_selector_disabled_holo_dark = 2131230821;

        public static final int abc_list_selector_disabled_holo_light = 2131230822;

        public static final int abc_list_selector_holo_dark = 2131230823;

        public static final int abc_list_selector_holo_light = 2131230824;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230825;

        public static final int abc_popup_background_mtrl_mult = 2131230826;

        public static final int abc_ratingbar_indicator_material = 2131230827;

        public static final int abc_ratingbar_material = 2131230828;

        public static final int abc_ratingbar_small_material = 2131230829;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230830;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230831;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230832;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230833;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230834;

        public static final int abc_seekbar_thumb_material = 2131230835;

        public static final int abc_seekbar_tick_mark_material = 2131230836;

        public static final int abc_seekbar_track_material = 2131230837;

        public static final int abc_spinner_mtrl_am_alpha = 2131230838;

        public static final int abc_spinner_textfield_background_material = 2131230839;

        public static final int abc_star_black_48dp = 2131230840;

        public static final int abc_star_half_black_48dp = 2131230841;

        public static final int abc_switch_thumb_material = 2131230842;

        public static final int abc_switch_track_mtrl_alpha = 2131230843;

        public static final int abc_tab_indicator_material = 2131230844;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230845;

        public static final int abc_text_cursor_material = 2131230846;

        public static final int abc_text_select_handle_left_mtrl = 2131230847;

        public static final int abc_text_select_handle_middle_mtrl = 2131230848;

        public static final int abc_text_select_handle_right_mtrl = 2131230849;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230850;

        public static final int abc_textfield_default_mtrl_alpha = 2131230851;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230852;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230853;

        public static final int abc_textfield_search_material = 2131230854;

        public static final int abc_vector_test = 2131230855;

        public static final int avd_hide_password = 2131230868;

        public static final int avd_show_password = 2131230869;

        public static final int btn_checkbox_checked_mtrl = 2131230899;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230900;

        public static final int btn_checkbox_unchecked_mtrl = 2131230901;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230902;

        public static final int btn_radio_off_mtrl = 2131230904;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131230905;

        public static final int btn_radio_on_mtrl = 2131230906;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131230907;

        public static final int common_full_open_on_phone = 2131230995;

        public static final int common_google_signin_btn_icon_dark = 2131230996;

        public static final int common_google_signin_btn_icon_dark_focused = 2131230997;

        public static final int common_google_signin_btn_icon_dark_normal = 2131230998;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230999;

        public static final int common_google_signin_btn_icon_disabled = 2131231000;

        public static final int common_google_signin_btn_icon_light = 2131231001;

        public static final int common_google_signin_btn_icon_light_focused = 2131231002;

        public static final int common_google_signin_btn_icon_light_normal = 2131231003;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131231004;

        public static final int common_google_signin_btn_text_dark = 2131231005;

        public static final int common_google_signin_btn_text_dark_focused = 2131231006;

        public static final int common_google_signin_btn_text_dark_normal = 2131231007;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131231008;

        public static final int common_google_signin_btn_text_disabled = 2131231009;

        public static final int common_google_signin_btn_text_light = 2131231010;

        public static final int common_google_signin_btn_text_light_focused = 2131231011;

        public static final int common_google_signin_btn_text_light_normal = 2131231012;

        public static final int common_google_signin_btn_text_light_normal_background = 2131231013;

        public static final int design_fab_background = 2131231014;

        public static final int design_ic_visibility = 2131231015;

        public static final int design_ic_visibility_off = 2131231016;

        public static final int design_password_eye = 2131231017;

        public static final int design_snackbar_background = 2131231018;

        public static final int googleg_disabled_color_18 = 2131231145;

        public static final int googleg_standard_color_18 = 2131231146;

        public static final int ic_ag;

        public static final int ic_arrow_back_black_24 = 2131231159;

        public static final int ic_clear_black_24 = 2131231176;

        public static final int ic_clock_black_24dp = 2131231177;

        public static final int ic_keyboard_black_24dp = 2131231257;

        public static final int ic_m3_chip_check = 2131231260;

        public static final int ic_m3_chip_checked_circle = 2131231261;

        public static final int ic_m3_chip_close = 2131231262;

        public static final int ic_mtrl_checked_circle = 2131231399;

        public static final int ic_mtrl_chip_checked_black = 2131231400;

        public static final int ic_mtrl_chip_checked_circle = 2131231401;

        public static final int ic_mtrl_chip_close_circle = 2131231402;

        public static final int ic_ot;

        public static final int ic_search_black_24 = 2131231424;

        public static final int m3_avd_hide_password = 2131231475;

        public static final int m3_avd_show_password = 2131231476;

        public static final int m3_bottom_sheet_drag_handle = 2131231477;

        public static final int m3_password_eye = 2131231478;

        public static final int m3_popupmenu_background_overlay = 2131231479;

        public static final int m3_radiobutton_ripple = 2131231480;

        public static final int m3_selection_control_ripple = 2131231481;

        public static final int m3_tabs_background = 2131231482;

        public static final int m3_tabs_line_indicator = 2131231483;

        public static final int m3_tabs_rounded_line_indicator = 2131231484;

        public static final int m3_tabs_transparent_background = 2131231485;

        public static final int material_cursor_drawable = 2131231486;

        public static final int material_ic_calendar_black_24dp = 2131231487;

        public static final int material_ic_clear_black_24dp = 2131231488;

        public static final int material_ic_edit_black_24dp = 2131231489;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231490;

        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231491;

        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231492;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231493;

        public static final int material_ic_menu_arrow_down_black_24dp = 2131231494;

        public static final int material_ic_menu_arrow_up_black_24dp = 2131231495;

        public static final int mtrl_bottomsheet_drag_handle = 2131231539;

        public static final int mtrl_checkbox_button = 2131231540;

        public static final int mtrl_checkbox_button_checked_unchecked = 2131231541;

        public static final int mtrl_checkbox_button_icon = 2131231542;

        public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231543;

        public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231544;

        public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231545;

        public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231546;

        public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231547;

        public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231548;

        public static final int mtrl_checkbox_button_unchecked_checked = 2131231549;

        public static final int mtrl_dialog_background = 2131231550;

        public static final int mtrl_dropdown_arrow = 2131231551;

        public static final int mtrl_ic_arrow_drop_down = 2131231552;

        public static final int mtrl_ic_arrow_drop_up = 2131231553;

        public static final int mtrl_ic_cancel = 2131231554;

        public static final int mtrl_ic_check_mark = 2131231555;

        public static final int mtrl_ic_checkbox_checked = 2131231556;

        public static final int mtrl_ic_checkbox_unchecked = 2131231557;

        public static final int mtrl_ic_error = 2131231558;

        public static final int mtrl_ic_indeterminate = 2131231559;

        public static final int mtrl_navigation_bar_item_background = 2131231560;

        public static final int mtrl_popupmenu_background = 2131231561;

        public static final int mtrl_popupmenu_background_overlay = 2131231562;

        public static final int mtrl_switch_thumb = 2131231563;

        public static final int mtrl_switch_thumb_checked = 2131231564;

        public static final int mtrl_switch_thumb_checked_pressed = 2131231565;

        public static final int mtrl_switch_thumb_checked_unchecked = 2131231566;

        public static final int mtrl_switch_thumb_pressed = 2131231567;

        public static final int mtrl_switch_thumb_pressed_checked = 2131231568;

        public static final int mtrl_switch_thumb_pressed_unchecked = 2131231569;

        public static final int mtrl_switch_thumb_unchecked = 2131231570;

        public static final int mtrl_switch_thumb_unchecked_checked = 2131231571;

        public static final int mtrl_switch_thumb_unchecked_pressed = 2131231572;

        public static final int mtrl_switch_track = 2131231573;

        public static final int mtrl_switch_track_decoration = 2131231574;

        public static final int mtrl_tabs_default_indicator = 2131231575;

        public static final int navigation_empty_icon = 2131231576;

        public static final int notification_action_background = 2131231584;

        public static final int notification_bg = 2131231585;

        public static final int notification_bg_low = 2131231586;

        public static final int notification_bg_low_normal = 2131231587;

        public static final int notification_bg_low_pressed = 2131231588;

        public static final int notification_bg_normal = 2131231589;

        public static final int notification_bg_normal_pressed = 2131231590;

        public static final int notification_icon_background = 2131231591;

        public static final int notification_template_icon_bg = 2131231593;

        public static final int notification_template_icon_low_bg = 2131231594;

        public static final int notification_tile_bg = 2131231595;

        public static final int notify_panel_notification_icon_bg = 2131231596;

        public static final int ot_back_arrow = 2131231602;

        public static final int ot_back_button_arrow = 2131231603;

        public static final int ot_back_tvarrow = 2131231604;

        public static final int ot_banner_round_bg = 2131231605;

        public static final int ot_filter_icon_search = 2131231606;

        public static final int ot_filter_list_grayed_out = 2131231607;

        public static final int ot_forward_arrow = 2131231608;

        public static final int ot_forward_tvarrow = 2131231609;

        public static final int ot_group_item_bg_style = 2131231610;

        public static final int ot_ic_close = 2131231611;

        public static final int ot_ic_close_dark = 2131231612;

        public static final int ot_ic_copy = 2131231613;

        public static final int ot_ic_filter_selected = 2131231614;

        public static final int ot_list_bullet = 2131231615;

        public static final int ot_notif_loading = 2131231616;

        public static final int ot_notif_tick;

        public static final int ot_search_border;

        public static final int ot_tab_button_bg;

        public static final int ot_tab_group_bg = 2131231620;

        public static final int ot_tv_close = 2131231621;

        public static final int ot_tv_round_bg;

        public static final int ot_tv_round_bg_selected = 2131231623;

        public static final int ot_tv_scrollbar = 2131231624;

        public static final int ot_tv_tickmark = 2131231625;

        public static final int ot_tv_tickmark_white = 2131231626;

        public static final int ot_vendor_filter_bg = 2131231627;

        public static final int ot_vl_alphabet_button_bg = 2131231628;

        public static final int ottv_layout_bg = 2131231629;

        public static final int powered_by_ot = 2131231660;

        public static final int test_level_drawable = 2131231907;

        public static final int tooltip_frame_dark = 2131231912;

        public static final int tooltip_frame_light = 2131231913;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            ic_ag = 2131231155;
            ic_ot = 2131231412;
            ot_notif_tick = 2131231617;
            ot_search_border = 2131231618;
            ot_tab_button_bg = 2131231619;
            ot_tv_round_bg = 2131231622;
        }
    }
}
