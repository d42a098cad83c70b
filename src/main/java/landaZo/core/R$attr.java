/*
 * Lists integer identifiers for named attributes, one static final int per name in an abstract
 * class with no methods, so code refers to an attribute by field name rather than by number. The
 * values are compile-time constants that javac inlines into any class reading them. Renaming a
 * field breaks those users at compile time, while changing a value leaves classes that are already
 * built holding the old number until they are rebuilt.
 */
package landaZo.core;

public abstract class R$attr {
  /**
   * This entry lies outside the block below: its value is 533 lower than the first landazo_core_
   * field, so it cannot be reached by counting from that block.
   */
  public static final int is_pre_conversation = 2130969334;
  /**
   * Starting here each value is one more than the line before, for 70 fields, and the names follow
   * alphabetical order of the part after the prefix. A name's position therefore fixes its value:
   * landazo_core_color_d3_d1 is eighth after this one, giving 2130969867 + 8 = 2130969875.
   */
  public static final int landazo_core_add_comment_retry_color = 2130969867;
  public static final int landazo_core_anim_scale_factor = 2130969868;
  public static final int landazo_core_animation_radius = 2130969869;
  public static final int landazo_core_bg_notification_bell = 2130969870;
  public static final int landazo_core_button_text_color = 2130969871;
  public static final int landazo_core_circle_end_color = 2130969872;
  public static final int landazo_core_circle_start_color = 2130969873;
  public static final int landazo_core_color_d3_d0_5 = 2130969874;
  public static final int landazo_core_color_d3_d1 = 2130969875;
  public static final int landazo_core_color_d3_d4 = 2130969876;
  public static final int landazo_core_color_d3_l3 = 2130969877;
  public static final int landazo_core_color_divider = 2130969878;
  public static final int landazo_core_color_g1_d1 = 2130969879;
  public static final int landazo_core_color_g1_d4 = 2130969880;
  public static final int landazo_core_color_g1_g2 = 2130969881;
  public static final int landazo_core_color_g1_l1 = 2130969882;
  public static final int landazo_core_color_g1_l6 = 2130969883;
  public static final int landazo_core_color_g2_d4 = 2130969884;
  public static final int landazo_core_color_g2_g1 = 2130969885;
  public static final int landazo_core_color_g4_dmg4 = 2130969886;
  /**
   * This field has a different prefix from its neighbours, yet its value 2130969887 sits inside
   * the same consecutive run. It falls between landazo_core_color_g4_dmg4 and
   * landazo_core_color_l1_d1, which is where its suffix color_l0_5_d0_5 sorts alphabetically.
   */
  public static final int spotim_core_color_l0_5_d0_5 = 2130969887;
  public static final int landazo_core_color_l1_d1 = 2130969888;
  public static final int landazo_core_color_l1_d4 = 2130969889;
  public static final int landazo_core_color_l2_d1 = 2130969890;
  public static final int landazo_core_color_l2_d2 = 2130969891;
  public static final int landazo_core_color_l3_d1 = 2130969892;
  public static final int landazo_core_color_l3_d2 = 2130969893;
  public static final int landazo_core_color_l4_d2 = 2130969894;
  public static final int landazo_core_color_l4_d3 = 2130969895;
  public static final int landazo_core_color_l5_d2 = 2130969896;
  public static final int landazo_core_color_l5_d3 = 2130969897;
  public static final int landazo_core_color_l5_d4 = 2130969898;
  public static final int landazo_core_color_l6_d4 = 2130969899;
  public static final int landazo_core_color_l6_g1 = 2130969900;
  public static final int landazo_core_comment_info_tint_color = 2130969901;
  public static final int landazo_core_conv_title_text_color = 2130969902;
  public static final int landazo_core_conversation_comment_icon = 2130969903;
  public static final int landazo_core_conversation_line = 2130969904;
  public static final int landazo_core_dialog_background = 2130969905;
  public static final int landazo_core_dialog_border = 2130969906;
  public static final int landazo_core_disabled_overlay_color = 2130969907;
  public static final int landazo_core_dots_primary_color = 2130969908;
  public static final int landazo_core_dots_secondary_color = 2130969909;
  public static final int landazo_core_featured_comment_unread_alpha = 2130969910;
  public static final int landazo_core_icon_back_tint_color = 2130969911;
  public static final int landazo_core_icon_close_tint_color = 2130969912;
  public static final int landazo_core_icon_error_tint_color = 2130969913;
  public static final int landazo_core_icon_like_tint_color = 2130969914;
  public static final int landazo_core_icon_tint_color = 2130969915;
  public static final int landazo_core_info_text_color = 2130969916;
  public static final int landazo_core_landscape_background = 2130969917;
  public static final int landazo_core_liked = 2130969918;
  public static final int landazo_core_moderation_message_blocked_bg_color = 2130969919;
  public static final int landazo_core_moderation_message_pending_bg_color = 2130969920;
  public static final int landazo_core_notification_unread_alpha = 2130969921;
  public static final int landazo_core_pre_conv_title_text_color = 2130969922;
  public static final int landazo_core_preconversation_background = 2130969923;
  public static final int landazo_core_preconversation_comment_icon = 2130969924;
  public static final int landazo_core_profile_ic_private = 2130969925;
  public static final int landazo_core_realtime_bg = 2130969926;
  public static final int landazo_core_secondary_text_color = 2130969927;
  public static final int landazo_core_selected_drawable = 2130969928;
  public static final int landazo_core_showPreview = 2130969929;
  public static final int landazo_core_sorting_icon = 2130969930;
  public static final int landazo_core_status = 2130969931;
  public static final int landazo_core_typing_circle_color = 2130969932;
  /**
   * The three typing_circle_color_opacitity_ fields follow the plain typing_circle_color entry
   * with the next values, 2130969933 to 2130969935, in name order.
   */
  public static final int landazo_core_typing_circle_color_opacitity_full = 2130969933;
  public static final int landazo_core_typing_circle_color_opacitity_nearly_transparent = 2130969934;
  public static final int landazo_core_typing_circle_color_opacitity_semi_transparent = 2130969935;
  /**
   * This is the last entry of the run: 2130969936 = 2130969867 + 69, so the block holds 70
   * consecutive values.
   */
  public static final int landazo_core_unselected_drawable = 2130969936;
}
