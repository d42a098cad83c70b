/*
 * Supplies a CommentStyleParser by calling the module's provideVotingService, which takes no
 * inputs; get forwards to the static provide method on every call.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.utils.CommentStyleParser;

public final class CoreRepositoryModule_ProvideVotingServiceFactory implements Factory<CommentStyleParser> {
  private final CoreRepositoryModule module;

  public CoreRepositoryModule_ProvideVotingServiceFactory(CoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CommentStyleParser get() {
    // The module is consulted again for each request; nothing is cached in this factory.
    return provideVotingService(module);
  }

  public static CoreRepositoryModule_ProvideVotingServiceFactory create(
      CoreRepositoryModule module) {
    return new CoreRepositoryModule_ProvideVotingServiceFactory(module);
  }

  public static CommentStyleParser provideVotingService(CoreRepositoryModule instance) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVotingService());
  }
}
