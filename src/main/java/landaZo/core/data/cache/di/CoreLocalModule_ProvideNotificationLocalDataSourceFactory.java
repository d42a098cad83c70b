/*
 * Supplies a NotificationsLocalDataSource that CoreLocalModule builds from both an OWDatabase and
 * a NotificationDao. Each get() takes one value from each provider and hands both to the static
 * helper. The helper calls the module and rejects a null result.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.NotificationsLocalDataSource;
import landaZo.core.data.local.database.NotificationDao;
import landaZo.core.data.local.database.OWDatabase;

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

  @Override
  public NotificationsLocalDataSource get() {
    // The database is requested before the DAO, so if the database provider throws, the DAO
    // provider and the module method are never reached. This factory stores no result, so every
    // call goes back to the module method.
    return provideNotificationLocalDataSource(module, owDatabaseProvider.get(), notificationDaoProvider.get());
  }

  public static CoreLocalModule_ProvideNotificationLocalDataSourceFactory create(
      CoreLocalModule module, Provider<OWDatabase> owDatabaseProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new CoreLocalModule_ProvideNotificationLocalDataSourceFactory(module, owDatabaseProvider, notificationDaoProvider);
  }

  public static NotificationsLocalDataSource provideNotificationLocalDataSource(
      CoreLocalModule instance, OWDatabase owDatabase, NotificationDao notificationDao) {
    // The arguments go to the module in its parameter order: database first, then DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationLocalDataSource(owDatabase, notificationDao));
  }
}
