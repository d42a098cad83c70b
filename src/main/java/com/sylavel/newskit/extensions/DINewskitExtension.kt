package com.sylavel.newskit.extensions

import com.sylavel.newskit.di.app.NewsKitComponent

/**
 * The type parameter is the subcomponent type that getSubcomponent returns.
 */
interface DINewskitExtension<Subcomponent> : NewskitExtension {
    //Build your custom subcomponent in initSubcomponent
    fun initSubcomponent(component: NewsKitComponent)
    //Expose custom subcomponent with this getter
    fun getSubcomponent(): Subcomponent
}
