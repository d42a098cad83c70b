/*
 * Static setters that copy collaborators straight into fields of an existing
 * ClearCachePreferencePhone, one field per method, with no null checks or other side effects. The
 * class is abstract, so callers use the static methods rather than an instance.
 */
package com.wellarex.nypost.ui.settings;

import com.news.screens.events.EventBus;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder;

import dagger.MembersInjector;

public abstract class ClearCachePreferencePhone_MembersInjector
    implements MembersInjector<ClearCachePreferencePhone>
{
    public static void injectEventBus(final ClearCachePreferencePhone instance, final EventBus eventBus) {
        instance.eventBus = eventBus;
    }
    
    /**
     * memoryCache and appMemoryCache have the same type, MemoryCache, so the method name alone
     * decides which field is written. Nothing stops one object from being passed to both.
     */
    public static void injectMemoryCache(final ClearCachePreferencePhone instance, final MemoryCache memoryCache) {
        instance.memoryCache = memoryCache;
    }
    
    /**
     * persistenceManager and appPersistenceManager are split the same way: two fields of type
     * PersistenceManager, each with its own setter.
     */
    public static void injectPersistenceManager(final ClearCachePreferencePhone instance, final PersistenceManager persistenceManager) {
        instance.persistenceManager = persistenceManager;
    }
    
    public static void injectNewsletterDismissHolder(final ClearCachePreferencePhone instance, final NewsletterDismissHolder newsletterDismissHolder) {
        instance.newsletterDismissHolder = newsletterDismissHolder;
    }
    
    public static void injectAppMemoryCache(final ClearCachePreferencePhone instance, final MemoryCache appMemoryCache) {
        instance.appMemoryCache = appMemoryCache;
    }
    
    public static void injectAppPersistenceManager(final ClearCachePreferencePhone instance, final PersistenceManager appPersistenceManager) {
        instance.appPersistenceManager = appPersistenceManager;
    }
}
