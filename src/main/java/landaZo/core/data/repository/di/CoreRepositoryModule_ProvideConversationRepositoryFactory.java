/*
 * Supplies a ConversationRepository built by CoreRepositoryModule from five dependencies: a
 * SharedPreferencesProvider, remote and local conversation data sources, the local comment data
 * source and the local user data source. The factory stores the module and one provider per
 * dependency; get resolves all five in that order on each call and passes them to the static
 * provide method. That method forwards the values unchanged to the module and enforces that the
 * module does not return null. The arguments keep the same order in the constructor, in create and
 * in both provide methods.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.CommentLocalDataSource;
import landaZo.core.data.local.datasource.ConversationLocalDataSource;
import landaZo.core.data.local.datasource.UserLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.remote.datasource.ConversationRemoteDataSource;
import landaZo.core.data.repository.ConversationRepository;

public final class CoreRepositoryModule_ProvideConversationRepositoryFactory implements Factory<ConversationRepository> {
  /**
   * Module instance used for every get; the factory never replaces it.
   */
  private final CoreRepositoryModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<ConversationRemoteDataSource> conversationRemoteDataSourceProvider;

  private final Provider<ConversationLocalDataSource> conversationLocalDataSourceProvider;

  /**
   * Comment and user local sources are resolved through separate providers, each asked
   * independently on every get.
   */
  private final Provider<CommentLocalDataSource> commentLocalDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public CoreRepositoryModule_ProvideConversationRepositoryFactory(CoreRepositoryModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ConversationRemoteDataSource> conversationRemoteDataSourceProvider,
      Provider<ConversationLocalDataSource> conversationLocalDataSourceProvider,
      Provider<CommentLocalDataSource> commentLocalDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.conversationRemoteDataSourceProvider = conversationRemoteDataSourceProvider;
    this.conversationLocalDataSourceProvider = conversationLocalDataSourceProvider;
    this.commentLocalDataSourceProvider = commentLocalDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public ConversationRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order; an
    // exception from any of them stops the call before the module is reached.
    return provideConversationRepository(module, sharedPreferencesProvider.get(), conversationRemoteDataSourceProvider.get(), conversationLocalDataSourceProvider.get(), commentLocalDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static CoreRepositoryModule_ProvideConversationRepositoryFactory create(
      CoreRepositoryModule module, Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ConversationRemoteDataSource> conversationRemoteDataSourceProvider,
      Provider<ConversationLocalDataSource> conversationLocalDataSourceProvider,
      Provider<CommentLocalDataSource> commentLocalDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    // Equivalent to the public constructor, offered as a static way to build the factory.
    return new CoreRepositoryModule_ProvideConversationRepositoryFactory(module, sharedPreferencesProvider, conversationRemoteDataSourceProvider, conversationLocalDataSourceProvider, commentLocalDataSourceProvider, userLocalDataSourceProvider);
  }

  public static ConversationRepository provideConversationRepository(CoreRepositoryModule instance,
      SharedPreferencesProvider sharedPreferencesProvider,
      ConversationRemoteDataSource conversationRemoteDataSource,
      ConversationLocalDataSource conversationLocalDataSource,
      CommentLocalDataSource commentLocalDataSource, UserLocalDataSource userLocalDataSource) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationRepository(sharedPreferencesProvider, conversationRemoteDataSource, conversationLocalDataSource, commentLocalDataSource, userLocalDataSource));
  }
}
