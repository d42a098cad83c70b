/*
 * Dagger members injector that sets the ReelLocationManager field of
 * LocationFrame.LocationFrameInjected. injectMembers asks the provider for a value on each call
 * and writes it straight into the field, so that field must be non-private and visible within this
 * package. The static injectReelLocationManager does the same write with a value the caller
 * supplies.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.ReelLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFrame_LocationFrameInjected_MembersInjector implements MembersInjector<LocationFrame.LocationFrameInjected> {
  private final Provider<ReelLocationManager> reelLocationManagerProvider;

  public LocationFrame_LocationFrameInjected_MembersInjector(Provider<ReelLocationManager> reelLocationManagerProvider) {
    this.reelLocationManagerProvider = reelLocationManagerProvider;
  }

  public static MembersInjector<LocationFrame.LocationFrameInjected> create(Provider<ReelLocationManager> reelLocationManagerProvider) {
    return new LocationFrame_LocationFrameInjected_MembersInjector(reelLocationManagerProvider);
  }

  @Override
  public void injectMembers(LocationFrame.LocationFrameInjected instance) {
    injectReelLocationManager(instance, reelLocationManagerProvider.get());
  }

  public static void injectReelLocationManager(LocationFrame.LocationFrameInjected instance,
      ReelLocationManager reelLocationManager) {
    instance.reelLocationManager = reelLocationManager;
  }
}
