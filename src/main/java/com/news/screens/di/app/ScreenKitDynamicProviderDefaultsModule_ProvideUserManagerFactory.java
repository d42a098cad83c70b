/*
 * Supplies a UserManager built by the module's provideUserManager from the Android Application and
 * a PaywallManager, each drawn from a stored Provider. get() fetches the Application first and the
 * PaywallManager second. The static helper then invokes the module and throws NullPointerException
 * on a null result.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.paywall.PaywallManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  // Queried on every get(), so whether each UserManager sees the same PaywallManager depends on
  // this provider.
  private final Provider<PaywallManager> paywallManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public UserManager get() {
    // Nothing is cached: each call builds its arguments and calls the module again.
    return provideUserManager(module, applicationProvider.get(), paywallManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(module, applicationProvider, paywallManagerProvider);
  }

  public static UserManager provideUserManager(ScreenKitDynamicProviderDefaultsModule instance,
      Application application, PaywallManager paywallManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(application, paywallManager));
  }
}
