/*
 * Holds integer identifiers for named strings as public static final int fields of an abstract
 * class that has no methods or instance state. Two kinds of field share one numbering. Some are
 * compile-time constants given a literal where they are declared. The rest are blank finals that
 * the static block assigns when the class is first initialized. In the values shown, the
 * landazo_core numbers run from 2132018004 to 2132018293 with each number used once, and a field's
 * number rises with its name's place in character-code order across both kinds.
 */
package landaZo.core;

/**
 * Silences every compiler warning for the class, static block included; it changes neither the
 * values nor how other classes compile against them.
 */
@SuppressWarnings("all")
public abstract class R$string {
  /**
   * This value sits well below the landazo_core range that follows: 2132017292 against 2132018004
   * and up. Nothing here keeps the values contiguous, so don't infer a missing or free identifier
   * from a gap.
   */
  public static final int com_crashlytics_android_build_id=2132017292;

  /**
   * A static final int with a literal initializer is a compile-time constant, so javac copies
   * 2132018026 into each class that reads it. If this number changes, classes compiled against the
   * old one keep the old value until they are rebuilt, and reading the field never runs this
   * class's static block.
   */
  public static final int landazo_core_authorize_to_participate=2132018026;

  /**
   * 2132018032 falls between landazo_core_clarity_community_guidelines at 2132018031 and
   * landazo_core_clarity_learn_more at 2132018033, both set in the static block; by character code
   * "community" < "cta" < "learn", the same order the numbers take.
   */
  public static final int landazo_core_clarity_cta=2132018032;

  /**
   * The pending-reason fields here take 2132018034 to 2132018038, and the reject-reason fields
   * after them take 2132018039 to 2132018043: ten numbers in a row with no static-block field
   * among them. That adjacency comes only from the literals; nothing derives one value from
   * another.
   */
  public static final int landazo_core_clarity_pending_reason_community_guidelines=2132018034;

  public static final int landazo_core_clarity_pending_reason_manual_approval=2132018035;

  public static final int landazo_core_clarity_pending_reason_performance_review=2132018036;

  public static final int landazo_core_clarity_pending_reason_summary=2132018037;

  public static final int landazo_core_clarity_pending_reason_title=2132018038;

  public static final int landazo_core_clarity_reject_reason_ensure_civil=2132018039;

  public static final int landazo_core_clarity_reject_reason_machine_learning=2132018040;

  public static final int landazo_core_clarity_reject_reason_title=2132018041;

  public static final int landazo_core_clarity_reject_reason_we_do_not_censor=2132018042;

  /**
   * At 2132018043 this ends the run of clarity constants; the two clarity toolbar fields take
   * 2132018044 and 2132018045 in the static block, and landazo_core_close follows at 2132018046.
   */
  public static final int landazo_core_clarity_reject_top_paragraph=2132018043;

  public static final int landazo_core_close=2132018046;

  public static final int landazo_core_comment_as_a_guest=2132018047;

  /**
   * The three placeholder fields hold 2132018050 to 2132018052. They sit between the header_light
   * pair that the static block sets to 2132018048 and 2132018049 and the subheader run it sets
   * from 2132018053 to 2132018057, because "header" < "placeholder" < "subheader".
   */
  public static final int landazo_core_comment_creation_placeholder_article_title=2132018050;

  public static final int landazo_core_comment_creation_placeholder_comment_input=2132018051;

  public static final int landazo_core_comment_creation_placeholder_user_comment=2132018052;

  /**
   * comment_hint through comment_waiting_approval_strict are five constants at 2132018058 to
   * 2132018062. waiting_approval_strict is its own identifier one above waiting_approval, so code
   * that picks the strict text has to name that field rather than add one to the other.
   */
  public static final int landazo_core_comment_hint=2132018058;

  public static final int landazo_core_comment_pending_approval_message=2132018059;

  public static final int landazo_core_comment_rejected_message=2132018060;

  public static final int landazo_core_comment_waiting_approval=2132018061;

  public static final int landazo_core_comment_waiting_approval_strict=2132018062;

  public static final int landazo_core_comments_count_pre_conversation=2132018064;

  /**
   * Compact is 2132018065 and regular is 2132018067. The static block's prefix at 2132018066 sits
   * between them and its suffix at 2132018068 comes after, so the four community_guidelines
   * numbers alternate between the two kinds of field.
   */
  public static final int landazo_core_community_guidelines_compact=2132018065;

  public static final int landazo_core_community_guidelines_regular=2132018067;

  public static final int landazo_core_contributor=2132018071;

  public static final int landazo_core_conversation_empty=2132018073;

  public static final int landazo_core_conversation_empty_ended=2132018074;

  public static final int landazo_core_default_font=2132018077;

  /**
   * Follow at 2132018096 and following at 2132018097 are adjacent only because no other name sorts
   * between them; landazo_core_first_to_comment takes 2132018095 just before, since 'i' sorts
   * before 'o'.
   */
  public static final int landazo_core_follow=2132018096;

