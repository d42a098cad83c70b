/*
 * Supplies a NetworkReceiver built by NYPAbstractModule.providesNetworkReceiver from the
 * Application, which is resolved through its provider only when get() is called.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.news.screens.repository.network.NetworkReceiver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNetworkReceiverFactory implements Factory<NetworkReceiver> {
  private final Provider<Application> applicationProvider;

  public NYPAbstractModule_ProvidesNetworkReceiverFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkReceiver get() {
    // The factory keeps no receiver, so each call builds another one from the module method.
    return providesNetworkReceiver(applicationProvider.get());
  }

  public static NYPAbstractModule_ProvidesNetworkReceiverFactory create(Provider<Application> applicationProvider) {
    return new NYPAbstractModule_ProvidesNetworkReceiverFactory(applicationProvider);
  }

  public static NetworkReceiver providesNetworkReceiver(Application application) {
    // A null receiver becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNetworkReceiver(application));
  }
}
