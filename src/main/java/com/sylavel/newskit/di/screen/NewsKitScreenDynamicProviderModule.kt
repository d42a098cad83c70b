package com.sylavel.newskit.di.screen

import com.news.screens.di.app.DynamicProviderModule

/**
 * Provides a [NewsKitScreenDynamicProvider] whose implementation is set during runtime.
 *
 * The [NewsKitScreenDynamicProvider] must be set via [setDynamicProvider] before
 * any other components are injected.
 *
 * @see DynamicProviderModule.setDynamicProvider
 */
class NewsKitScreenDynamicProviderModule : DynamicProviderModule<NewsKitScreenDynamicProvider>()
