package com.sylavel.newskit.video.di

/**
 * Scoping annotation for Video.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoScope
