package com.sylavel.newskit.audio.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Annotation that indicates a symbol is tied to the audio context of NewsKit
 *
 * Typically this will include symbols defined within the "audio" context of NewsKit,
 * but may also be symbols are defined in NewsScreens framework with
 * usage limited to the audio context of NewsKit.
 *
 * WARNING: Referencing symbols annotated with @NewsKit outside of the "audio" context
 * is NOT supported. These symbols may change at any time. Use at your own risk.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
public annotation class NewsKit
