/*
 * Creates ConversationRepositoryImpl from a single remote conversation source, resolving the
 * provider on each get and delegating to newInstance.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.conversation.ConversationRemoteDataSource;

public final class ConversationRepositoryImpl_Factory
    implements Factory<ConversationRepositoryImpl> {
  private final Provider<ConversationRemoteDataSource> remoteSourceProvider;

  public ConversationRepositoryImpl_Factory(
      Provider<ConversationRemoteDataSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ConversationRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get());
  }

  public static ConversationRepositoryImpl_Factory create(
      Provider<ConversationRemoteDataSource> remoteSourceProvider) {
    return new ConversationRepositoryImpl_Factory(remoteSourceProvider);
  }

  /**
   * Builds the repository directly from a source the caller already has, without the provider. get
   * also goes through this method, so both paths construct the repository the same way.
   */
  public static ConversationRepositoryImpl newInstance(ConversationRemoteDataSource remoteSource) {
    return new ConversationRepositoryImpl(remoteSource);
  }
}
