/*
 * Sets WeatherFrame's package-private weatherDataUpdater and network fields. injectMembers takes
 * one value from each provider and writes the fields directly, updater first. The ViewHolder reads
 * weatherDataUpdater in bind, so it must be set before the frame is bound. The static inject
 * methods let each field be set alone.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFrame_MembersInjector implements MembersInjector<WeatherFrame> {
  private final Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider;

  private final Provider<Network> networkProvider;

  public WeatherFrame_MembersInjector(Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider, Provider<Network> networkProvider) {
    this.weatherDataUpdaterProvider = weatherDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<WeatherFrame> create(Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider, Provider<Network> networkProvider) {
    return new WeatherFrame_MembersInjector(weatherDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(WeatherFrame instance) {
    // The providers are asked on every injectMembers, so each frame gets whatever the provider
    // returns at that time, whether shared or fresh.
    injectWeatherDataUpdater(instance, weatherDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  public static void injectWeatherDataUpdater(WeatherFrame instance,
      DataUpdater<WeatherInfo> weatherDataUpdater) {
    // A direct write works because the field is package-private and this class is in
    // WeatherFrame's package.
    instance.weatherDataUpdater = weatherDataUpdater;
  }

  public static void injectNetwork(WeatherFrame instance, Network network) {
    instance.network = network;
  }
}
