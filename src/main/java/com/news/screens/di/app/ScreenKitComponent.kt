/*
 * Defines the base Dagger component contract: member-injection entry points for screens, views and
 * frames, accessors for shared services, and a generic builder. The builder's build() creates a
 * ScreenKitDynamicProviderModule, hands it to the concrete builder and builds the component. It
 * then gives the module the component's own dynamic provider, so the module only receives that
 * provider after the component exists. Subclasses supply the real setters and _build(), and
 * callers go through build() so this wiring step is not skipped.
 */
package com.news.screens.di.app

import android.app.Application
import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.ScreenKitApplication
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.news.screens.events.EventBus
import com.news.screens.frames.FrameInjected
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderInjected
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.ui.container.ContainerInjected
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.misc.TextView
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.settings.CustomHttpHeadersFragment
import com.news.screens.ui.settings.SKAppSettingsFragment
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.ui.web.WebViewActivity
import com.news.screens.util.TypeRegistry
import com.news.screens.util.TypefaceCache
import com.news.screens.util.remoteconfig.RemoteConfig

/**
 * Base App Component, which was built using the builder. Provides tools to inject values
 * into user-defined classes.
 */
abstract class ScreenKitComponent {

    /**
     * The self-referencing B lets each setter return the concrete builder type, so calls chain
     * without casts; C can be covariant because it appears only as a return type.
     */
    abstract class Builder<out C : ScreenKitComponent, B : Builder<C, B>> {

        abstract fun application(application: Application): B
        abstract fun vendorExtensionsType(vendorExtensionsType: Class<out VendorExtensions>): B
        abstract fun theaterRegistry(theaterRegistry: TypeRegistry<Theater<*, *>>): B
        abstract fun actionsRegistry(actionsRegistry: TypeRegistry<Action>): B
        abstract fun backgroundsRegistry(backgroundsRegistry: TypeRegistry<Background>): B
        abstract fun additionsRegistry(additionsRegistry: TypeRegistry<Addition>): B
        abstract fun frameRegistry(frameRegistry: FrameRegistry): B
        abstract fun appConfig(appConfig: SKAppConfig): B

        /**
         * Protected, so only subclasses and build() attach the module; the builder it returns is
         * the one _build() is then called on.
         */
        protected abstract fun setScreenKitDynamicProviderModule(module: ScreenKitDynamicProviderModule): B

        open fun build(): ScreenKitComponent {
            val module = ScreenKitDynamicProviderModule()
            val builder = setScreenKitDynamicProviderModule(module)
            val component = builder._build()
            // This must come after _build(): the provider is taken from the finished component, so
            // the module has none until this line runs.
            module.setDynamicProvider(component.dynamicProvider())
            return component
        }

        /**
         * Builds the App component passing in the module(s)
         *
         * @return - New instance of AppComponent.
         */
        abstract fun _build(): C
    }

    /**
     * Overloads are chosen by the argument's compile-time type, so an object must be passed as the
     * exact declared type for the matching overload to run.
     */
    abstract fun inject(activity: WebViewActivity)

    abstract fun inject(injected: BaseContainerScreenFragment.Injected?)

    abstract fun inject(injected: CustomHttpHeadersFragment.Injected)

    abstract fun inject(injected: ContainerInjected)

    abstract fun inject(injected: FrameAdapter.Injected)

    abstract fun inject(injected: ScreenKitApplication)

    abstract fun inject(injected: SKAppSettingsFragment.Injected)

    abstract fun inject(injected: BaseTheaterFragment.Injected)
    abstract fun inject(injected: com.news.screens.tooltips.TooltipFragment.Injected)
    abstract fun inject(injected: com.news.screens.tooltips.widget.TooltipView.Injected)
    abstract fun inject(textView: TextView)
    abstract fun inject(injected: FrameViewHolderInjected)
    abstract fun inject(injected: FrameInjected)
    abstract fun inject(injected: DataTransforms)

    /**
     * The accessors below let code that holds the component fetch shared graph objects directly
     * instead of receiving them by injection.
     */
    abstract fun gson(): Gson

    abstract fun eventBus(): EventBus

    abstract fun followManager(): FollowManager<*>

    abstract fun remoteConfig(): RemoteConfig

    abstract fun typefaceCache(): TypefaceCache

    /**
     * Returns a builder for the theater subcomponent, whose own type parameters are left open
     * here.
     */
    abstract fun theaterSubcomponentBuilder(): ScreenKitTheaterSubcomponent.Builder<*, *>

    /**
     * Protected, so code outside the component hierarchy cannot reach it; build() uses it to hand
     * the module its provider.
     */
    protected abstract fun dynamicProvider(): ScreenKitDynamicProvider
}
