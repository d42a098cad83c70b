/*
 * Supplies ConversationDao. get takes the OWDatabase from its provider and passes it to
 * DatabaseModule.INSTANCE.provideConversationDao; no module instance is stored.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.database.ConversationDao;
import landaZo.core.data.local.database.OWDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideConversationDaoFactory implements Factory<ConversationDao> {
  private final Provider<OWDatabase> databaseProvider;

  public DatabaseModule_ProvideConversationDaoFactory(Provider<OWDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationDao get() {
    return provideConversationDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideConversationDaoFactory create(
      Provider<OWDatabase> databaseProvider) {
    // create builds the same factory as the constructor and wraps only the database provider.
    return new DatabaseModule_ProvideConversationDaoFactory(databaseProvider);
  }

  public static ConversationDao provideConversationDao(OWDatabase database) {
    // The static method can be called with a database directly. A null DAO from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConversationDao(database));
  }
}
