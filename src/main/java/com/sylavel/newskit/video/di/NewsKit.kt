package com.sylavel.newskit.video.di

/**
 * Marks the default implementations supplied by NewsKit.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsKit
