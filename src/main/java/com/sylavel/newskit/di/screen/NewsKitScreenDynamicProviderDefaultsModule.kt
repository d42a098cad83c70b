package com.sylavel.newskit.di.screen

/**
 * Associates default implementations for all [NewsKitScreenDynamicProvider]
 * interfaces, when a more specific implementations is not provided.
 */
interface NewsKitScreenDynamicProviderDefaultsModule
