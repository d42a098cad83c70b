/*
 * Holds integer ids for six dimension resources: three for fast-scroll thickness, margin and
 * minimum range, and three for item-touch drag scrolling and swipe-escape speed.
 */
package androidx.recyclerview;

public abstract class R$dimen {
   public static final int fastscroll_default_thickness = 2131165460;
   public static final int fastscroll_margin = 2131165461;
   public static final int fastscroll_minimum_range = 2131165462;
   public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165482;
   public static final int item_touch_helper_swipe_escape_max_velocity = 2131165483;
   public static final int item_touch_helper_swipe_escape_velocity = 2131165484;
}
