/*
 * Declares the NewsKit application component on top of the ScreenKit component. It adds inject
 * methods for NewsKit frames, screens, activities, widgets and the worker factory, and narrows the
 * dynamic provider and theater builder to NewsKit types. Its generic builder wires in a dynamic
 * provider module before the base build and passes it the component's own provider afterwards.
 * Subclasses supply the concrete graph through the abstract members.
 */
package com.sylavel.newskit.di.app

import com.news.screens.di.app.ScreenKitComponent
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl
import com.sylavel.newskit.frame.BannerFrame
import com.sylavel.newskit.frame.BaseArticleFrame
import com.sylavel.newskit.frame.BookmarkedArticleFrame
import com.sylavel.newskit.frame.EmptyBookmarkFrame
import com.sylavel.newskit.frame.ExpandableFrame
import com.sylavel.newskit.frame.FollowFrameInjected
import com.sylavel.newskit.frame.LocationFrame
import com.sylavel.newskit.frame.RadioListFrame
import com.sylavel.newskit.frame.ScreenFrame
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.sylavel.newskit.frame.ShareQuoteFrame
import com.sylavel.newskit.frame.TextToSpeechFrame
import com.sylavel.newskit.frame.TickerListFrame
import com.sylavel.newskit.frame.TwitterFrame
import com.sylavel.newskit.frame.VimeoFrame
import com.sylavel.newskit.frame.WeatherFrame
import com.sylavel.newskit.frame.WebEmbedFrame
import com.sylavel.newskit.frame.WebViewFrame
import com.sylavel.newskit.frame.YouTubeFrame
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.newskit.ui.DeepLinkActivity
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity
import com.sylavel.newskit.ui.collection.BookmarkScreenView
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator
import com.sylavel.newskit.ui.settings.NKAppSettingsFragment
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService

abstract class NewsKitComponent : ScreenKitComponent() {

    /**
     * The return type is narrowed to NewsKitDynamicProvider. Builder.build relies on this so it
     * can hand the result to NewsKitDynamicProviderModule.
     */
    protected abstract override fun dynamicProvider(): NewsKitDynamicProvider

    /**
     * The parameter stays nullable because it overrides the ScreenKit signature, so
     * implementations must accept a null argument.
     */
    abstract override fun inject(injected: BaseContainerScreenFragment.Injected?)
    abstract fun inject(newsKitApplication: NewsKitApplication)
    abstract fun inject(factory: WorkerFactoryImpl)

    /**
     * Each frame class gets its own overload. Kotlin picks the overload by the argument's static
     * type, so a caller must pass the exact class, such as ScrollingGalleryFrame.ViewHolder rather
     * than ScrollingGalleryFrame.ScrollingGalleryFrameInjected.
     */
    abstract fun inject(injected: BannerFrame.Injected)
    abstract fun inject(bannerFrame: BannerFrame)
    abstract fun inject(injected: BaseArticleFrame.ArticleFrameInjected)
    abstract fun inject(injected: BookmarkedArticleFrame.BookmarkArticleFrameInjected)
    abstract fun inject(injected: EmptyBookmarkFrame.EmptyBookmarkFrameInjected)
    abstract fun inject(viewHolder: ExpandableFrame.ViewHolder)
    abstract fun inject(injected: FollowFrameInjected)
    abstract fun inject(injected: LocationFrame.LocationFrameInjected)
    abstract fun inject(injected: RadioListFrame.RadioListInjected)
    abstract fun inject(viewHolder: ScreenFrame.ViewHolder)
    abstract fun inject(injected: ScrollingGalleryFrame.ScrollingGalleryFrameInjected)
    abstract fun inject(viewHolder: ScrollingGalleryFrame.ViewHolder)
    abstract fun inject(injected: ShareQuoteFrame.Injected)
    abstract fun inject(injected: TextToSpeechFrame.Injected)
    abstract fun inject(tickerListFrame: TickerListFrame)
    abstract fun inject(injected: TwitterFrame.Injected)
    abstract fun inject(viewHolder: VimeoFrame.ViewHolder)
    abstract fun inject(weatherFrame: WeatherFrame)
    abstract fun inject(injected: WebEmbedFrame.Injected)
    abstract fun inject(injected: WebViewFrame.Injected)
    abstract fun inject(injected: YouTubeFrame.Injected)

    abstract fun inject(injected: ArticleShareContent.Injected)
    abstract fun inject(deepLinkActivity: DeepLinkActivity)

    abstract fun inject(injected: ArticleScreenView.Injected)

    abstract fun inject(fullscreenGalleryActivity: FullscreenGalleryActivity)
    abstract fun inject(injected: FullscreenImageGalleryActivity.Injected)

    abstract fun inject(injected: BookmarkScreenView.Injected)

    abstract fun inject(injected: CollectionScreenView.Injected)

    abstract fun inject(tabImageBackgroundAnimator: TabImageBackgroundAnimator)

    abstract fun inject(injected: NKAppSettingsFragment.Injected)

    /**
     * The widget's remote view factory and its service are injected separately, so each must call
     * its own overload.
     */
    abstract fun inject(remoteViewFactory: LatestNewsRemoteViewService.LatestNewsRemoteViewFactory)
    abstract fun inject(service: LatestNewsRemoteViewService)

    /**
     * The star projections let a caller receive the NewsKit theater builder without knowing its
     * concrete type parameters.
     */
    abstract override fun theaterSubcomponentBuilder(): NewsKitTheaterSubcomponent.Builder<*, *>

    /**
     * The self-typed B parameter lets setters such as appConfig return the concrete builder, so
     * chained calls keep the subclass type.
     */
    abstract class Builder<C : NewsKitComponent, B : Builder<C, B>> : ScreenKitComponent.Builder<C, B>() {

        override fun build(): C {
            // A new module is created on every build call, so repeated builds never share
            // dynamic-provider state.
            val dynamicProviderModule = NewsKitDynamicProviderModule()
            // The module must be registered before super.build, otherwise the built component
            // would be created without it.
            setNewsKitDynamicProviderModule(dynamicProviderModule)
            @Suppress("UNCHECKED_CAST")
            val component = super.build() as C
            // The provider comes from the built component, so it is handed to the module afterwards
            dynamicProviderModule.setDynamicProvider(component.dynamicProvider())
            return component
        }

        // Subclasses must accept the NKAppConfig. The ad type factory and the offline manager are
        // built from this config.
        abstract fun appConfig(appConfig: NKAppConfig): B

        // This is protected so that only the build sequence above installs the module, which keeps
        // the set-then-build order intact.
        protected abstract fun setNewsKitDynamicProviderModule(module: NewsKitDynamicProviderModule): B

    }

    /**
     * Fixes both type parameters to the base types for callers that need no subclass-specific
     * builder methods.
     */
    abstract class DefaultBuilder : Builder<NewsKitComponent, DefaultBuilder>()
}
