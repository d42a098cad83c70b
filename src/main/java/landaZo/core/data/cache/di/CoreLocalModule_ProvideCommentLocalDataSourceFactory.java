/*
 * Supplies a CommentLocalDataSource by calling CoreLocalModule's no-argument provide method.
 * Callers can go through get() or call the static helper directly, and the helper rejects a null
 * result.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.cache.service.CommentLocalDataSource;

public final class CoreLocalModule_ProvideCommentLocalDataSourceFactory implements Factory<CommentLocalDataSource> {
  private final CoreLocalModule module;

  public CoreLocalModule_ProvideCommentLocalDataSourceFactory(CoreLocalModule module) {
    this.module = module;
  }

  @Override
  public CommentLocalDataSource get() {
    return provideCommentLocalDataSource(module);
  }

  public static CoreLocalModule_ProvideCommentLocalDataSourceFactory create(CoreLocalModule module) {
    return new CoreLocalModule_ProvideCommentLocalDataSourceFactory(module);
  }

  public static CommentLocalDataSource provideCommentLocalDataSource(CoreLocalModule instance) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentLocalDataSource());
  }
}
