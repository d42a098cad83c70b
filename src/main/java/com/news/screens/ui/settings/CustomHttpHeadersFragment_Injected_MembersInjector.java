/*
 * Provides a static setter that places CustomHttpSettings into a
 * CustomHttpHeadersFragment.Injected holder.
 */
package com.news.screens.ui.settings;

import com.news.screens.settings.CustomHttpSettings;

import dagger.MembersInjector;

public abstract class CustomHttpHeadersFragment_Injected_MembersInjector implements MembersInjector<CustomHttpHeadersFragment.Injected> {
  public static void injectCustomHttpSettings(CustomHttpHeadersFragment.Injected instance,
      CustomHttpSettings customHttpSettings) {
    // There is no null check, so a null argument is stored as is.
    instance.customHttpSettings = customHttpSettings;
  }
}
