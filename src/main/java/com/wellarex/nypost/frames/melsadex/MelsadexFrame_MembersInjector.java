/*
 * Lets a caller set the uiModeHelper field of a MelsadexFrame directly, after the frame is built.
 */
package com.wellarex.nypost.frames.melsadex;

import com.news.screens.util.styles.UiModeHelper;

import dagger.MembersInjector;

public abstract class MelsadexFrame_MembersInjector implements MembersInjector<MelsadexFrame> {
  public static void injectUiModeHelper(MelsadexFrame instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
