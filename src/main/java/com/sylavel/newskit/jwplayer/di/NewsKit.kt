/*
 * Runtime-retained marker annotation, used on the default provide methods and on the provider
 * setters.
 */
package com.sylavel.newskit.jwplayer.di

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsKit
