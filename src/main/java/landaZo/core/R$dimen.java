/*
 * Gives each named dimension an integer identifier as a static final int in an abstract class that
 * declares nothing else. The values are compile-time constants, so javac inlines them into
 * referencing classes, and those classes keep the old numbers until recompiled. The 61 fields run
 * consecutively from 2131166376 to 2131166436 in alphabetical name order.
 */
package landaZo.core;

public abstract class R$dimen {
  /**
   * The first entry anchors the run: any field's value is 2131166376 plus its zero-based position
   * in this list. For example, landazo_core_auth_menu_width at position 4 is 2131166380.
   */
  public static final int landazo_core_activity_comment_start_margin = 2131166376;
  public static final int landazo_core_activity_horizontal_margin = 2131166377;
  public static final int landazo_core_activity_vertical_margin = 2131166378;
  public static final int landazo_core_add_comment_container_height = 2131166379;
  public static final int landazo_core_auth_menu_width = 2131166380;
  public static final int landazo_core_comment_add_text_height = 2131166381;
  public static final int landazo_core_comment_bottom_margin = 2131166382;
  public static final int landazo_core_comment_creation_error_view_margin_horizontal = 2131166383;
  public static final int landazo_core_comment_creation_floating_padding_horizontal = 2131166384;
  public static final int landazo_core_comment_creation_floating_text_input_padding_horizontal = 2131166385;
  public static final int landazo_core_comment_first_marginStart = 2131166386;
  public static final int landazo_core_comment_marginHorizontal = 2131166387;
  public static final int landazo_core_comment_mention_item_height = 2131166388;
  public static final int landazo_core_comment_root_marginStart = 2131166389;
  public static final int landazo_core_comment_second_marginStart = 2131166390;
  public static final int landazo_core_comment_top_margin = 2131166391;
  public static final int landazo_core_conversation_ended_margin_horizontal_landscape = 2131166392;
  public static final int landazo_core_conversation_horizontal_margin = 2131166393;
  public static final int landazo_core_conversation_vertical_margin = 2131166394;
  public static final int landazo_core_default_text_size = 2131166395;
  public static final int landazo_core_filter_tabs_padding_horizontal = 2131166396;
  /**
   * The three font_weight entries sit in this dimension list alongside the margins and sizes, and
   * take consecutive values by name: bold 2131166397, normal 2131166398, semi_bold 2131166399.
   */
  public static final int landazo_core_font_weight_bold = 2131166397;
  public static final int landazo_core_font_weight_normal = 2131166398;
  public static final int landazo_core_font_weight_semi_bold = 2131166399;
  public static final int landazo_core_half_activity_horizontal_margin = 2131166400;
  public static final int landazo_core_half_activity_vertical_margin = 2131166401;
  public static final int landazo_core_item_add_comment_margin_horizontal = 2131166402;
  public static final int landazo_core_item_community_guildeines_padding_horizontal = 2131166403;
  public static final int landazo_core_item_community_questions_padding_horizontal = 2131166404;
  public static final int landazo_core_item_hidden_padding_horizontal = 2131166405;
  public static final int landazo_core_item_social_reviews_padding_horizontal = 2131166406;
  public static final int landazo_core_item_view_more_replies_padding_horizontal = 2131166407;
  /**
   * line_height_t1 through t7 take seven consecutive values, 2131166408 to 2131166414, so the tN
   * field equals 2131166407 + N. The same holds for text_size_t1 to t7 below, with base
   * 2131166423: text_size_t3 is 2131166426.
   */
  public static final int landazo_core_line_height_t1 = 2131166408;
  public static final int landazo_core_line_height_t2 = 2131166409;
  public static final int landazo_core_line_height_t3 = 2131166410;
  public static final int landazo_core_line_height_t4 = 2131166411;
  public static final int landazo_core_line_height_t5 = 2131166412;
  public static final int landazo_core_line_height_t6 = 2131166413;
  public static final int landazo_core_line_height_t7 = 2131166414;
  public static final int landazo_core_margin_horizontal_landscape = 2131166415;
  public static final int landazo_core_moderation_status_content_margin = 2131166416;
  public static final int landazo_core_moderation_status_margin_between_items = 2131166417;
  public static final int landazo_core_moderation_status_text_size = 2131166418;
  public static final int landazo_core_one_and_half_activity_horizontal_margin = 2131166419;
  public static final int landazo_core_pre_conversation_compact_margin_horizontal = 2131166420;
  public static final int landazo_core_profile_anchor_size = 2131166421;
  /**
   * The _tall variant comes directly after its base entry in name order, 2131166422 then
   * 2131166423.
   */
  public static final int landazo_core_reply_leaf_translation_y = 2131166422;
  public static final int landazo_core_reply_leaf_translation_y_tall = 2131166423;
  public static final int landazo_core_text_size_t1 = 2131166424;
  public static final int landazo_core_text_size_t2 = 2131166425;
  public static final int landazo_core_text_size_t3 = 2131166426;
  public static final int landazo_core_text_size_t4 = 2131166427;
  public static final int landazo_core_text_size_t5 = 2131166428;
  public static final int landazo_core_text_size_t6 = 2131166429;
  public static final int landazo_core_text_size_t7 = 2131166430;
  public static final int landazo_core_toolbar_padding_horizontal = 2131166431;
  /**
   * The four typing_ entries take 2131166432 to 2131166435 in name order. user_avatar_border_width
   * closes the list at 2131166436 = 2131166376 + 60.
   */
  public static final int landazo_core_typing_circle_default_size = 2131166432;
  public static final int landazo_core_typing_circle_distance = 2131166433;
  public static final int landazo_core_typing_height = 2131166434;
  public static final int landazo_core_typing_padding = 2131166435;
  public static final int landazo_core_user_avatar_border_width = 2131166436;
}
