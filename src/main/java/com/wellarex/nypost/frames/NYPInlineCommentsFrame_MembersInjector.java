/*
 * Assigns a UiModeHelper to an NYPInlineCommentsFrame's uiModeHelper field; no other state of the
 * frame is read or changed.
 */
package com.wellarex.nypost.frames;

import com.news.screens.util.styles.UiModeHelper;

import dagger.MembersInjector;

public abstract class NYPInlineCommentsFrame_MembersInjector implements MembersInjector<NYPInlineCommentsFrame> {
  public static void injectUiModeHelper(NYPInlineCommentsFrame instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
