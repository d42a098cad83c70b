/*
 * Dagger field injection for SmartFeedLoadingStrategy: the static method writes the provided
 * NypUiModeHelper directly into the instance's field.
 */
package com.wellarex.nypost.frames.outbrain;

import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import dagger.MembersInjector;

public abstract class SmartFeedLoadingStrategy_MembersInjector implements MembersInjector<SmartFeedLoadingStrategy> {
  public static void injectNypUiModeHelper(SmartFeedLoadingStrategy instance, NypUiModeHelper nypUiModeHelper) {
    instance.nypUiModeHelper = nypUiModeHelper;
  }
}
