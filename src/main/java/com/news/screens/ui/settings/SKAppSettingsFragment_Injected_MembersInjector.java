/*
 * Provides four static setters that copy an app config, a persistence manager, an OkHttp cache and
 * a read-state store into the matching fields of SKAppSettingsFragment.Injected; each one touches
 * a different field, so they may run in any order.
 */
package com.news.screens.ui.settings;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.readstate.ReadStateStore;

import dagger.MembersInjector;

import okhttp3.Cache;

public abstract class SKAppSettingsFragment_Injected_MembersInjector implements MembersInjector<SKAppSettingsFragment.Injected> {
  public static void injectAppConfig(SKAppSettingsFragment.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectPersistenceManager(SKAppSettingsFragment.Injected instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  public static void injectHttpCache(SKAppSettingsFragment.Injected instance, Cache httpCache) {
    // The cache is the OkHttp Cache type, and only its reference is assigned, with no copy made.
    instance.httpCache = httpCache;
  }

  public static void injectReadStateStore(SKAppSettingsFragment.Injected instance,
      ReadStateStore readStateStore) {
    instance.readStateStore = readStateStore;
  }
}
