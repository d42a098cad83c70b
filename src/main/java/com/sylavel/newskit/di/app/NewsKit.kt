package com.sylavel.newskit.di.app

/**
 * Marks dependencies unique to NewsKit.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsKit
