package com.sylavel.newskit.video.di

/**
 * The builder is wildcard-typed so an app can return a builder for its own VideoSubcomponent
 * subclass.
 */
interface HasVideoSubcomponentBuilder {
    fun videoSubcomponentBuilder(): VideoSubcomponent.Builder<*, *>
}
