package com.sylavel.newskit.di.theater

import com.news.screens.di.app.DynamicProviderModule

/**
 * Provides a [NewsKitTheaterDynamicProvider] whose implementation is set during runtime.
 *
 * The [NewsKitTheaterDynamicProvider] must be set via [setDynamicProvider] before
 * any other components are injected.
 *
 * @see DynamicProviderModule.setDynamicProvider
 */
class NewsKitTheaterDynamicProviderModule : DynamicProviderModule<NewsKitTheaterDynamicProvider>()
