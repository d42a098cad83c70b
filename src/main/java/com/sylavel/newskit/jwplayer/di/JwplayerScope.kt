package com.sylavel.newskit.jwplayer.di

/**
 * Runtime retention keeps this scope annotation readable through reflection.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class JwplayerScope
