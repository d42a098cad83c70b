/*
 * Names seven kinds of HTML element, three of them kinds of script tag.
 */
package com.quadator.connatixplayersdk;

public enum HtmlTag {
   TITLE_TAG,
   H1_TAG,
   P_TAG,
   DIV_TAG,
   GENERIC_SCRIPT_TAG,
   PLAYER_SCRIPT_TAG,
   RENDER_SCRIPT_TAG,
}
