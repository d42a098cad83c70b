/*
 * Maps color names to integer identifiers, one static final int per name in an abstract class with
 * no methods. The fields are compile-time constants, so javac writes the numbers straight into
 * referencing classes, and those classes must be rebuilt after any value here changes. The whole
 * list is one consecutive run from 2131100723 to 2131100796 across 74 fields, ordered
 * alphabetically by name.
 */
package landaZo.core;

public abstract class R$color {
  public static final int landazo_core_alabaster = 2131100723;
  public static final int landazo_core_brand_color = 2131100724;
  public static final int landazo_core_charcoal = 2131100725;
  public static final int landazo_core_charcoal_grey = 2131100726;
  public static final int landazo_core_cool_grey = 2131100727;
  public static final int landazo_core_d0_5 = 2131100728;
  public static final int landazo_core_d1 = 2131100729;
  public static final int landazo_core_d1_alt = 2131100730;
  public static final int landazo_core_d2 = 2131100731;
  public static final int landazo_core_d3 = 2131100732;
  public static final int landazo_core_d4 = 2131100733;
  /**
   * The dark_ entries here and the light_ entries further down are not a fixed distance apart.
   * dark_color_back_icon 2131100734 and light_color_back_icon 2131100775 differ by 41, and that
   * gap holds through the text_color_hint pair. dark_text_color_main 2131100745 and
   * light_text_color_main 2131100787 differ by 42, because light_text_color_info has no dark_
   * counterpart. Read each value from its own field rather than from an offset.
   */
  public static final int landazo_core_dark_color_back_icon = 2131100734;
  public static final int landazo_core_dark_color_close_icon = 2131100735;
  public static final int landazo_core_dark_color_error_icon = 2131100736;
  public static final int landazo_core_dark_color_like_icon = 2131100737;
  public static final int landazo_core_dark_link_text = 2131100738;
  public static final int landazo_core_dark_link_text_color = 2131100739;
  public static final int landazo_core_dark_reply_line = 2131100740;
  public static final int landazo_core_dark_text_color_button = 2131100741;
  public static final int landazo_core_dark_text_color_conv_title = 2131100742;
  public static final int landazo_core_dark_text_color_edit = 2131100743;
  public static final int landazo_core_dark_text_color_hint = 2131100744;
  public static final int landazo_core_dark_text_color_main = 2131100745;
  public static final int landazo_core_dark_text_color_secondary = 2131100746;
  /**
   * dark_text_main and dark_tint_icon have no light_ entries with the same suffix, so code
   * choosing between dark_ and light_ by suffix finds no match for these two.
   */
  public static final int landazo_core_dark_text_main = 2131100747;
  public static final int landazo_core_dark_tint_color_icon = 2131100748;
  public static final int landazo_core_dark_tint_icon = 2131100749;
  public static final int landazo_core_dm_g4 = 2131100750;
  public static final int landazo_core_dm_g5 = 2131100751;
  /**
   * The two state_list entries sit among the plain colors and take the next consecutive values,
   * 2131100752 and 2131100753, by the same name ordering.
   */
  public static final int landazo_core_filter_tabs_bg_state_list = 2131100752;
  public static final int landazo_core_filter_tabs_text_state_list = 2131100753;
  public static final int landazo_core_focused_stroke = 2131100754;
  public static final int landazo_core_g1 = 2131100755;
  public static final int landazo_core_g1_test = 2131100756;
  public static final int landazo_core_g2 = 2131100757;
  public static final int landazo_core_g3 = 2131100758;
  public static final int landazo_core_g4 = 2131100759;
  public static final int landazo_core_g4_10 = 2131100760;
  public static final int landazo_core_g4_20 = 2131100761;
  public static final int landazo_core_g5 = 2131100762;
  public static final int landazo_core_g6 = 2131100763;
  public static final int landazo_core_g6_10 = 2131100764;
  public static final int landazo_core_g6_20 = 2131100765;
  public static final int landazo_core_hover = 2131100766;
  public static final int landazo_core_l0_5 = 2131100767;
  public static final int landazo_core_l1 = 2131100768;
  public static final int landazo_core_l1_alt = 2131100769;
  public static final int landazo_core_l2 = 2131100770;
  public static final int landazo_core_l3 = 2131100771;
  public static final int landazo_core_l4 = 2131100772;
  public static final int landazo_core_l5 = 2131100773;
  public static final int landazo_core_l6 = 2131100774;
  public static final int landazo_core_light_color_back_icon = 2131100775;
  public static final int landazo_core_light_color_close_icon = 2131100776;
  public static final int landazo_core_light_color_error_icon = 2131100777;
  public static final int landazo_core_light_color_like_icon = 2131100778;
  public static final int landazo_core_light_link_text = 2131100779;
  public static final int landazo_core_light_link_text_color = 2131100780;
  public static final int landazo_core_light_reply_line = 2131100781;
  public static final int landazo_core_light_text_color_button = 2131100782;
  public static final int landazo_core_light_text_color_conv_title = 2131100783;
  public static final int landazo_core_light_text_color_edit = 2131100784;
  public static final int landazo_core_light_text_color_hint = 2131100785;
  /**
   * light_text_color_info at 2131100786 is the only light_ name without a dark_ twin, and each
   * later light_ entry is one step further from its dark_ match than the earlier pairs.
   */
  public static final int landazo_core_light_text_color_info = 2131100786;
  public static final int landazo_core_light_text_color_main = 2131100787;
  public static final int landazo_core_light_text_color_secondary = 2131100788;
  public static final int landazo_core_light_tint_color_icon = 2131100789;
  public static final int landazo_core_marine_blue = 2131100790;
  public static final int landazo_core_platinum = 2131100791;
  public static final int landazo_core_radio_button_color = 2131100792;
  public static final int landazo_core_silver = 2131100793;
  public static final int landazo_core_silver_sand = 2131100794;
  public static final int landazo_core_steel_grey = 2131100795;
  /**
   * This is the last entry: 2131100796 = 2131100723 + 73, which closes the run of 74 values.
   */
  public static final int landazo_core_white_50 = 2131100796;
}
