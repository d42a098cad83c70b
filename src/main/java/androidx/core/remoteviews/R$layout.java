/*
 * Holds the integer resource id of one layout, invalid_list_item.
 */
package androidx.core.remoteviews;

public abstract class R$layout {
   public static final int invalid_list_item = 2131624765;
}
