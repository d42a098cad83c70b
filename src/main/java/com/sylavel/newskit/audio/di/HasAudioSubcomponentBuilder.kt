package com.sylavel.newskit.audio.di

/**
 * The builder is wildcard-typed so an app can return a builder for its own AudioSubcomponent
 * subclass.
 */
interface HasAudioSubcomponentBuilder {
    fun audioSubcomponentBuilder(): AudioSubcomponent.Builder<*, *>
}
