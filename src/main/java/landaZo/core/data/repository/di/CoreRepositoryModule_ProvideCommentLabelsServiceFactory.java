/*
 * Supplies a CommentLabelsService that CoreRepositoryModule creates without any dependencies, so
 * the factory keeps only the module and forwards each get call to the static provide method.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.utils.CommentLabelsService;

public final class CoreRepositoryModule_ProvideCommentLabelsServiceFactory implements Factory<CommentLabelsService> {
  private final CoreRepositoryModule module;

  public CoreRepositoryModule_ProvideCommentLabelsServiceFactory(CoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CommentLabelsService get() {
    // Every call goes back to the module; no instance is stored in this factory.
    return provideCommentLabelsService(module);
  }

  public static CoreRepositoryModule_ProvideCommentLabelsServiceFactory create(
      CoreRepositoryModule module) {
    return new CoreRepositoryModule_ProvideCommentLabelsServiceFactory(module);
  }

  public static CommentLabelsService provideCommentLabelsService(
      CoreRepositoryModule instance) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentLabelsService());
  }
}