  public static final int landazo_core_following=2132018097;

  public static final int landazo_core_google_ads_warning=2132018101;

  public static final int landazo_core_influencer=2132018104;

  public static final int landazo_core_is_a_guest_user=2132018105;

  public static final int landazo_core_leader=2132018109;

  public static final int landazo_core_likes=2132018111;

  public static final int landazo_core_login=2132018113;

  public static final int landazo_core_logout=2132018117;

  public static final int landazo_core_nickname_hint=2132018126;

  public static final int landazo_core_notification_empty_view_description=2132018131;

  public static final int landazo_core_notification_empty_view_title=2132018132;

  /**
   * The notification constants from 2132018131 to 2132018141 are broken at 2132018133 by
   * landazo_core_notification_error_different_app from the static block. So empty_view and
   * error_view are not one fixed step apart: empty_view_title is 2132018132 and
   * error_view_description is 2132018134.
   */
  public static final int landazo_core_notification_error_view_description=2132018134;

  public static final int landazo_core_notification_error_view_title=2132018135;

  public static final int landazo_core_notification_guest_view_description=2132018136;

  public static final int landazo_core_notification_guest_view_title=2132018137;

  public static final int landazo_core_notification_liked_message=2132018138;

  public static final int landazo_core_notification_not_supported_description=2132018139;

  public static final int landazo_core_notification_not_supported_title=2132018140;

  public static final int landazo_core_notification_title=2132018141;

  public static final int landazo_core_options_menu_content_description=2132018147;

  public static final int landazo_core_pending_title=2132018148;

  /**
   * 2132018151 here and landazo_core_post_anyway at 2132018152 follow character-code order: after
   * "post_a" the names differ at '_' (95) against 'n' (110), and '_' comes first. The bare
   * landazo_core_post takes 2132018150 just before both.
   */
  public static final int landazo_core_post_a_comment=2132018151;

  /**
   * posted, posts and posts_sticky are 2132018153 to 2132018155, after post_anyway because '_'
   * (95) sorts before 'e' (101) and 's' (115).
   */
  public static final int landazo_core_posted=2132018153;

  public static final int landazo_core_posts=2132018154;

  public static final int landazo_core_posts_sticky=2132018155;

  public static final int landazo_core_powered=2132018156;

  public static final int landazo_core_preconversation_empty=2132018157;

  public static final int landazo_core_preconversation_ended_compact=2132018158;

  public static final int landazo_core_preconversation_image=2132018159;

  /**
   * landazo_core_privacy at 2132018160 is followed by the two privacy_delete_account fields that
   * the static block sets to 2132018161 and 2132018162, then landazo_core_profile at 2132018163,
   * before the constants resume here at 2132018164.
   */
  public static final int landazo_core_privacy=2132018160;

  public static final int landazo_core_profile_image_content_description=2132018164;

  public static final int landazo_core_profile_private_mode=2132018165;

  public static final int landazo_core_rank_down_content_description=2132018166;

  public static final int landazo_core_rank_up_content_description=2132018167;

  public static final int landazo_core_read_only_placeholder=2132018168;

  /**
   * Numbering resumes here at 2132018198, after recommend_vote_rank at 2132018197. That closes the
   * longest stretch without a constant, 2132018169 to 2132018197, which holds the realtime
   * moderation and recommend_vote fields.
   */
  public static final int landazo_core_rejected_message_dialog_title=2132018198;

  public static final int landazo_core_rejected_title=2132018199;

  /**
   * replied_to at 2132018200 and replies_count at 2132018202 bracket landazo_core_replies at
   * 2132018201 from the static block. 'd' sorts before 's', so replied comes first, and the bare
   * replies precedes its _count variants.
   */
  public static final int landazo_core_replied_to=2132018200;

  public static final int landazo_core_replies_count=2132018202;

  public static final int landazo_core_replies_count_read_only=2132018203;

  public static final int landazo_core_reply=2132018204;

  public static final int landazo_core_report_reasons_additinal_information_hint=2132018208;

  public static final int landazo_core_report_reasons_button_cancel=2132018209;

  /**
   * At 2132018218 this execute button falls between the static block's cancel_button_abort at
   * 2132018217 and cancel_description at 2132018219. "abort" < "execute" by character code, so the
   * two buttons of one popup are split across the two kinds of field.
   */
  public static final int landazo_core_report_reasons_popup_screen_cancel_button_execute=2132018218;

  public static final int landazo_core_report_reasons_type_child_abuse_description=2132018227;

  public static final int landazo_core_report_reasons_type_child_abuse_title=2132018228;

  public static final int landazo_core_report_reasons_type_copyright_infringement_description=2132018229;

  public static final int landazo_core_report_reasons_type_copyright_infringement_title=2132018230;

  public static final int landazo_core_report_reasons_type_terrorism_description=2132018246;

  public static final int landazo_core_report_reasons_type_terrorism_title=2132018247;

