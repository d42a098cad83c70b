/*
 * Describes the RecyclerView attribute set as an array of attribute ids plus one index constant
 * per slot. A value read at position k belongs to the attribute whose index constant equals k.
 */
package androidx.recyclerview;

public abstract class R$styleable {
   /**
    * The three framework attributes fill slots 0 to 2, and the nine R$attr ids follow. For
    * example, RecyclerView_fastScrollEnabled = 3 selects the entry equal to
    * R$attr.fastScrollEnabled. Reordering this array without renumbering the constants below would
    * break every lookup.
    */
   public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969381, 2130969749, 2130969855, 2130969944};
   public static final int RecyclerView_android_clipToPadding = 1;
   public static final int RecyclerView_android_descendantFocusability = 2;
   public static final int RecyclerView_android_orientation = 0;
   public static final int RecyclerView_fastScrollEnabled = 3;
   public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
   public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
   public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
   public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
   public static final int RecyclerView_layoutManager = 8;
   public static final int RecyclerView_reverseLayout = 9;
   public static final int RecyclerView_spanCount = 10;
   public static final int RecyclerView_stackFromEnd = 11;
}
