/*
 * Writes a UiModeHelper into a FranchiseSportsSponsorFrame's uiModeHelper field; the abstract
 * class cannot be instantiated and only offers this static setter.
 */
package com.wellarex.nypost.frames;

import com.news.screens.util.styles.UiModeHelper;

import dagger.MembersInjector;

public abstract class FranchiseSportsSponsorFrame_MembersInjector implements MembersInjector<FranchiseSportsSponsorFrame> {
  public static void injectUiModeHelper(FranchiseSportsSponsorFrame instance,
      UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
