/*
 * Gives a LogoutPreference its BlaizeServiceImpl through Dagger's MembersInjector contract: the
 * stored provider is asked for a service in injectMembers, and the static setter writes it into
 * the preference's field.
 */
package com.wellarex.nypost.comments.ui.settings;

import com.wellarex.nypost.comments.api.BlaizeServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LogoutPreference_MembersInjector implements MembersInjector<LogoutPreference> {
  private final Provider<BlaizeServiceImpl> blaizeServiceImplProvider;

  public LogoutPreference_MembersInjector(Provider<BlaizeServiceImpl> blaizeServiceImplProvider) {
    this.blaizeServiceImplProvider = blaizeServiceImplProvider;
  }

  public static MembersInjector<LogoutPreference> create(
      Provider<BlaizeServiceImpl> blaizeServiceImplProvider) {
    return new LogoutPreference_MembersInjector(blaizeServiceImplProvider);
  }

  @Override
  public void injectMembers(LogoutPreference instance) {
    // The service is requested at injection time, not in the constructor, so building this
    // injector does not call the provider at all.
    injectBlaizeServiceImpl(instance, blaizeServiceImplProvider.get());
  }

  public static void injectBlaizeServiceImpl(LogoutPreference instance,
      BlaizeServiceImpl blaizeServiceImpl) {
    instance.blaizeServiceImpl = blaizeServiceImpl;
  }
}
