/*
 * Supplies UserDao by resolving OWDatabase from its provider on each get and handing it to
 * DatabaseModule.INSTANCE.provideConversationUserDao.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.database.OWDatabase;
import landaZo.core.data.local.database.UserDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideConversationUserDaoFactory implements Factory<UserDao> {
  private final Provider<OWDatabase> databaseProvider;

  public DatabaseModule_ProvideConversationUserDaoFactory(Provider<OWDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // Nothing is cached, so each call goes through the database provider and the module again.
    return provideConversationUserDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideConversationUserDaoFactory create(
      Provider<OWDatabase> databaseProvider) {
    return new DatabaseModule_ProvideConversationUserDaoFactory(databaseProvider);
  }

  public static UserDao provideConversationUserDao(OWDatabase database) {
    // A null UserDao from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConversationUserDao(database));
  }
}
