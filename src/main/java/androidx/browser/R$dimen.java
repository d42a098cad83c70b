/*
 * Holds integer resource ids for two browser-actions context-menu dimensions.
 */
package androidx.browser;

public abstract class R$dimen {
   public static final int browser_actions_context_menu_max_width = 2131165283;
   public static final int browser_actions_context_menu_min_padding = 2131165284;
}
