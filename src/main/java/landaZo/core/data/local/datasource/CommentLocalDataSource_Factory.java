/*
 * Builds CommentLocalDataSource objects for Dagger from three providers: the database, the comment
 * DAO and the comment view-state DAO. Each get() pulls one value from every provider, database
 * first, and passes them to newInstance, which calls the constructor. create() and newInstance()
 * let callers build the factory or the data source without an existing factory instance.
 */
package landaZo.core.data.local.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.database.CommentDao;
import landaZo.core.data.local.database.CommentViewStateDao;
import landaZo.core.data.local.database.OWDatabase;

public final class CommentLocalDataSource_Factory implements Factory<CommentLocalDataSource> {
  /**
   * Held as a provider rather than a resolved value, so each get() asks for the database again;
   * whether that yields a shared instance depends on the provider's binding.
   */
  private final Provider<OWDatabase> owDatabaseProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<CommentViewStateDao> commentViewStateDaoProvider;

  public CommentLocalDataSource_Factory(Provider<OWDatabase> owDatabaseProvider,
      Provider<CommentDao> commentDaoProvider,
      Provider<CommentViewStateDao> commentViewStateDaoProvider) {
    this.owDatabaseProvider = owDatabaseProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.commentViewStateDaoProvider = commentViewStateDaoProvider;
  }

  /**
   * Returns a new CommentLocalDataSource on every call, reading the providers in the order the
   * constructor expects them.
   */
  @Override
  public CommentLocalDataSource get() {
    return newInstance(owDatabaseProvider.get(), commentDaoProvider.get(), commentViewStateDaoProvider.get());
  }

  public static CommentLocalDataSource_Factory create(Provider<OWDatabase> owDatabaseProvider,
      Provider<CommentDao> commentDaoProvider,
      Provider<CommentViewStateDao> commentViewStateDaoProvider) {
    return new CommentLocalDataSource_Factory(owDatabaseProvider, commentDaoProvider, commentViewStateDaoProvider);
  }

  public static CommentLocalDataSource newInstance(OWDatabase owDatabase, CommentDao commentDao,
      CommentViewStateDao commentViewStateDao) {
    return new CommentLocalDataSource(owDatabase, commentDao, commentViewStateDao);
  }
}