  /**
   * landazo_core_retry at 2132018249 and landazo_core_try_again at 2132018274 are distinct
   * identifiers; report_text at 2132018248 and see_more at 2132018250, both from the static block,
   * flank this one.
   */
  public static final int landazo_core_retry=2132018249;

  public static final int landazo_core_settings=2132018251;

  public static final int landazo_core_sort_by=2132018262;

  public static final int landazo_core_stay_tuned_following_text=2132018266;

  public static final int landazo_core_terms=2132018269;

  public static final int landazo_core_try_again=2132018274;

  public static final int landazo_core_unknown_name=2132018280;

  public static final int landazo_core_view_more_replies=2132018285;

  public static final int landazo_core_view_more_reply=2132018286;

  /**
   * This constant and landazo_core_google_ads_warning at 2132018101 are unrelated numbers; the
   * distance between them, 189, comes only from how many names sort between the two, so neither
   * can be computed from the other.
   */
  public static final int landazo_core_web_ads_warning=2132018290;

  /**
   * 2132018292 is the last constant; the final number, 2132018293, belongs to landazo_core_yes in
   * the static block.
   */
  public static final int landazo_core_write_first_comment=2132018292;

  /**
   * A blank final with no initializer; the static block gives it 2132018004. Java requires that
   * assignment exactly once, so dropping it or repeating it is a compile error. Its value is not a
   * constant expression, so readers fetch it at run time, and the first such read runs this
   * class's static initializer.
   */
  public static final int landazo_core_admin;

  /**
   * This field is a constant among the blank finals around it, and its value falls between theirs.
   * landazo_core_admin gets 2132018004 in the static block, this field is 2132018005, and
   * landazo_core_appeal_reasons_button_submit gets 2132018006. The two kinds of field draw on one
   * shared run of numbers. A value added to either kind has to be checked against both.
   */
  public static final int landazo_core_appeal_reason_title=2132018005;

  /**
   * Apart from the one constant just above, every field from here to the end is a blank final.
   * None of them is a constant expression, so none can serve as a switch case label, an annotation
   * element value or part of another compile-time constant. Code that needs that must use a field
   * declared with a literal.
   */
  public static final int landazo_core_appeal_reasons_button_submit;

  public static final int landazo_core_appeal_reasons_comment_follows_guidelines_description;

  public static final int landazo_core_appeal_reasons_disagree_guidelines_description;

  public static final int landazo_core_appeal_reasons_dont_understand_guidelines_description;

  public static final int landazo_core_appeal_reasons_error_dialog_button;

  public static final int landazo_core_appeal_reasons_error_dialog_description;

  public static final int landazo_core_appeal_reasons_error_dialog_title;

  public static final int landazo_core_appeal_reasons_misunderstanding_description;

  public static final int landazo_core_appeal_reasons_other_description;

  public static final int landazo_core_appeal_reasons_popup_screen_cancel_button_abort;

  public static final int landazo_core_appeal_reasons_popup_screen_cancel_description;

  public static final int landazo_core_appeal_reasons_popup_screen_cancel_title;

  public static final int landazo_core_appeal_reasons_popup_screen_thank_you_description;

  public static final int landazo_core_appeal_reasons_toolbar_submit_a_report;

  /**
   * The five appeal_status fields take 2132018020 to 2132018024 in the static block, in the
   * character-code order of their suffixes: already_appealed, available, comment_not_available,
   * internet_error, rejected.
   */
  public static final int landazo_core_appeal_status_already_appealed;

  public static final int landazo_core_appeal_status_available;

  public static final int landazo_core_appeal_status_comment_not_available;

  public static final int landazo_core_appeal_status_internet_error;

  public static final int landazo_core_appeal_status_rejected;

  public static final int landazo_core_are_you_sure_go_back;

  /**
   * best at 2132018027, newest at 2132018125 and oldest at 2132018145 sit far apart because each
   * number is placed by its name. Nothing here groups them, so code holding one can't reach
   * another by an offset.
   */
  public static final int landazo_core_best;

  public static final int landazo_core_cancel;

  public static final int landazo_core_choose_from_library;

  public static final int landazo_core_clarity_appeal_description_clickable;

  public static final int landazo_core_clarity_community_guidelines;

  public static final int landazo_core_clarity_learn_more;

  public static final int landazo_core_clarity_toolbar_comment_awaiting_review;

  public static final int landazo_core_clarity_toolbar_comment_rejected;

  public static final int landazo_core_comment_creation_header_light_add_comment;

  public static final int landazo_core_comment_creation_header_light_edit_comment;

  public static final int landazo_core_comment_creation_subheader_add_comment;

  public static final int landazo_core_comment_creation_subheader_commenting_on;

  public static final int landazo_core_comment_creation_subheader_edit_comment;

  public static final int landazo_core_comment_creation_subheader_edit_reply;

  public static final int landazo_core_comment_creation_subheader_reply;

  public static final int landazo_core_comments_count;

  public static final int landazo_core_community_guidelines_prefix;

  public static final int landazo_core_community_guidelines_suffix;

