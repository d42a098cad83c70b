/*
 * Declares a method that takes a NewsKitScreenSubcomponent.DefaultBuilder and returns it under the
 * generic NewsKitScreenSubcomponent.Builder type.
 */
package com.sylavel.newskit.di.theater

import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent

interface NewsKitTheaterModule {

    fun bindScreenSubcomponentBuilder(
        defaultBuilder: NewsKitScreenSubcomponent.DefaultBuilder
    ): NewsKitScreenSubcomponent.Builder<*, *>
}
