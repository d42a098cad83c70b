/*
 * Declares integer identifiers for named animations as static final fields of an abstract class,
 * used only through those fields. Being compile-time constants, the values are copied by the Java
 * compiler into each class that reads them, so those classes keep the old numbers until
 * recompiled.
 */
package landaZo.core;

public abstract class R$anim {
  public static final int animation_enter = 2130771980;
  public static final int no_animation = 2130772045;
  /**
   * From here to the end each value is one more than the line above, 2130772060 through 2130772078
   * in alphabetical name order, so each _rtl entry is its base entry plus one; the two fields
   * above lie outside this run.
   */
  public static final int landazo_core_enter_fab_scale_up_from_bottom = 2130772060;
  public static final int landazo_core_enter_fab_scale_up_from_bottom_rtl = 2130772061;
  public static final int landazo_core_fade_in = 2130772062;
  public static final int landazo_core_fade_out = 2130772063;
  public static final int landazo_core_grow = 2130772064;
  public static final int landazo_core_pendulunm_bell_animation = 2130772065;
  public static final int landazo_core_pop_enter_animation = 2130772066;
  public static final int landazo_core_pop_exit_animation = 2130772067;
  public static final int landazo_core_pop_exit_fab_scale_down_from_top = 2130772068;
  public static final int landazo_core_pop_exit_fab_scale_down_from_top_rtl = 2130772069;
  public static final int landazo_core_slide_in_from_left = 2130772070;
  public static final int landazo_core_slide_in_from_right = 2130772071;
  public static final int landazo_core_slide_in_up = 2130772072;
  public static final int landazo_core_slide_out_down = 2130772073;
  public static final int landazo_core_slide_out_to_left = 2130772074;
  public static final int landazo_core_slide_out_to_right = 2130772075;
  public static final int landazo_core_vote_explode = 2130772076;
  public static final int landazo_core_zoom_in = 2130772077;
  public static final int landazo_core_zoom_out = 2130772078;
}