  public static final int landazo_core_connect_to;

  public static final int landazo_core_continue_writing;

  public static final int landazo_core_conversation;

  public static final int landazo_core_copy_message;

  /**
   * days_ago, hours_ago, minutes_ago and just_now get 2132018076, 2132018103, 2132018120 and
   * 2132018107; their numbers follow the names, not the length of the time span.
   */
  public static final int landazo_core_days_ago;

  public static final int landazo_core_delete;

  public static final int landazo_core_delete_text;

  public static final int landazo_core_delete_title;

  public static final int landazo_core_discard_changes;

  public static final int landazo_core_edit;

  public static final int landazo_core_edited;

  public static final int landazo_core_empty_string;

  public static final int landazo_core_error_connectivity;

  public static final int landazo_core_error_general_description;

  public static final int landazo_core_error_general_title;

  public static final int landazo_core_facebook;

  public static final int landazo_core_filter_tab_all;

  public static final int landazo_core_filter_tab_controversial;

  public static final int landazo_core_filter_tab_featured;

  public static final int landazo_core_filter_tab_most_discussed;

  public static final int landazo_core_filter_tab_my_comments;

  public static final int landazo_core_filter_tab_popular;

  public static final int landazo_core_first_to_comment;

  public static final int landazo_core_general_error;

  /**
   * The size suffixes are numbered by name, not by magnitude: kilo 2132018108, mega 2132018118,
   * giga 2132018099, tera 2132018268, peta 2132018149. Code that scales a count by powers of 1000
   * can't step from one suffix to the next by adding one; it has to name each field.
   */
  public static final int landazo_core_giga_suffix;

  public static final int landazo_core_google;

  public static final int landazo_core_guest_unable_post_comment;

  public static final int landazo_core_hours_ago;

  public static final int landazo_core_journalist;

  public static final int landazo_core_just_now;

  public static final int landazo_core_kilo_suffix;

  public static final int landazo_core_leave_page;

  public static final int landazo_core_log_in_to_post;

  public static final int landazo_core_login_privacy_policy;

  public static final int landazo_core_login_terms;

  public static final int landazo_core_login_terms_and_privacy_policy;

  public static final int landazo_core_mega_suffix;

  public static final int landazo_core_mention_username_placeholder;

  public static final int landazo_core_minutes_ago;

  public static final int landazo_core_moderator;

  public static final int landazo_core_mute;

  public static final int landazo_core_mute_user;

  public static final int landazo_core_mute_user_alert;

  public static final int landazo_core_newest;

  public static final int landazo_core_no;

  public static final int landazo_core_no_permissions_alert_setting_btn;

  public static final int landazo_core_no_permissions_alert_text;

  public static final int landazo_core_notification_count_placeholder;

  public static final int landazo_core_notification_error_different_app;

  public static final int landazo_core_notification_topic_title;

  public static final int landazo_core_notification_user_mentioned;

  /**
   * landazo_core_ok at 2132018144, landazo_core_no at 2132018127 and landazo_core_yes at
   * 2132018293 are all set in the static block and have no numeric relation to one another.
   */
  public static final int landazo_core_ok;

  public static final int landazo_core_oldest;

  public static final int landazo_core_openweb;

  public static final int landazo_core_peta_suffix;

  public static final int landazo_core_post;

  public static final int landazo_core_post_anyway;

  public static final int landazo_core_privacy_delete_account_success_subtitle;

  public static final int landazo_core_privacy_delete_account_success_title;

  public static final int landazo_core_profile;

  /**
   * There are 14 blocked fields (2132018169 to 2132018182) and 13 pending fields (2132018183 to
   * 2132018195). The gap from a blocked reason to its pending counterpart is 14 for doxxing
   * through spam (blocked_spam 2132018177, pending_spam 2132018191) but 13 from toxicity_1 on
   * (2132018179 against 2132018192).
   */
  public static final int landazo_core_realtime_moderation_blocked_doxxing;

  public static final int landazo_core_realtime_moderation_blocked_duplication;

  public static final int landazo_core_realtime_moderation_blocked_emojis;

  public static final int landazo_core_realtime_moderation_blocked_external_links;

  public static final int landazo_core_realtime_moderation_blocked_generic;

  public static final int landazo_core_realtime_moderation_blocked_gifs;

  public static final int landazo_core_realtime_moderation_blocked_images;

  public static final int landazo_core_realtime_moderation_blocked_restricted_words;

  public static final int landazo_core_realtime_moderation_blocked_spam;

  /**
   * blocked_suspected_bot has no pending counterpart among the fields, which is why the
   * blocked-to-pending gap drops from 14 before it to 13 after it.
   */
  public static final int landazo_core_realtime_moderation_blocked_suspected_bot;

  public static final int landazo_core_realtime_moderation_blocked_toxicity_1;

  public static final int landazo_core_realtime_moderation_blocked_toxicity_2;

  public static final int landazo_core_realtime_moderation_blocked_uppercase;

