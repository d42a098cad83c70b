/*
 * Supplies the local NotificationsDataSourceContract implementation by calling
 * LocalModule.provideNotificationLocalDataSource with no arguments. With no dependencies to
 * resolve, the factory holds only the module, and get() simply forwards to the static proxy.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.notifications.NotificationsDataSourceContract;

public final class LocalModule_ProvideNotificationLocalDataSourceFactory
    implements Factory<NotificationsDataSourceContract.Local> {
  private final LocalModule module;

  public LocalModule_ProvideNotificationLocalDataSourceFactory(LocalModule module) {
    this.module = module;
  }

  public static LocalModule_ProvideNotificationLocalDataSourceFactory create(LocalModule module) {
    return new LocalModule_ProvideNotificationLocalDataSourceFactory(module);
  }

  /**
   * Throws through Preconditions if the module method returns null, so injection sites never
   * receive null.
   */
  public static NotificationsDataSourceContract.Local proxyProvideNotificationLocalDataSource(
      LocalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationLocalDataSource());
  }

  @Override
  public NotificationsDataSourceContract.Local get() {
    return proxyProvideNotificationLocalDataSource(module);
  }
}
