/*
 * Supplies ConversationLocalDataSource objects for Dagger from a single ConversationDao provider;
 * get() reads that provider and hands the DAO to newInstance, which calls the constructor.
 */
package landaZo.core.data.local.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.database.ConversationDao;

public final class ConversationLocalDataSource_Factory implements Factory<ConversationLocalDataSource> {
  private final Provider<ConversationDao> conversationDaoProvider;

  public ConversationLocalDataSource_Factory(Provider<ConversationDao> conversationDaoProvider) {
    this.conversationDaoProvider = conversationDaoProvider;
  }

  /**
   * Builds a fresh data source on every call rather than keeping one.
   */
  @Override
  public ConversationLocalDataSource get() {
    return newInstance(conversationDaoProvider.get());
  }

  public static ConversationLocalDataSource_Factory create(
      Provider<ConversationDao> conversationDaoProvider) {
    return new ConversationLocalDataSource_Factory(conversationDaoProvider);
  }

  public static ConversationLocalDataSource newInstance(ConversationDao conversationDao) {
    return new ConversationLocalDataSource(conversationDao);
  }
}
