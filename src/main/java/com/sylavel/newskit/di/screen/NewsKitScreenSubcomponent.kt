/*
 * Declares the screen-level injection sites for the app: inject methods for the article, bookmark
 * and collection screen views, and a builder that wires in a dynamic provider module. Building
 * goes through Builder.build. It registers a fresh module, lets the superclass builder create the
 * subcomponent, then reads that subcomponent's own dynamic provider and stores it back into the
 * module.
 */
package com.sylavel.newskit.di.screen

import com.news.screens.di.screen.ScreenKitScreenSubcomponent
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.collection.BookmarkScreenView
import com.sylavel.newskit.ui.collection.CollectionScreenView

/**
 * Adds app-specific injection sites and implementation-driven dependency requests
 */
abstract class NewsKitScreenSubcomponent : ScreenKitScreenSubcomponent() {

    protected abstract override fun dynamicProvider(): NewsKitScreenDynamicProvider

    /** App-defined dependencies for [ArticleScreenView] */
    abstract fun inject(injected: ArticleScreenView.Injected)

    /** App-defined dependencies for [BookmarkScreenView] */
    abstract fun inject(injected: BookmarkScreenView.Injected)

    /** App-defined dependencies for [CollectionScreenView] */
    abstract fun inject(injected: CollectionScreenView.Injected)

    abstract class Builder<
            C : NewsKitScreenSubcomponent,
            B : Builder<C, B>
            > : ScreenKitScreenSubcomponent.Builder<C, B>() {

        /** Sets generic [NewsKitScreenDynamicProviderModule] so [NewsKitScreenDynamicProvider] can be provided. */
        protected abstract fun setNewsKitScreenDynamicProviderModule(
            module: NewsKitScreenDynamicProviderModule
        ): B

        override fun build(): C {
            val dynamicProviderModule = NewsKitScreenDynamicProviderModule()
            // The module has to be set before super.build() so that the built subcomponent
            // includes it. The provider can only be filled in afterwards, because it comes from
            // the built subcomponent.
            setNewsKitScreenDynamicProviderModule(dynamicProviderModule)
            val subcomponent = super.build() as NewsKitScreenSubcomponent
            val provider = subcomponent.dynamicProvider()
            dynamicProviderModule.setDynamicProvider(provider)

            return subcomponent as C
        }
    }

    abstract class DefaultBuilder : Builder<NewsKitScreenSubcomponent, DefaultBuilder>()
}
