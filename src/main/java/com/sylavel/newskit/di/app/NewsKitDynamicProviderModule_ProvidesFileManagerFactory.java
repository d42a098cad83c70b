/*
 * Hands out the FileManager produced by NewsKitDynamicProviderModule, which takes no arguments.
 * create() and the constructor only store the module. The static providesFileManager makes the
 * actual call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.file.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FileManager from the module. Each get() calls the module method again.
 */
public final class NewsKitDynamicProviderModule_ProvidesFileManagerFactory
    implements Factory<FileManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidesFileManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FileManager get() {
    return providesFileManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvidesFileManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidesFileManagerFactory(module);
  }

  public static FileManager providesFileManager(NewsKitDynamicProviderModule instance) {
    // A null from the module method is rejected with NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesFileManager());
  }
}
