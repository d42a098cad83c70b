/*
 * Dagger members injector for LoginRegisterActivity that keeps one provider of
 * LoginRegisterViewModelFactory and, in injectMembers, fetches a factory from it and assigns it to
 * the activity's viewModelFactory field.
 */
package com.wellarex.nypost.comments.ui.login;

import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider;

  public LoginRegisterActivity_MembersInjector(
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider) {
    return new LoginRegisterActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    // The provider is read only here, not when the injector is created, so a factory is fetched
    // for each injected activity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginRegisterActivity instance,
      LoginRegisterViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
