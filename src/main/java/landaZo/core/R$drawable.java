/*
 * Declares 155 named int constants, listed in alphabetical order of name, whose values climb by
 * exactly one per field from 2131231726 to 2131231880, so the table has no gaps and no two fields
 * share a value. Each field is a static final int set from a literal, which makes it a
 * compile-time constant that Java copies into every class that reads it. A changed number here
 * reaches already compiled readers only after they are recompiled. The class holds no behavior or
 * mutable state, so reading the fields needs no setup or call order.
 */
package landaZo.core;

/**
 * Marked abstract and holding nothing but constants, so no instance can be created with new;
 * callers reach each value through the class name, as in R$drawable.landazo_core_ic_like.
 */
public abstract class R$drawable {
    /**
     * Lowest value in the table and the base for every other: a field's value is 2131231726 plus
     * its zero-based position, so landazo_core_bg_popup, 17th in the list, is 2131231726 + 16 =
     * 2131231742.
     */
    public static final int landazo_core_arrow = 2131231726;
    public static final int landazo_core_avatar_shimmer_placeholder = 2131231727;
    public static final int landazo_core_bg_add_comment = 2131231728;
    public static final int landazo_core_bg_add_comment_expanded = 2131231729;
    public static final int landazo_core_bg_comment_clarity_view = 2131231730;
    public static final int landazo_core_bg_comment_label = 2131231731;
    public static final int landazo_core_bg_conversation = 2131231732;
    public static final int landazo_core_bg_conversation_with_top_border = 2131231733;
    /**
     * Neighbouring values say nothing about related use: the follow and login button backgrounds
     * sit at 2131231734 and 2131231735 only because their names sort next to each other.
     */
    public static final int landazo_core_bg_follow_button = 2131231734;
    public static final int landazo_core_bg_login_button = 2131231735;
    public static final int landazo_core_bg_moderation_message_blocked = 2131231736;
    public static final int landazo_core_bg_moderation_message_pending = 2131231737;
    public static final int landazo_core_bg_notification_badge = 2131231738;
    public static final int landazo_core_bg_notification_bell = 2131231739;
    public static final int landazo_core_bg_notifications_state_error = 2131231740;
    public static final int landazo_core_bg_notifications_state_info = 2131231741;
    public static final int landazo_core_bg_popup = 2131231742;
    public static final int landazo_core_bg_preconversation_dark = 2131231743;
    public static final int landazo_core_bg_preconversation_light = 2131231744;
    public static final int landazo_core_bg_realtime_dark = 2131231745;
    public static final int landazo_core_bg_realtime_light = 2131231746;
    public static final int landazo_core_bg_rectangle_rounded = 2131231747;
    /**
     * The rounded rectangle variants run 2131231747, 2131231748 and 2131231749, so the plain name
     * comes before its _6dp and _8dp forms because the shorter name sorts first.
     */
    public static final int landazo_core_bg_rectangle_rounded_6dp = 2131231748;
    public static final int landazo_core_bg_rectangle_rounded_8dp = 2131231749;
    public static final int landazo_core_bg_spinner = 2131231750;
    public static final int landazo_core_bg_spinner_sort = 2131231751;
    public static final int landazo_core_bg_toast_approved = 2131231752;
    public static final int landazo_core_bg_toast_caution = 2131231753;
    public static final int landazo_core_bottom_border = 2131231754;
    public static final int landazo_core_bottom_stroke_background = 2131231755;
    public static final int landazo_core_btn_clarity_cta = 2131231756;
    public static final int landazo_core_btn_preconversation_cta = 2131231757;
    public static final int landazo_core_button_bg_border_with_ripple = 2131231758;
    public static final int landazo_core_button_bg_with_ripple = 2131231759;
    public static final int landazo_core_clarity_appeal_message_background = 2131231760;
    public static final int landazo_core_clarity_appeal_message_error_background = 2131231761;
    public static final int landazo_core_clarity_appeal_message_loading_background = 2131231762;
    public static final int landazo_core_close_button = 2131231763;
    public static final int landazo_core_dialog_background = 2131231764;
    public static final int landazo_core_divider = 2131231765;
    /**
     * First of the ic_ names, at offset 40 from the base (2131231726 + 40 = 2131231766); the ic_
     * run continues through landazo_core_ic_warning at 2131231854, 89 consecutive values.
     */
    public static final int landazo_core_ic_add = 2131231766;
    public static final int landazo_core_ic_add_comment_retry = 2131231767;
    public static final int landazo_core_ic_approved = 2131231768;
    public static final int landazo_core_ic_arrow_down = 2131231769;
    public static final int landazo_core_ic_arrow_hide = 2131231770;
    public static final int landazo_core_ic_arrow_more = 2131231771;
    public static final int landazo_core_ic_arrow_view = 2131231772;
    public static final int landazo_core_ic_back = 2131231773;
    public static final int landazo_core_ic_bell = 2131231774;
    public static final int landazo_core_ic_blocked = 2131231775;
    public static final int landazo_core_ic_camera = 2131231776;
    public static final int landazo_core_ic_camera_b = 2131231777;
    public static final int landazo_core_ic_cancel = 2131231778;
    /**
     * 2131231779 = 2131231726 + 53, because this field sits 53 places after landazo_core_arrow.
     */
    public static final int landazo_core_ic_chevron = 2131231779;
    /**
     * Resumes the run one above landazo_core_ic_chevron, 2131231779 + 1 = 2131231780, so the
     * sequence stays unbroken across that field.
     */
    public static final int landazo_core_ic_clarity_pending_3 = 2131231780;
    public static final int landazo_core_ic_clarity_pending_manual_approval = 2131231781;
    public static final int landazo_core_ic_clarity_pending_performance_review = 2131231782;
    public static final int landazo_core_ic_clarity_reject_ensure_civil = 2131231783;
    public static final int landazo_core_ic_clarity_reject_machine_learning = 2131231784;
    public static final int landazo_core_ic_clarity_reject_we_do_not_censor = 2131231785;
    public static final int landazo_core_ic_close = 2131231786;
    public static final int landazo_core_ic_comment_edit = 2131231787;
    public static final int landazo_core_ic_comment_reply = 2131231788;
    public static final int landazo_core_ic_comments = 2131231789;
    public static final int landazo_core_ic_comments_dark = 2131231790;
    public static final int landazo_core_ic_comments_light = 2131231791;
    public static final int landazo_core_ic_default_avatar = 2131231792;
    /**
     * Each plain and _selected pair sits one apart because the _selected name sorts directly after
     * its base: landazo_core_ic_dislike is 2131231793 and landazo_core_ic_dislike_selected is
     * 2131231793 + 1 = 2131231794.
     */
    public static final int landazo_core_ic_dislike = 2131231793;
    public static final int landazo_core_ic_dislike_selected = 2131231794;
    public static final int landazo_core_ic_downvote = 2131231795;
    public static final int landazo_core_ic_downvote_selected = 2131231796;
    public static final int landazo_core_ic_error = 2131231797;
    public static final int landazo_core_ic_error_add_comment = 2131231798;
    public static final int landazo_core_ic_exclamation_point = 2131231799;
    public static final int landazo_core_ic_exclamation_triangle = 2131231800;
    public static final int landazo_core_ic_facebook = 2131231801;
    public static final int landazo_core_ic_gif = 2131231802;
    public static final int landazo_core_ic_gif_close = 2131231803;
    public static final int landazo_core_ic_google = 2131231804;
    public static final int landazo_core_ic_heart = 2131231805;
    public static final int landazo_core_ic_heart_selected = 2131231806;
    public static final int landazo_core_ic_image_content_placeholder = 2131231807;
    public static final int landazo_core_ic_image_content_placeholder_floating = 2131231808;
    public static final int landazo_core_ic_info = 2131231809;
    public static final int landazo_core_ic_like = 2131231810;
    public static final int landazo_core_ic_like_selected = 2131231811;
    public static final int landazo_core_ic_lock = 2131231812;
    public static final int landazo_core_ic_logout = 2131231813;
    public static final int landazo_core_ic_maximize = 2131231814;
    public static final int landazo_core_ic_minimize = 2131231815;
    /**
     * The four moderation message circle fields take 2131231816 to 2131231819, blocked before
     * pending and inner before outer, following name order.
     */
    public static final int landazo_core_ic_moderation_message_blocked_inner_circle = 2131231816;
    public static final int landazo_core_ic_moderation_message_blocked_outer_circle = 2131231817;
    public static final int landazo_core_ic_moderation_message_pending_inner_circle = 2131231818;
    public static final int landazo_core_ic_moderation_message_pending_outer_circle = 2131231819;
    public static final int landazo_core_ic_new_blitz_message = 2131231820;
    public static final int landazo_core_ic_pending = 2131231821;
    public static final int landazo_core_ic_private_profile_dark = 2131231822;
    public static final int landazo_core_ic_private_profile_light = 2131231823;
    public static final int landazo_core_ic_recommend = 2131231824;
    public static final int landazo_core_ic_recommend_selected = 2131231825;
    public static final int landazo_core_ic_rejected = 2131231826;
    public static final int landazo_core_ic_retry = 2131231827;
    public static final int landazo_core_ic_send_message = 2131231828;
    public static final int landazo_core_ic_settings = 2131231829;
    public static final int landazo_core_ic_share = 2131231830;
    /**
     * landazo_core_ic_sorting_b precedes the _dark and _light forms, 2131231831 against 2131231832
     * and 2131231833, since b sorts before d and l.
     */
    public static final int landazo_core_ic_sorting_b = 2131231831;
    public static final int landazo_core_ic_sorting_dark = 2131231832;
    public static final int landazo_core_ic_sorting_light = 2131231833;
    public static final int landazo_core_ic_speaker = 2131231834;
    public static final int landazo_core_ic_spot_im_icon_mini = 2131231835;
    public static final int landazo_core_ic_star = 2131231836;
    public static final int landazo_core_ic_subscribed = 2131231837;
    public static final int landazo_core_ic_time = 2131231838;
    public static final int landazo_core_ic_time_b = 2131231839;
    public static final int landazo_core_ic_topic_notification_placeholder = 2131231840;
    public static final int landazo_core_ic_trash = 2131231841;
    public static final int landazo_core_ic_trash_red = 2131231842;
    public static final int landazo_core_ic_twitter = 2131231843;
    public static final int landazo_core_ic_upvote = 2131231844;
    public static final int landazo_core_ic_upvote_selected = 2131231845;
    public static final int landazo_core_ic_user = 2131231846;
    public static final int landazo_core_ic_vertical_menu_24dp = 2131231847;
    /**
     * The six ic_vote_ fields fill 2131231848 to 2131231853 in the order dislike, down, heart,
     * like, recommend, up, which is alphabetical rather than a pairing of opposites.
     */
    public static final int landazo_core_ic_vote_dislike = 2131231848;
    public static final int landazo_core_ic_vote_down = 2131231849;
    public static final int landazo_core_ic_vote_heart = 2131231850;
    public static final int landazo_core_ic_vote_like = 2131231851;
    public static final int landazo_core_ic_vote_recommend = 2131231852;
    public static final int landazo_core_ic_vote_up = 2131231853;
    public static final int landazo_core_ic_warning = 2131231854;
    /**
     * First field after the ic_ run, 2131231854 + 1 = 2131231855, so the notification_type_ values
     * begin right after landazo_core_ic_warning with no space left between groups.
     */
    public static final int landazo_core_notification_type_heart = 2131231855;
    public static final int landazo_core_notification_type_mention = 2131231856;
    public static final int landazo_core_notification_type_reply = 2131231857;
    public static final int landazo_core_online_users = 2131231858;
    public static final int landazo_core_openweb_logo = 2131231859;
    public static final int landazo_core_progress_bar_drawable = 2131231860;
    public static final int landazo_core_progress_drawable = 2131231861;
    public static final int landazo_core_reply_line = 2131231862;
    public static final int landazo_core_reply_turn = 2131231863;
    public static final int landazo_core_reply_turn_tall = 2131231864;
    public static final int landazo_core_ripple_effect = 2131231865;
    public static final int landazo_core_scrollbar_thumb_vertical = 2131231866;
    public static final int landazo_core_selector_additional_information_edit_text = 2131231867;
    public static final int landazo_core_selector_button_blue = 2131231868;
    public static final int landazo_core_selector_button_with_border = 2131231869;
    /**
     * Follows landazo_core_selector_button_with_border because an underscore sorts before the
     * letter s; its value is 2131231726 + 144 = 2131231870.
     */
    public static final int landazo_core_selector_buttons = 2131231870;
    public static final int landazo_core_shape_grey_circle = 2131231871;
    public static final int landazo_core_shape_small_grey_circle = 2131231872;
    public static final int landazo_core_social_review_star_empty = 2131231873;
    public static final int landazo_core_social_review_star_full = 2131231874;
    public static final int landazo_core_text_shimmer_placeholder = 2131231875;
    public static final int landazo_core_top_border = 2131231876;
    public static final int landazo_core_unread_indicator = 2131231877;
    public static final int landazo_core_user_avatar_image_border = 2131231878;
    public static final int landazo_core_user_avatar_initials_border = 2131231879;
    /**
     * Last and highest value: 2131231880 - 2131231726 = 154, making this the 155th field; a field
     * appended after it keeps the run contiguous only with the value 2131231881.
     */
    public static final int landazo_core_user_online = 2131231880;
}
