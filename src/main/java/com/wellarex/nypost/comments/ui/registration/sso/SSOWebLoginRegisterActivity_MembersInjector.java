/*
 * Sets the two injected fields of an SSOWebLoginRegisterActivity through Dagger's MembersInjector
 * contract. The constructor, or create, stores one provider per field. Each injectMembers call
 * asks every provider once and writes the results, the view-model factory first and then the UI
 * mode helper, each through its static setter.
 */
package com.wellarex.nypost.comments.ui.registration.sso;

import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SSOWebLoginRegisterActivity_MembersInjector implements MembersInjector<SSOWebLoginRegisterActivity> {
  private final Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider;

  private final Provider<NypUiModeHelper> uiModeHelperProvider;

  public SSOWebLoginRegisterActivity_MembersInjector(
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider,
      Provider<NypUiModeHelper> uiModeHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<SSOWebLoginRegisterActivity> create(
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider,
      Provider<NypUiModeHelper> uiModeHelperProvider) {
    return new SSOWebLoginRegisterActivity_MembersInjector(viewModelFactoryProvider, uiModeHelperProvider);
  }

  @Override
  public void injectMembers(SSOWebLoginRegisterActivity instance) {
    // get() runs on every injectMembers call, so injecting the same activity twice replaces both
    // fields with whatever the providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  public static void injectViewModelFactory(SSOWebLoginRegisterActivity instance,
      LoginRegisterViewModelFactory viewModelFactory) {
    // The static setters can also be called on their own, for example to assign a test double
    // without a provider.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUiModeHelper(SSOWebLoginRegisterActivity instance,
      NypUiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
