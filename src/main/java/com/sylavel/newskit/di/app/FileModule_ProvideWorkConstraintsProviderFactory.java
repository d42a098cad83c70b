/*
 * Supplies a WorkConstraintsProvider by calling FileModule.provideWorkConstraintsProvider on every
 * get call. The factory caches nothing itself. If the module returns null,
 * Preconditions.checkNotNullFromProvides throws NullPointerException instead of handing null on.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideWorkConstraintsProviderFactory implements Factory<WorkConstraintsProvider> {
  private final FileModule module;

  public FileModule_ProvideWorkConstraintsProviderFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public WorkConstraintsProvider get() {
    return provideWorkConstraintsProvider(module);
  }

  public static FileModule_ProvideWorkConstraintsProviderFactory create(FileModule module) {
    return new FileModule_ProvideWorkConstraintsProviderFactory(module);
  }

  public static WorkConstraintsProvider provideWorkConstraintsProvider(FileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkConstraintsProvider());
  }
}
