package com.sylavel.newskit.audio.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Base dagger audio scope.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AudioScope
