/*
 * Turns the CoreLocalModule notification binding into a Dagger Factory that needs two
 * dependencies, the database and the notification DAO. get() resolves both providers, database
 * first, and passes them with the stored module to the static helper, which calls the module
 * method and throws if it returns null. create() builds the factory from providers, while the
 * static helper can be called directly with already resolved values.
 */
package landaZo.core.data.local.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.database.NotificationDao;
import landaZo.core.data.local.database.OWDatabase;
import landaZo.core.data.local.datasource.NotificationsLocalDataSource;

public final class CoreLocalModule_ProvideNotificationLocalDataSourceFactory implements Factory<NotificationsLocalDataSource> {
  private final CoreLocalModule module;

  private final Provider<OWDatabase> owDatabaseProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  public CoreLocalModule_ProvideNotificationLocalDataSourceFactory(CoreLocalModule module,
      Provider<OWDatabase> owDatabaseProvider, Provider<NotificationDao> notificationDaoProvider) {
    this.module = module;
    this.owDatabaseProvider = owDatabaseProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  /**
   * Both providers are read on every call, so each invocation obtains a database and a DAO before
   * the module method runs.
   */
  @Override
  public NotificationsLocalDataSource get() {
    return provideNotificationLocalDataSource(module, owDatabaseProvider.get(), notificationDaoProvider.get());
  }

  public static CoreLocalModule_ProvideNotificationLocalDataSourceFactory create(
      CoreLocalModule module, Provider<OWDatabase> owDatabaseProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new CoreLocalModule_ProvideNotificationLocalDataSourceFactory(module, owDatabaseProvider, notificationDaoProvider);
  }

  public static NotificationsLocalDataSource provideNotificationLocalDataSource(
      CoreLocalModule instance, OWDatabase owDatabase, NotificationDao notificationDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationLocalDataSource(owDatabase, notificationDao));
  }
}
