/*
 * Produces a TextToSpeechHelper from the Application, the EventBus and a TTSCacheFileRepository.
 * get() resolves the three providers in that order and forwards them through the static helper to
 * the module, whose result is null-checked. The file repository arrives through a Provider, so it
 * is obtained only when this factory's get() runs.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.data.repository.repositories.TTSCacheFileRepository;
import com.sylavel.newskit.util.TextToSpeechHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory
    implements Factory<TextToSpeechHelper> {
  private final NewsKitDynamicProviderDefaultsModule module;

  private final Provider<Application> appProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Provider for the cache-file repository the helper is built with; it is resolved on every
   * get(), not at construction.
   */
  private final Provider<TTSCacheFileRepository> fileRepositoryProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory(
      NewsKitDynamicProviderDefaultsModule module,
      Provider<Application> appProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TTSCacheFileRepository> fileRepositoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.eventBusProvider = eventBusProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public TextToSpeechHelper get() {
    // Provider calls run left to right: first the Application, then the EventBus, then the
    // repository.
    return provideTextToSpeechHelper(module, appProvider.get(), eventBusProvider.get(), fileRepositoryProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory create(
      NewsKitDynamicProviderDefaultsModule module,
      Provider<Application> appProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TTSCacheFileRepository> fileRepositoryProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory(
        module, appProvider, eventBusProvider, fileRepositoryProvider);
  }

  public static TextToSpeechHelper provideTextToSpeechHelper(
      NewsKitDynamicProviderDefaultsModule instance,
      Application app,
      EventBus eventBus,
      TTSCacheFileRepository fileRepository) {
    // Rejects a null helper from the module with a NullPointerException, so the value returned
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTextToSpeechHelper(app, eventBus, fileRepository));
  }
}