  public static final int landazo_core_realtime_moderation_blocked_videos;

  public static final int landazo_core_realtime_moderation_pending_doxxing;

  public static final int landazo_core_realtime_moderation_pending_duplication;

  public static final int landazo_core_realtime_moderation_pending_emojis;

  public static final int landazo_core_realtime_moderation_pending_external_links;

  public static final int landazo_core_realtime_moderation_pending_generic;

  public static final int landazo_core_realtime_moderation_pending_gifs;

  public static final int landazo_core_realtime_moderation_pending_images;

  public static final int landazo_core_realtime_moderation_pending_restricted_words;

  public static final int landazo_core_realtime_moderation_pending_spam;

  public static final int landazo_core_realtime_moderation_pending_toxicity_1;

  public static final int landazo_core_realtime_moderation_pending_toxicity_2;

  public static final int landazo_core_realtime_moderation_pending_uppercase;

  public static final int landazo_core_realtime_moderation_pending_videos;

  /**
   * recommend_vote at 2132018196 and recommend_vote_rank at 2132018197 are the last two fields of
   * the static-block stretch that begins with the realtime moderation fields.
   */
  public static final int landazo_core_recommend_vote;

  public static final int landazo_core_recommend_vote_rank;

  public static final int landazo_core_replies;

  public static final int landazo_core_replying_to;

  public static final int landazo_core_report;

  public static final int landazo_core_report_reasons_additinal_information_characters_count;

  public static final int landazo_core_report_reasons_button_submit;

  public static final int landazo_core_report_reasons_button_try_again;

  public static final int landazo_core_report_reasons_description;

  public static final int landazo_core_report_reasons_error_dialog_button;

  public static final int landazo_core_report_reasons_error_dialog_description;

  public static final int landazo_core_report_reasons_error_dialog_title;

  public static final int landazo_core_report_reasons_learn_more;

  public static final int landazo_core_report_reasons_popup_screen_cancel_button_abort;

  public static final int landazo_core_report_reasons_popup_screen_cancel_description;

  public static final int landazo_core_report_reasons_popup_screen_cancel_title;

  public static final int landazo_core_report_reasons_popup_screen_standard_description;

  public static final int landazo_core_report_reasons_popup_screen_thank_you_button_execute;

  public static final int landazo_core_report_reasons_popup_screen_thank_you_description;

  public static final int landazo_core_report_reasons_popup_screen_thank_you_title;

  public static final int landazo_core_report_reasons_toolbar_additional_information;

  public static final int landazo_core_report_reasons_toolbar_submit_a_report;

  public static final int landazo_core_report_reasons_type_false_information_description;

  public static final int landazo_core_report_reasons_type_false_information_title;

  public static final int landazo_core_report_reasons_type_hate_speech_description;

  public static final int landazo_core_report_reasons_type_hate_speech_title;

  public static final int landazo_core_report_reasons_type_identity_attack_description;

  public static final int landazo_core_report_reasons_type_identity_attack_title;

  public static final int landazo_core_report_reasons_type_inappropriate_language_description;

  public static final int landazo_core_report_reasons_type_inappropriate_language_title;

  /**
   * report_reasons_type_other_title has no matching _description field, while every other report
   * reason type declared here has both. Code that pairs titles with descriptions needs a separate
   * case for this one.
   */
  public static final int landazo_core_report_reasons_type_other_title;

  public static final int landazo_core_report_reasons_type_profile_description;

  public static final int landazo_core_report_reasons_type_profile_title;

  public static final int landazo_core_report_reasons_type_sexual_activity_description;

  public static final int landazo_core_report_reasons_type_sexual_activity_title;

  public static final int landazo_core_report_reasons_type_spam_description;

  public static final int landazo_core_report_reasons_type_spam_title;

  public static final int landazo_core_report_text;

  public static final int landazo_core_see_more;

  public static final int landazo_core_share;

  public static final int landazo_core_show_comments;

  public static final int landazo_core_show_comments_only;

  public static final int landazo_core_show_more_comments;

  public static final int landazo_core_social_reviews_rating_1_stars;

  public static final int landazo_core_social_reviews_rating_2_stars;

  public static final int landazo_core_social_reviews_rating_3_stars;

  public static final int landazo_core_social_reviews_rating_4_stars;

  public static final int landazo_core_social_reviews_rating_5_stars;

  public static final int landazo_core_social_reviews_rating_submitted;

  /**
   * The three status_comment fields take 2132018263 to 2132018265. pending_strict is its own
   * number between pending and rejected, not a flag added to pending.
   */
  public static final int landazo_core_status_comment_pending;

  public static final int landazo_core_status_comment_pending_strict;

  public static final int landazo_core_status_comment_rejected;

  public static final int landazo_core_take_a_photo;

  public static final int landazo_core_tera_suffix;

  public static final int landazo_core_this_message_was_deleted;

  public static final int landazo_core_this_message_was_rejected;

  public static final int landazo_core_this_message_was_reported;

  public static final int landazo_core_this_user_is_muted;

