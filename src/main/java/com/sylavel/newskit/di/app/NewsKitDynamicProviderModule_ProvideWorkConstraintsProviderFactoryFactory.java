/*
 * Makes a WorkConstraintsProvider injectable by forwarding each get() to the module's
 * provideWorkConstraintsProviderFactory. The class keeps only the module from its constructor and
 * caches nothing, so reuse of one provider depends on the module.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory implements Factory<WorkConstraintsProvider> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public WorkConstraintsProvider get() {
    return provideWorkConstraintsProviderFactory(module);
  }

  public static NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(module);
  }

  public static WorkConstraintsProvider provideWorkConstraintsProviderFactory(
      NewsKitDynamicProviderModule module) {
    // A null from the module is rejected here with a NullPointerException, so consumers of this
    // binding receive either a WorkConstraintsProvider object or an exception.
    return Preconditions.checkNotNullFromProvides(module.provideWorkConstraintsProviderFactory());
  }
}
