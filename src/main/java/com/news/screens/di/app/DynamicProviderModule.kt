package com.news.screens.di.app

/**
 * A module that supports passing objects of an arbitrary type at app runtime after the app's
 * ApplicationComponent is created.
 */
abstract class DynamicProviderModule<T>() {
    /**
     * Held as Any? so that null means "not yet set". The getter throws until setDynamicProvider
     * has run.
     */
    private var provider: Any? = null

    /**
     * @param provider The object of type T which this module is designed to contain.
     */
    fun setDynamicProvider(provider: T) {
        this.provider = provider
    }

    /**
     * Internal helper method to retrieve the [@param:T] object supplied by the client app
     */
    @Suppress("UNCHECKED_CAST")
    protected val dynamicProviderOrThrow: T
        get() = if (provider != null) provider as T else throw NullPointerException("uninitialized provider")
}
