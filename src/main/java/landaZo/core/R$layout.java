/*
 * Declares 131 named int constants, listed in alphabetical order of name, whose values rise by one
 * per field from 2131625575 to 2131625705 without gaps, so every value is distinct. All fields are
 * static final ints set from literals, so Java treats them as compile-time constants and inlines
 * them into reading classes, which keep the old number until they are recompiled. The abstract
 * class carries no behavior or state and needs no initialization before its fields are read.
 */
package landaZo.core;

/**
 * Abstract with only constant fields, so it is never instantiated; each value is read through the
 * class name.
 */
public abstract class R$layout {
    /**
     * Base of the sequence: each field equals 2131625575 plus its zero-based position, so
     * landazo_core_activity_report_reasons, fifth in the list, is 2131625575 + 4 = 2131625579.
     */
    public static final int landazo_core_activity_comment_creation = 2131625575;
    public static final int landazo_core_activity_full_screen_image = 2131625576;
    public static final int landazo_core_activity_login = 2131625577;
    public static final int landazo_core_activity_navigation = 2131625578;
    public static final int landazo_core_activity_report_reasons = 2131625579;
    /**
     * landazo_core_avatar and landazo_core_avatar_view are adjacent, 2131625580 and 2131625581,
     * because no other name sorts between them.
     */
    public static final int landazo_core_avatar = 2131625580;
    public static final int landazo_core_avatar_view = 2131625581;
    public static final int landazo_core_btn_vote = 2131625582;
    public static final int landazo_core_clarity_toolbar = 2131625583;
    public static final int landazo_core_comment_creation_floating = 2131625584;
    public static final int landazo_core_comment_creation_floating_subheader = 2131625585;
    public static final int landazo_core_comment_creation_header_light = 2131625586;
    public static final int landazo_core_comment_creation_subheader = 2131625587;
    public static final int landazo_core_comment_label = 2131625588;
    public static final int landazo_core_community_guidelines_item = 2131625589;
    public static final int landazo_core_community_question_item = 2131625590;
    public static final int landazo_core_conversation = 2131625591;
    public static final int landazo_core_conversation_header = 2131625592;
    public static final int landazo_core_disabled_overlay = 2131625593;
    public static final int landazo_core_floating_comment_creation_left_actions = 2131625594;
    public static final int landazo_core_floating_comment_creation_right_actions = 2131625595;
    /**
     * The fragment_ names span 2131625596 to 2131625610, 15 consecutive values, from
     * landazo_core_fragment_comment_clarity_status to landazo_core_fragment_sample.
     */
    public static final int landazo_core_fragment_comment_clarity_status = 2131625596;
    public static final int landazo_core_fragment_comment_creation = 2131625597;
    public static final int landazo_core_fragment_comment_creation_action_items = 2131625598;
    public static final int landazo_core_fragment_comment_creation_media_buttons = 2131625599;
    public static final int landazo_core_fragment_comment_creation_mentions = 2131625600;
    public static final int landazo_core_fragment_comment_thread = 2131625601;
    public static final int landazo_core_fragment_community_guidelines = 2131625602;
    public static final int landazo_core_fragment_full_screen_image = 2131625603;
    public static final int landazo_core_fragment_navigation = 2131625604;
    public static final int landazo_core_fragment_notifications = 2131625605;
    public static final int landazo_core_fragment_preconversation = 2131625606;
    public static final int landazo_core_fragment_profile = 2131625607;
    public static final int landazo_core_fragment_report_reasons_popup = 2131625608;
    public static final int landazo_core_fragment_report_reasons_submit = 2131625609;
    public static final int landazo_core_fragment_sample = 2131625610;
    /**
     * Sorts after all fragment_ names because fragment comes before full, giving 2131625610 + 1 =
     * 2131625611.
     */
    public static final int landazo_core_full_screen_error_view = 2131625611;
    public static final int landazo_core_item_appeal_reason = 2131625612;
    public static final int landazo_core_item_auth_prompt_conversation = 2131625613;
    public static final int landazo_core_item_auth_prompt_pre_conversation = 2131625614;
    /**
     * 2131625615 = 2131625575 + 40, matching this field's offset of 40 entries after
     * landazo_core_activity_comment_creation.
     */
    public static final int landazo_core_item_comment = 2131625615;
    /**
     * Continues one past landazo_core_item_comment, 2131625615 + 1 = 2131625616, so the run stays
     * contiguous across that field.
     */
    public static final int landazo_core_item_comment_add = 2131625616;
    public static final int landazo_core_item_comment_creation_error_view = 2131625617;
    public static final int landazo_core_item_comment_footer = 2131625618;
    public static final int landazo_core_item_comment_hidden = 2131625619;
    public static final int landazo_core_item_comment_image = 2131625620;
    public static final int landazo_core_item_comment_lines = 2131625621;
    public static final int landazo_core_item_comment_moderation_status = 2131625622;
    public static final int landazo_core_item_comment_text = 2131625623;
    public static final int landazo_core_item_comment_user = 2131625624;
    public static final int landazo_core_item_community_guidelines_compact = 2131625625;
    public static final int landazo_core_item_community_guidelines_regular = 2131625626;
    public static final int landazo_core_item_community_question_compact = 2131625627;
    public static final int landazo_core_item_community_question_regular = 2131625628;
    public static final int landazo_core_item_conversation_article = 2131625629;
    public static final int landazo_core_item_conversation_details = 2131625630;
    /**
     * The empty and ended states of the conversation list take three consecutive values:
     * 2131625631 for empty, 2131625632 for empty_ended and 2131625633 for ended, because
     * empty_ended sorts between the other two.
     */
    public static final int landazo_core_item_conversation_empty = 2131625631;
    public static final int landazo_core_item_conversation_empty_ended = 2131625632;
    public static final int landazo_core_item_conversation_ended = 2131625633;
    public static final int landazo_core_item_conversation_filter_tab = 2131625634;
    public static final int landazo_core_item_conversation_loading_group = 2131625635;
    public static final int landazo_core_item_conversation_sorting = 2131625636;
    public static final int landazo_core_item_conversation_summary = 2131625637;
    public static final int landazo_core_item_drop_down = 2131625638;
    public static final int landazo_core_item_error = 2131625639;
    public static final int landazo_core_item_filter_tab_placeholder = 2131625640;
    public static final int landazo_core_item_hidden_view = 2131625641;
    public static final int landazo_core_item_live_indicator = 2131625642;
    public static final int landazo_core_item_live_indicator_all = 2131625643;
    public static final int landazo_core_item_live_indicator_new_comments = 2131625644;
    public static final int landazo_core_item_live_indicator_typing = 2131625645;
    public static final int landazo_core_item_loader = 2131625646;
    public static final int landazo_core_item_login_button = 2131625647;
    public static final int landazo_core_item_mention = 2131625648;
    public static final int landazo_core_item_moderation_message_blocked = 2131625649;
    public static final int landazo_core_item_moderation_message_pending = 2131625650;
    /**
     * The item_notification family occupies 2131625651 to 2131625656: the base name first, then
     * _empty, _error, _guest, _loading and _loading_group.
     */
    public static final int landazo_core_item_notification = 2131625651;
    public static final int landazo_core_item_notification_empty = 2131625652;
    public static final int landazo_core_item_notification_error = 2131625653;
    public static final int landazo_core_item_notification_guest = 2131625654;
    public static final int landazo_core_item_notification_loading = 2131625655;
    public static final int landazo_core_item_notification_loading_group = 2131625656;
    /**
     * At 2131625657, this precedes every item_preconversation_ name because an underscore sorts
     * before the letter c.
     */
    public static final int landazo_core_item_pre_conversation_filter_tab = 2131625657;
    public static final int landazo_core_item_preconversation_empty = 2131625658;
    public static final int landazo_core_item_preconversation_ended = 2131625659;
    public static final int landazo_core_item_preconversation_ended_compact = 2131625660;
    public static final int landazo_core_item_preconversation_error_compact = 2131625661;
    public static final int landazo_core_item_preconversation_footer = 2131625662;
    public static final int landazo_core_item_preconversation_header = 2131625663;
    public static final int landazo_core_item_preconversation_header_compact = 2131625664;
    public static final int landazo_core_item_preconversation_image = 2131625665;
    public static final int landazo_core_item_preconversation_text = 2131625666;
    public static final int landazo_core_item_preview_link = 2131625667;
    public static final int landazo_core_item_rating_distribution = 2131625668;
    public static final int landazo_core_item_rating_star = 2131625669;
    public static final int landazo_core_item_report_reason = 2131625670;
    public static final int landazo_core_item_report_reasons_additional_information_edit_text = 2131625671;
    public static final int landazo_core_item_social_reviews_summary = 2131625672;
    public static final int landazo_core_item_spinner_sorting = 2131625673;
    public static final int landazo_core_item_submit_buttons = 2131625674;
    /**
     * First layout_ name, at offset 100 from the base (2131625575 + 100 = 2131625675); the layout_
     * group runs through 2131625688.
     */
    public static final int landazo_core_layout_article_preview = 2131625675;
    public static final int landazo_core_layout_comment_clarity_pending = 2131625676;
    public static final int landazo_core_layout_comment_clarity_rejected = 2131625677;
    public static final int landazo_core_layout_comment_creation_type_area = 2131625678;
    public static final int landazo_core_layout_comment_labels_container = 2131625679;
    public static final int landazo_core_layout_comment_moderation_statuses = 2131625680;
    public static final int landazo_core_layout_comment_nickname = 2131625681;
    public static final int landazo_core_layout_image_content = 2131625682;
    public static final int landazo_core_layout_notifications_toolbar = 2131625683;
    public static final int landazo_core_layout_preview_link = 2131625684;
    public static final int landazo_core_layout_report_reason_toolbar = 2131625685;
    public static final int landazo_core_layout_show_hide_replies = 2131625686;
    public static final int landazo_core_layout_text_content = 2131625687;
    public static final int landazo_core_layout_toolbar = 2131625688;
    public static final int landazo_core_notification_avatar = 2131625689;
    public static final int landazo_core_notification_bell = 2131625690;
    public static final int landazo_core_online_viewing_users_layout = 2131625691;
    public static final int landazo_core_preconversation_compact = 2131625692;
    public static final int landazo_core_preconversation_regular = 2131625693;
    /**
     * landazo_core_rated, 2131625694, precedes landazo_core_rating, 2131625695, since e sorts
     * before i; the rating_ variants then follow at 2131625696 to 2131625698.
     */
    public static final int landazo_core_rated = 2131625694;
    public static final int landazo_core_rating = 2131625695;
    public static final int landazo_core_rating_bar = 2131625696;
    public static final int landazo_core_rating_container = 2131625697;
    public static final int landazo_core_rating_distribution = 2131625698;
    public static final int landazo_core_social_review_summary = 2131625699;
    public static final int landazo_core_spinner_sort = 2131625700;
    public static final int landazo_core_spinner_sort_item = 2131625701;
    public static final int landazo_core_toast_approved = 2131625702;
    public static final int landazo_core_toast_caution = 2131625703;
    public static final int landazo_core_user_subscriber_badge_layout = 2131625704;
    /**
     * Highest value: 2131625705 - 2131625575 = 130, making this the 131st field; a field appended
     * after it keeps the run contiguous only at 2131625706.
     */
    public static final int landazo_core_view_post_button = 2131625705;
}
