/*
 * Returns four Jwplayer services by calling get() on settable default providers, and subclasses
 * can override any of the provides methods instead.
 */
package com.sylavel.newskit.jwplayer.di

import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform
import javax.inject.Provider

/**
 * Because the constructor is protected, only subclasses can create an instance.
 */
open class JwplayerDynamicProvider protected constructor() {

    /**
     * Calls get() on the matching default each time it runs, so if that default is still null the
     * !! throws NullPointerException unless a subclass overrides this method.
     */
    open fun providesJwplayerModelTransform(): JwplayerModelTransform =
        defaultJwplayerModelTransform!!.get()

    open fun providesJwplayerHelperFactory(): JwplayerHelperFactory =
        defaultJwplayerHelperFactory!!.get()

    open fun providesJwplayerIntentHelper(): JwplayerIntentHelper =
        defaultJwplayerIntentHelper!!.get()

    open fun providerJwplayerAnalyticsListener(): JwplayerAnalyticsListener =
        defaultJwplayerAnalyticsListener!!.get()

    /**
     * Each default starts as null and must be assigned before its provides method is used. The
     * annotation is placed on the setter's parameter.
     */
    @setparam:NewsKit
    var defaultJwplayerModelTransform: Provider<JwplayerModelTransform>? = null

    @setparam:NewsKit
    var defaultJwplayerHelperFactory: Provider<JwplayerHelperFactory>? = null

    @setparam:NewsKit
    var defaultJwplayerIntentHelper: Provider<JwplayerIntentHelper>? = null

    @setparam:NewsKit
    var defaultJwplayerAnalyticsListener: Provider<JwplayerAnalyticsListener>? = null

}
