/*
 * Supplies an NYPBasicUserManager built by NYPAbstractModule.provideUserManager from the
 * Application and a PaywallManager. Each is resolved from its provider only when get() runs.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.news.screens.paywall.PaywallManager;
import com.wellarex.nypost.utils.NYPBasicUserManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvideUserManagerFactory implements Factory<NYPBasicUserManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  public NYPAbstractModule_ProvideUserManagerFactory(Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public NYPBasicUserManager get() {
    // The Application is requested before the PaywallManager. Nothing is cached here, so each call
    // produces a fresh manager from the module method.
    return provideUserManager(applicationProvider.get(), paywallManagerProvider.get());
  }

  public static NYPAbstractModule_ProvideUserManagerFactory create(Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    return new NYPAbstractModule_ProvideUserManagerFactory(applicationProvider, paywallManagerProvider);
  }

  public static NYPBasicUserManager provideUserManager(Application application, PaywallManager paywallManager) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideUserManager(application, paywallManager));
  }
}
