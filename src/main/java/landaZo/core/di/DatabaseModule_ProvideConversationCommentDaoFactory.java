/*
 * Supplies CommentDao from OWDatabase through the DatabaseModule singleton's
 * provideConversationCommentDao. The factory holds only the database provider, since the module is
 * reached through INSTANCE.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.database.CommentDao;
import landaZo.core.data.local.database.OWDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideConversationCommentDaoFactory implements Factory<CommentDao> {
  private final Provider<OWDatabase> databaseProvider;

  public DatabaseModule_ProvideConversationCommentDaoFactory(
      Provider<OWDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommentDao get() {
    // Each get resolves the database first and then asks the module for the DAO; neither is
    // cached.
    return provideConversationCommentDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideConversationCommentDaoFactory create(
      Provider<OWDatabase> databaseProvider) {
    return new DatabaseModule_ProvideConversationCommentDaoFactory(databaseProvider);
  }

  public static CommentDao provideConversationCommentDao(OWDatabase database) {
    // A null DAO raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConversationCommentDao(database));
  }
}
