/*
 * Lets an implementing object supply a builder for the Jwplayer subcomponent.
 */
package com.sylavel.newskit.jwplayer.di

interface HasJwplayerSubcomponentBuilder {
    fun jwplayerSubcomponentBuilder(): JwplayerSubcomponent.Builder<*, *>
}
