/*
 * Declares the theater-level injection sites: inject methods for the article and collection
 * theater activities, and a screen subcomponent builder typed as the app's
 * NewsKitScreenSubcomponent.Builder. Its own builder's build step follows the same order as the
 * screen one.
 */
package com.sylavel.newskit.di.theater

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity

abstract class NewsKitTheaterSubcomponent : ScreenKitTheaterSubcomponent() {

    protected abstract override fun dynamicProvider(): NewsKitTheaterDynamicProvider

    /**
     * The narrowed return type gives callers the app's screen builder, whose build step also wires
     * in the screen dynamic provider.
     */
    abstract override fun screenSubcomponentBuilder():
            NewsKitScreenSubcomponent.Builder<*, *>

    /** App-defined dependencies for [ArticleTheaterActivity] */
    abstract fun inject(injected: ArticleTheaterActivity.Injected)

    /** App-defined dependencies for [CollectionTheaterActivity] */
    abstract fun inject(injected: CollectionTheaterActivity.Injected)

    abstract class DefaultBuilder : Builder<NewsKitTheaterSubcomponent, DefaultBuilder>()

    abstract class Builder<
            C : NewsKitTheaterSubcomponent,
            B : Builder<C, B>
            > : ScreenKitTheaterSubcomponent.Builder<C, B>() {

        /** Sets generic [NewsKitTheaterDynamicProviderModule] so [NewsKitTheaterDynamicProvider] can be provided. */
        protected abstract fun setNewsKitTheaterDynamicProviderModule(
            module: NewsKitTheaterDynamicProviderModule
        ): B

        override fun build(): C {
            val dynamicProviderModule = NewsKitTheaterDynamicProviderModule()
            setNewsKitTheaterDynamicProviderModule(dynamicProviderModule)
            val subcomponent = super.build() as NewsKitTheaterSubcomponent
            val provider = subcomponent.dynamicProvider()
            // The provider is taken from the subcomponent just built, so this step can only run
            // after super.build(). The module itself is registered earlier so that the build
            // includes it.
            dynamicProviderModule.setDynamicProvider(provider)

            return subcomponent as C
        }
    }
}
