/*
 * Supplies a WorkerProvider from NYPAbstractModule.providesAirshipWorkerProvider, which needs no
 * dependencies, so the factory has no state.
 */
package com.wellarex.nypost.di.modules;

import com.sylavel.newskit.downloads.provider.WorkerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvidesAirshipWorkerProviderFactory implements Factory<WorkerProvider> {
  public NYPAbstractModule_ProvidesAirshipWorkerProviderFactory() {
  }

  @Override
  public WorkerProvider get() {
    return providesAirshipWorkerProvider();
  }

  public static NYPAbstractModule_ProvidesAirshipWorkerProviderFactory create() {
    return new NYPAbstractModule_ProvidesAirshipWorkerProviderFactory();
  }

  public static WorkerProvider providesAirshipWorkerProvider() {
    // Rejects a null WorkerProvider with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesAirshipWorkerProvider());
  }
}
