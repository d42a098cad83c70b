/*
 * Dagger factory whose get() builds a new Network from the Application that the provider supplies.
 * The static newInstance lets generated components construct one directly without going through a
 * provider.
 */
package com.sylavel.newskit.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Network_Factory implements Factory<Network> {
  private final Provider<Application> contextProvider;

  public Network_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Network get() {
    return newInstance(contextProvider.get());
  }

  public static Network_Factory create(Provider<Application> contextProvider) {
    return new Network_Factory(contextProvider);
  }

  public static Network newInstance(Application context) {
    return new Network(context);
  }
}
