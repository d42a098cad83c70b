/*
 * Turns a ConversationService into a ConversationRemoteDataSource for injection. The service comes
 * from a Provider held since construction, and CoreRemoteModule builds the data source from it.
 * The static provide method lets code that already holds a resolved service skip the provider and
 * still get the same null check.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.ConversationService;
import landaZo.core.data.remote.datasource.ConversationRemoteDataSource;

public final class CoreRemoteModule_ProvideConversationRemoteDataSourceFactory
    implements Factory<ConversationRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<ConversationService> conversationServiceProvider;

  public CoreRemoteModule_ProvideConversationRemoteDataSourceFactory(
      CoreRemoteModule module, Provider<ConversationService> conversationServiceProvider) {
    this.module = module;
    this.conversationServiceProvider = conversationServiceProvider;
  }

  @Override
  public ConversationRemoteDataSource get() {
    // The provider is asked only here. Building the factory through create or the constructor
    // therefore touches no service.
    return provideConversationRemoteDataSource(module, conversationServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideConversationRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<ConversationService> conversationServiceProvider) {
    return new CoreRemoteModule_ProvideConversationRemoteDataSourceFactory(
        module, conversationServiceProvider);
  }

  public static ConversationRemoteDataSource provideConversationRemoteDataSource(
      CoreRemoteModule instance, ConversationService conversationService) {
    // Delegates to the module, then throws NullPointerException if the module's result is null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConversationRemoteDataSource(conversationService));
  }
}
