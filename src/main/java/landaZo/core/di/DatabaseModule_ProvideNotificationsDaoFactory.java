/*
 * Supplies NotificationDao by fetching OWDatabase from its provider and calling
 * DatabaseModule.INSTANCE.provideNotificationsDao; no module instance is stored.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.database.NotificationDao;
import landaZo.core.data.local.database.OWDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideNotificationsDaoFactory implements Factory<NotificationDao> {
  private final Provider<OWDatabase> databaseProvider;

  public DatabaseModule_ProvideNotificationsDaoFactory(Provider<OWDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The database is resolved on every get before the DAO is requested, and neither is cached.
    return provideNotificationsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationsDaoFactory create(
      Provider<OWDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNotificationsDaoFactory(databaseProvider);
  }

  public static NotificationDao provideNotificationsDao(OWDatabase database) {
    // A null NotificationDao from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNotificationsDao(database));
  }
}
