package com.wellarex.nypost.ui.settings

import javax.inject.Qualifier

/**
 * Marks the app-level memory cache, which the cache-clearing preference empties beside the default one.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppMemoryCache
