/*
 * Fills the lateinit appConfig and cacheDir of a VimeoFrame.ViewHolder. injectMembers reads one
 * value from each provider and assigns the fields directly, appConfig first. The static inject
 * methods let either field be set on its own.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class VimeoFrame_ViewHolder_MembersInjector implements MembersInjector<VimeoFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<File> cacheDirProvider;

  public VimeoFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider, Provider<File> cacheDirProvider) {
    this.appConfigProvider = appConfigProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  public static MembersInjector<VimeoFrame.ViewHolder> create(Provider<NKAppConfig> appConfigProvider, Provider<File> cacheDirProvider) {
    return new VimeoFrame_ViewHolder_MembersInjector(appConfigProvider, cacheDirProvider);
  }

  @Override
  public void injectMembers(VimeoFrame.ViewHolder instance) {
    // Until both assignments run, reading either lateinit field throws
    // UninitializedPropertyAccessException.
    injectAppConfig(instance, appConfigProvider.get());
    injectCacheDir(instance, cacheDirProvider.get());
  }

  public static void injectAppConfig(VimeoFrame.ViewHolder instance, NKAppConfig appConfig) {
    // A Kotlin lateinit property exposes its backing field, so the Java code can assign it
    // directly.
    instance.appConfig = appConfig;
  }

  public static void injectCacheDir(VimeoFrame.ViewHolder instance, File cacheDir) {
    instance.cacheDir = cacheDir;
  }
}
