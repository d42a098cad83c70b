/*
 * Fills the nkAppConfig field of a CollectionTheaterActivity.Injected instance through Dagger's
 * MembersInjector contract. The create factory wraps a provider, and each injectMembers call takes
 * a value from that provider and writes it straight into the field.
 */
package com.sylavel.newskit.ui.collection.theater;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionTheaterActivity_Injected_MembersInjector implements MembersInjector<CollectionTheaterActivity.Injected> {
  private final Provider<NKAppConfig> nkAppConfigProvider;

  public CollectionTheaterActivity_Injected_MembersInjector(
      final Provider<NKAppConfig> nkAppConfigProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
  }

  public static MembersInjector<CollectionTheaterActivity.Injected> create(
      final Provider<NKAppConfig> nkAppConfigProvider) {
    return new CollectionTheaterActivity_Injected_MembersInjector(nkAppConfigProvider);
  }

  @Override
  public void injectMembers(final CollectionTheaterActivity.Injected instance) {
    injectNkAppConfig(instance, nkAppConfigProvider.get());
  }

  /**
   * The field is assigned directly, so it cannot be private on Injected; callers can also use this
   * to set a config they already hold, with no provider involved.
   */
  public static void injectNkAppConfig(final CollectionTheaterActivity.Injected instance, final NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }
}
