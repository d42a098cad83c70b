/*
 * Supplies CommentViewStateDao by fetching the OWDatabase from its provider and asking the
 * DatabaseModule singleton for the DAO. The singleton is reached through INSTANCE, so no module is
 * stored.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.database.CommentViewStateDao;
import landaZo.core.data.local.database.OWDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCommentViewStateDaoFactory implements Factory<CommentViewStateDao> {
  private final Provider<OWDatabase> databaseProvider;

  public DatabaseModule_ProvideCommentViewStateDaoFactory(Provider<OWDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommentViewStateDao get() {
    // The database is requested before the DAO on every get, so any cost or scoping of the
    // database provider applies each time.
    return provideCommentViewStateDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCommentViewStateDaoFactory create(
      Provider<OWDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCommentViewStateDaoFactory(databaseProvider);
  }

  public static CommentViewStateDao provideCommentViewStateDao(OWDatabase database) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCommentViewStateDao(database));
  }
}