  public static final int landazo_core_twitter;

  public static final int landazo_core_type_your_reply;

  public static final int landazo_core_typing_now;

  public static final int landazo_core_unable_load_conversation;

  public static final int landazo_core_unable_post_comment;

  public static final int landazo_core_update;

  public static final int landazo_core_user_label_community_moderator;

  public static final int landazo_core_user_label_staff;

  public static final int landazo_core_view_more_collapse_thread;

  public static final int landazo_core_view_more_view_replies;

  public static final int landazo_core_view_more_view_replies_of_total;

  public static final int landazo_core_view_more_view_reply;

  public static final int landazo_core_what_do_you_think;

  public static final int landazo_core_yes;

  static {
    // The static block runs once, when the class is initialized on the first read of one of its
    // blank finals. Its assignments run top to bottom, but none reads another field, so their
    // order changes no value.
    landazo_core_admin=2132018004;
    // 2132018005 is skipped here because the constant landazo_core_appeal_reason_title holds it;
    // the appeal_reasons run then continues without a break to 2132018019.
    landazo_core_appeal_reasons_button_submit=2132018006;
    landazo_core_appeal_reasons_comment_follows_guidelines_description=2132018007;
    landazo_core_appeal_reasons_disagree_guidelines_description=2132018008;
    landazo_core_appeal_reasons_dont_understand_guidelines_description=2132018009;
    landazo_core_appeal_reasons_error_dialog_button=2132018010;
    landazo_core_appeal_reasons_error_dialog_description=2132018011;
    landazo_core_appeal_reasons_error_dialog_title=2132018012;
    landazo_core_appeal_reasons_misunderstanding_description=2132018013;
    landazo_core_appeal_reasons_other_description=2132018014;
    landazo_core_appeal_reasons_popup_screen_cancel_button_abort=2132018015;
    landazo_core_appeal_reasons_popup_screen_cancel_description=2132018016;
    landazo_core_appeal_reasons_popup_screen_cancel_title=2132018017;
    landazo_core_appeal_reasons_popup_screen_thank_you_description=2132018018;
    landazo_core_appeal_reasons_toolbar_submit_a_report=2132018019;
    landazo_core_appeal_status_already_appealed=2132018020;
    landazo_core_appeal_status_available=2132018021;
    landazo_core_appeal_status_comment_not_available=2132018022;
    landazo_core_appeal_status_internet_error=2132018023;
    landazo_core_appeal_status_rejected=2132018024;
    landazo_core_are_you_sure_go_back=2132018025;
    // 2132018026 is skipped because the constant landazo_core_authorize_to_participate holds it.
    landazo_core_best=2132018027;
    landazo_core_cancel=2132018028;
    landazo_core_choose_from_library=2132018029;
    landazo_core_clarity_appeal_description_clickable=2132018030;
    landazo_core_clarity_community_guidelines=2132018031;
    // After 2132018033 the static block jumps to 2132018044, because 2132018034 to 2132018043
    // belong to the clarity pending and reject constants.
    landazo_core_clarity_learn_more=2132018033;
    landazo_core_clarity_toolbar_comment_awaiting_review=2132018044;
    landazo_core_clarity_toolbar_comment_rejected=2132018045;
    landazo_core_comment_creation_header_light_add_comment=2132018048;
    landazo_core_comment_creation_header_light_edit_comment=2132018049;
    landazo_core_comment_creation_subheader_add_comment=2132018053;
    landazo_core_comment_creation_subheader_commenting_on=2132018054;
    landazo_core_comment_creation_subheader_edit_comment=2132018055;
    landazo_core_comment_creation_subheader_edit_reply=2132018056;
    landazo_core_comment_creation_subheader_reply=2132018057;
    // The value here is 2132018063, one below the constant
    // landazo_core_comments_count_pre_conversation at 2132018064. The two count strings are
    // separate identifiers, and code that picks one must not assume the other's number.
    landazo_core_comments_count=2132018063;
    // Prefix at 2132018066 and suffix at 2132018068 straddle the constant
    // landazo_core_community_guidelines_regular at 2132018067, because "prefix" < "regular" <
    // "suffix".
    landazo_core_community_guidelines_prefix=2132018066;
    landazo_core_community_guidelines_suffix=2132018068;
    landazo_core_connect_to=2132018069;
    landazo_core_continue_writing=2132018070;
    landazo_core_conversation=2132018072;
    landazo_core_copy_message=2132018075;
    landazo_core_days_ago=2132018076;
    landazo_core_delete=2132018078;
    landazo_core_delete_text=2132018079;
    landazo_core_delete_title=2132018080;
    landazo_core_discard_changes=2132018081;
    landazo_core_edit=2132018082;
    landazo_core_edited=2132018083;
    landazo_core_empty_string=2132018084;
    landazo_core_error_connectivity=2132018085;
    landazo_core_error_general_description=2132018086;
    landazo_core_error_general_title=2132018087;
    landazo_core_facebook=2132018088;
    // The six filter_tab fields take 2132018089 to 2132018094 in a row, ordered all,
    // controversial, featured, most_discussed, my_comments, popular by name rather than by
    // position in any tab strip.
    landazo_core_filter_tab_all=2132018089;
    landazo_core_filter_tab_controversial=2132018090;
    landazo_core_filter_tab_featured=2132018091;
    landazo_core_filter_tab_most_discussed=2132018092;
    landazo_core_filter_tab_my_comments=2132018093;
    landazo_core_filter_tab_popular=2132018094;
    landazo_core_first_to_comment=2132018095;
    // landazo_core_general_error at 2132018098 is a separate identifier from error_general_title
    // at 2132018087 and error_general_description at 2132018086; the word order in the names is
    // all that sets them apart.
    landazo_core_general_error=2132018098;
    landazo_core_giga_suffix=2132018099;
    landazo_core_google=2132018100;
    landazo_core_guest_unable_post_comment=2132018102;
    landazo_core_hours_ago=2132018103;
    landazo_core_journalist=2132018106;
    landazo_core_just_now=2132018107;
    landazo_core_kilo_suffix=2132018108;
    landazo_core_leave_page=2132018110;
    landazo_core_log_in_to_post=2132018112;
    landazo_core_login_privacy_policy=2132018114;
    landazo_core_login_terms=2132018115;
    landazo_core_login_terms_and_privacy_policy=2132018116;
    landazo_core_mega_suffix=2132018118;
    landazo_core_mention_username_placeholder=2132018119;
    landazo_core_minutes_ago=2132018120;
    landazo_core_moderator=2132018121;
    landazo_core_mute=2132018122;
    landazo_core_mute_user=2132018123;
    landazo_core_mute_user_alert=2132018124;
    landazo_core_newest=2132018125;
    landazo_core_no=2132018127;
    landazo_core_no_permissions_alert_setting_btn=2132018128;
    landazo_core_no_permissions_alert_text=2132018129;
    landazo_core_notification_count_placeholder=2132018130;
    landazo_core_notification_error_different_app=2132018133;
    landazo_core_notification_topic_title=2132018142;
    landazo_core_notification_user_mentioned=2132018143;
    landazo_core_ok=2132018144;
    landazo_core_oldest=2132018145;
    landazo_core_openweb=2132018146;
    landazo_core_peta_suffix=2132018149;
    landazo_core_post=2132018150;
    landazo_core_post_anyway=2132018152;
    landazo_core_privacy_delete_account_success_subtitle=2132018161;
    landazo_core_privacy_delete_account_success_title=2132018162;
    landazo_core_profile=2132018163;
    // The longest unbroken run of assignments starts here: 2132018169 to 2132018197 with no
    // constant among them.
    landazo_core_realtime_moderation_blocked_doxxing=2132018169;
    landazo_core_realtime_moderation_blocked_duplication=2132018170;
    landazo_core_realtime_moderation_blocked_emojis=2132018171;
    landazo_core_realtime_moderation_blocked_external_links=2132018172;
    landazo_core_realtime_moderation_blocked_generic=2132018173;
    landazo_core_realtime_moderation_blocked_gifs=2132018174;
    landazo_core_realtime_moderation_blocked_images=2132018175;
    landazo_core_realtime_moderation_blocked_restricted_words=2132018176;
    landazo_core_realtime_moderation_blocked_spam=2132018177;
    landazo_core_realtime_moderation_blocked_suspected_bot=2132018178;
    // With suspected_bot at 2132018178 in between, toxicity_1 here sits 13 below its pending
    // counterpart at 2132018192, while doxxing through spam sit 14 below theirs.
    landazo_core_realtime_moderation_blocked_toxicity_1=2132018179;
    landazo_core_realtime_moderation_blocked_toxicity_2=2132018180;
    landazo_core_realtime_moderation_blocked_uppercase=2132018181;
    landazo_core_realtime_moderation_blocked_videos=2132018182;
    landazo_core_realtime_moderation_pending_doxxing=2132018183;
    landazo_core_realtime_moderation_pending_duplication=2132018184;
    landazo_core_realtime_moderation_pending_emojis=2132018185;
    landazo_core_realtime_moderation_pending_external_links=2132018186;
    landazo_core_realtime_moderation_pending_generic=2132018187;
    landazo_core_realtime_moderation_pending_gifs=2132018188;
    landazo_core_realtime_moderation_pending_images=2132018189;
    landazo_core_realtime_moderation_pending_restricted_words=2132018190;
    landazo_core_realtime_moderation_pending_spam=2132018191;
    landazo_core_realtime_moderation_pending_toxicity_1=2132018192;
    landazo_core_realtime_moderation_pending_toxicity_2=2132018193;
    landazo_core_realtime_moderation_pending_uppercase=2132018194;
    landazo_core_realtime_moderation_pending_videos=2132018195;
    landazo_core_recommend_vote=2132018196;
    landazo_core_recommend_vote_rank=2132018197;
    landazo_core_replies=2132018201;
    landazo_core_replying_to=2132018205;
    landazo_core_report=2132018206;
    landazo_core_report_reasons_additinal_information_characters_count=2132018207;
    // 2132018210 follows the constant landazo_core_report_reasons_button_cancel at 2132018209;
    // "cancel" < "submit" < "try_again" by character code.
    landazo_core_report_reasons_button_submit=2132018210;
    landazo_core_report_reasons_button_try_again=2132018211;
    landazo_core_report_reasons_description=2132018212;
    landazo_core_report_reasons_error_dialog_button=2132018213;
    landazo_core_report_reasons_error_dialog_description=2132018214;
    landazo_core_report_reasons_error_dialog_title=2132018215;
    landazo_core_report_reasons_learn_more=2132018216;
    landazo_core_report_reasons_popup_screen_cancel_button_abort=2132018217;
    landazo_core_report_reasons_popup_screen_cancel_description=2132018219;
    landazo_core_report_reasons_popup_screen_cancel_title=2132018220;
    landazo_core_report_reasons_popup_screen_standard_description=2132018221;
    landazo_core_report_reasons_popup_screen_thank_you_button_execute=2132018222;
    landazo_core_report_reasons_popup_screen_thank_you_description=2132018223;
    landazo_core_report_reasons_popup_screen_thank_you_title=2132018224;
    landazo_core_report_reasons_toolbar_additional_information=2132018225;
    landazo_core_report_reasons_toolbar_submit_a_report=2132018226;
    landazo_core_report_reasons_type_false_information_description=2132018231;
    landazo_core_report_reasons_type_false_information_title=2132018232;
    landazo_core_report_reasons_type_hate_speech_description=2132018233;
    landazo_core_report_reasons_type_hate_speech_title=2132018234;
    landazo_core_report_reasons_type_identity_attack_description=2132018235;
    landazo_core_report_reasons_type_identity_attack_title=2132018236;
    landazo_core_report_reasons_type_inappropriate_language_description=2132018237;
    landazo_core_report_reasons_type_inappropriate_language_title=2132018238;
    landazo_core_report_reasons_type_other_title=2132018239;
    landazo_core_report_reasons_type_profile_description=2132018240;
    landazo_core_report_reasons_type_profile_title=2132018241;
    landazo_core_report_reasons_type_sexual_activity_description=2132018242;
    landazo_core_report_reasons_type_sexual_activity_title=2132018243;
    landazo_core_report_reasons_type_spam_description=2132018244;
    landazo_core_report_reasons_type_spam_title=2132018245;
    landazo_core_report_text=2132018248;
    landazo_core_see_more=2132018250;
    landazo_core_share=2132018252;
    landazo_core_show_comments=2132018253;
    landazo_core_show_comments_only=2132018254;
    landazo_core_show_more_comments=2132018255;
    // With these assignments a rating n from 1 to 5 maps to 2132018255 + n; for example 3 stars
    // gives 2132018258. Nothing in the class enforces that relation, and rating_submitted at
    // 2132018261 comes right after 5 stars.
    landazo_core_social_reviews_rating_1_stars=2132018256;
    landazo_core_social_reviews_rating_2_stars=2132018257;
    landazo_core_social_reviews_rating_3_stars=2132018258;
    landazo_core_social_reviews_rating_4_stars=2132018259;
    landazo_core_social_reviews_rating_5_stars=2132018260;
    landazo_core_social_reviews_rating_submitted=2132018261;
    landazo_core_status_comment_pending=2132018263;
    landazo_core_status_comment_pending_strict=2132018264;
    landazo_core_status_comment_rejected=2132018265;
    landazo_core_take_a_photo=2132018267;
    landazo_core_tera_suffix=2132018268;
    // The three this_message_was fields take 2132018270 to 2132018272 in the order deleted,
    // rejected, reported, and this_user_is_muted follows at 2132018273.
    landazo_core_this_message_was_deleted=2132018270;
    landazo_core_this_message_was_rejected=2132018271;
    landazo_core_this_message_was_reported=2132018272;
    landazo_core_this_user_is_muted=2132018273;
    landazo_core_twitter=2132018275;
    landazo_core_type_your_reply=2132018276;
    landazo_core_typing_now=2132018277;
    landazo_core_unable_load_conversation=2132018278;
    landazo_core_unable_post_comment=2132018279;
    landazo_core_update=2132018281;
    landazo_core_user_label_community_moderator=2132018282;
    landazo_core_user_label_staff=2132018283;
    landazo_core_view_more_collapse_thread=2132018284;
    landazo_core_view_more_view_replies=2132018287;
    landazo_core_view_more_view_replies_of_total=2132018288;
    landazo_core_view_more_view_reply=2132018289;
    landazo_core_what_do_you_think=2132018291;
    // 2132018293 is the highest value assigned. An int literal may go up to 2147483647, leaving
    // 15465354 above it; a literal past that limit fails to compile as an int.
    landazo_core_yes=2132018293;
  }
}
