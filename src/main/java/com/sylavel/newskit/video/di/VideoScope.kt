package com.sylavel.newskit.video.di

import javax.inject.Scope

/**
 * Scoping annotation for Video.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoScope
