/*
 * Supplies an NYPArticleFrame with six collaborators, from text scaling and version checks to
 * remote config, read state and UI mode, each by its own static method that writes one field.
 */
package com.wellarex.nypost.frames;

import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.readstate.ReadStateStore;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class NYPArticleFrame_MembersInjector implements MembersInjector<NYPArticleFrame> {
  /**
   * Each setter here touches only its own field, so the order in which they run does not matter to
   * this class.
   */
  public static void injectTextScale(NYPArticleFrame instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectVersionChecker(NYPArticleFrame instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectTypefaceUtil(NYPArticleFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectRemoteConfig(NYPArticleFrame instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Stores the ReadStateStore reference itself, so the frame sees the same store object the caller
   * passed in.
   */
  public static void injectReadStateStore(NYPArticleFrame instance, ReadStateStore readStateStore) {
    instance.readStateStore = readStateStore;
  }

  public static void injectUiModeHelper(NYPArticleFrame instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
