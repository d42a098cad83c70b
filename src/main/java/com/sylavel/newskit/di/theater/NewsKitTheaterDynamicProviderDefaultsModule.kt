package com.sylavel.newskit.di.theater

/**
 * Associates default implementations for all [NewsKitTheaterDynamicProvider]
 * interfaces, when a more specific implementations is not provided.
 */
interface NewsKitTheaterDynamicProviderDefaultsModule
