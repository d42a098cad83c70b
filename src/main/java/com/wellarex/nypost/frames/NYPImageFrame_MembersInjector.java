/*
 * Puts a UiModeHelper into an NYPImageFrame's uiModeHelper field through one static method,
 * overwriting any earlier value.
 */
package com.wellarex.nypost.frames;

import com.news.screens.util.styles.UiModeHelper;

import dagger.MembersInjector;

public abstract class NYPImageFrame_MembersInjector implements MembersInjector<NYPImageFrame> {
  public static void injectUiModeHelper(NYPImageFrame instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
