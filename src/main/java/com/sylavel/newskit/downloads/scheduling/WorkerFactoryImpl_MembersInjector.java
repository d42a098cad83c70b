/*
 * Fills the providers field of an already built WorkerFactoryImpl with a set of WorkerProvider
 * objects taken from a Provider. injectMembers fetches the set and delegates the write to the
 * static injectProviders, which callers can also use directly.
 */
package com.sylavel.newskit.downloads.scheduling;

import com.sylavel.newskit.downloads.provider.WorkerProvider;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WorkerFactoryImpl_MembersInjector
    implements MembersInjector<WorkerFactoryImpl> {
  private final Provider<Set<WorkerProvider>> providersProvider;

  public WorkerFactoryImpl_MembersInjector(Provider<Set<WorkerProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  public static MembersInjector<WorkerFactoryImpl> create(
      Provider<Set<WorkerProvider>> providersProvider) {
    return new WorkerFactoryImpl_MembersInjector(providersProvider);
  }

  @Override
  public void injectMembers(WorkerFactoryImpl instance) {
    // The set is fetched on each call, so injecting the same object twice replaces the field with
    // what the provider returns the second time.
    injectProviders(instance, providersProvider.get());
  }

  public static void injectProviders(WorkerFactoryImpl instance,
      Set<WorkerProvider> providers) {
    // Plain field write with no null check. It needs the field to be visible from this package.
    instance.providers = providers;
  }
}
