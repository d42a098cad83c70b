/*
 * Holds integer ids for ten attributes covering fast scrolling, layout manager, style, reverse
 * layout, span count and stack-from-end. All but recyclerViewStyle also appear as entries of the
 * R$styleable.RecyclerView array.
 */
package androidx.recyclerview;

public abstract class R$attr {
   public static final int fastScrollEnabled = 2130969176;
   public static final int fastScrollHorizontalThumbDrawable = 2130969177;
   public static final int fastScrollHorizontalTrackDrawable = 2130969178;
   public static final int fastScrollVerticalThumbDrawable = 2130969179;
   public static final int fastScrollVerticalTrackDrawable = 2130969180;
   public static final int layoutManager = 2130969381;
   public static final int recyclerViewStyle = 2130969739;
   public static final int reverseLayout = 2130969749;
   public static final int spanCount = 2130969855;
   public static final int stackFromEnd = 2130969944;
}
