/*
 * Supplies an AqferClient built by NYPAbstractModule.providesAqferClient from the Application,
 * which is resolved through its provider on each get().
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.wellarex.nypost.marketing.aqfer.AqferClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesAqferClientFactory implements Factory<AqferClient> {
  private final Provider<Application> applicationProvider;

  public NYPAbstractModule_ProvidesAqferClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AqferClient get() {
    // No client is cached here, so every call asks for the Application again and builds another
    // client.
    return providesAqferClient(applicationProvider.get());
  }

  public static NYPAbstractModule_ProvidesAqferClientFactory create(Provider<Application> applicationProvider) {
    return new NYPAbstractModule_ProvidesAqferClientFactory(applicationProvider);
  }

  public static AqferClient providesAqferClient(Application application) {
    // A null from the module method fails immediately as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesAqferClient(application));
  }
}
