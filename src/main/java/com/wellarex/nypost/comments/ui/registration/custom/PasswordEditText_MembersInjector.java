/*
 * Fills the uiModeHelper field of a PasswordEditText through Dagger's MembersInjector contract:
 * create wraps a provider, and injectMembers takes one UiModeHelper from it and hands it to the
 * static injectUiModeHelper.
 */
package com.wellarex.nypost.comments.ui.registration.custom;

import com.news.screens.util.styles.UiModeHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PasswordEditText_MembersInjector implements MembersInjector<PasswordEditText> {
  private final Provider<UiModeHelper> uiModeHelperProvider;

  public PasswordEditText_MembersInjector(Provider<UiModeHelper> uiModeHelperProvider) {
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<PasswordEditText> create(
      Provider<UiModeHelper> uiModeHelperProvider) {
    return new PasswordEditText_MembersInjector(uiModeHelperProvider);
  }

  @Override
  public void injectMembers(PasswordEditText instance) {
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  public static void injectUiModeHelper(PasswordEditText instance, UiModeHelper uiModeHelper) {
    // A plain field write with no null check, so the field must be visible from this package and a
    // null value is stored as is.
    instance.uiModeHelper = uiModeHelper;
  }
}
