/*
 * Supplies the update checker from two cache pairs: a memory cache with a persistence manager, and
 * a second memory cache with a second persistence manager whose names mark them for styles. get()
 * resolves all four providers and passes them in order to NYPAbstractModule's static
 * providesUpdateChecker, rejecting a null result.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.wellarex.nypost.utils.update.UpdateChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesUpdateCheckerFactory implements Factory<UpdateChecker> {
  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * Same type as memoryCacheProvider, so the compiler cannot catch the two being swapped in the
   * constructor or in create(); keep the argument order aligned with the module method.
   */
  private final Provider<MemoryCache> styleMemoryCacheProvider;

  private final Provider<PersistenceManager> stylePersistenceManagerProvider;

  public NYPAbstractModule_ProvidesUpdateCheckerFactory(Provider<MemoryCache> memoryCacheProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<MemoryCache> styleMemoryCacheProvider, Provider<PersistenceManager> stylePersistenceManagerProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.styleMemoryCacheProvider = styleMemoryCacheProvider;
    this.stylePersistenceManagerProvider = stylePersistenceManagerProvider;
  }

  /**
   * Both caches and both persistence managers are resolved from their providers on each call; the
   * factory does not hold them between calls.
   */
  @Override
  public UpdateChecker get() {
    return providesUpdateChecker(memoryCacheProvider.get(), persistenceManagerProvider.get(), styleMemoryCacheProvider.get(), stylePersistenceManagerProvider.get());
  }

  public static NYPAbstractModule_ProvidesUpdateCheckerFactory create(Provider<MemoryCache> memoryCacheProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<MemoryCache> styleMemoryCacheProvider, Provider<PersistenceManager> stylePersistenceManagerProvider) {
    return new NYPAbstractModule_ProvidesUpdateCheckerFactory(memoryCacheProvider, persistenceManagerProvider, styleMemoryCacheProvider, stylePersistenceManagerProvider);
  }

  public static UpdateChecker providesUpdateChecker(MemoryCache memoryCache, PersistenceManager persistenceManager, MemoryCache styleMemoryCache, PersistenceManager stylePersistenceManager) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesUpdateChecker(memoryCache, persistenceManager, styleMemoryCache, stylePersistenceManager));
  }
}
