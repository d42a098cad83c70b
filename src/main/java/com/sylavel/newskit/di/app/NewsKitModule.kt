/*
 * Declares, with no body, a binding from the default theater subcomponent builder to its wildcard
 * Builder type.
 */
package com.sylavel.newskit.di.app

import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent

interface NewsKitModule {
    fun providesTheaterSubcomponentBuilder(defaultBuilder: NewsKitTheaterSubcomponent.DefaultBuilder): NewsKitTheaterSubcomponent.Builder<*,*>
}
