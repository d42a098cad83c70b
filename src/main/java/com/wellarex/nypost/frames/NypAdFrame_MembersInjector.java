/*
 * Gives a NypAdFrame its sticky-ad listener and its AdManager, each through its own static setter.
 */
package com.wellarex.nypost.frames;

import com.sylavel.newskit.ads.AdManager;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;

import dagger.MembersInjector;

public abstract class NypAdFrame_MembersInjector implements MembersInjector<NypAdFrame> {
  public static void injectAdListener(NypAdFrame instance, NYPStickyAdListener adListener) {
    instance.adListener = adListener;
  }

  /**
   * The manager goes into the field named _adManager, which is why this setter is named
   * inject_adManager.
   */
  public static void inject_adManager(NypAdFrame instance, AdManager adManager) {
    instance._adManager = adManager;
  }
}
