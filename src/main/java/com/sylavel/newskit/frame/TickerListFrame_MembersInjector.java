/*
 * Fills the two injected fields of TickerListFrame, the ticker DataUpdater and Network, from their
 * providers. create simply wraps the constructor. injectMembers calls get() on each provider once
 * per instance, the updater first and then network. The static inject methods write the
 * package-private fields directly, so they can also be used on their own; TickerListFrame's
 * constructor triggers injection through the application component.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TickerListFrame_MembersInjector implements MembersInjector<TickerListFrame> {
  private final Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;

  private final Provider<Network> networkProvider;

  public TickerListFrame_MembersInjector(Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider, Provider<Network> networkProvider) {
    this.tickerDataUpdaterProvider = tickerDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<TickerListFrame> create(Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider, Provider<Network> networkProvider) {
    return new TickerListFrame_MembersInjector(tickerDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(TickerListFrame instance) {
    injectTickerDataUpdater(instance, tickerDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  public static void injectTickerDataUpdater(TickerListFrame instance,
      DataUpdater<TickerInfo> tickerDataUpdater) {
    instance.tickerDataUpdater = tickerDataUpdater;
  }

  public static void injectNetwork(TickerListFrame instance, Network network) {
    instance.network = network;
  }
}
