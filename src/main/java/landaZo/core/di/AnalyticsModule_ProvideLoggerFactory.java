/*
 * Supplies IOWLogger by asking the held AnalyticsModule on every get call; nothing is cached here.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.utils.logger.IOWLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideLoggerFactory implements Factory<IOWLogger> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideLoggerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public IOWLogger get() {
    return provideLogger(module);
  }

  public static AnalyticsModule_ProvideLoggerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideLoggerFactory(module);
  }

  public static IOWLogger provideLogger(AnalyticsModule instance) {
    // A null logger from the module fails here with NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
