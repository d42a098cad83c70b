/*
 * Runtime-retained scope annotation used on the Jwplayer subcomponent and its scoped provide
 * methods.
 */
package com.sylavel.newskit.jwplayer.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class JwplayerScope
