package com.news.screens

import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.livefront.bridge.Bridge
import com.livefront.bridge.SavedStateHandler
import com.news.screens.di.app.ScreenKitComponent
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.ChangeBackgroundAction
import com.news.screens.models.base.ColorBackground
import com.news.screens.models.base.FilterByAction
import com.news.screens.models.base.GradientBackground
import com.news.screens.models.base.ImageBackground
import com.news.screens.models.base.NavigationAction
import com.news.screens.models.base.OpenGalleryAction
import com.news.screens.models.base.OpenWebViewAction
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.base.VideoBackground
import com.news.screens.util.AppLaunchHelper
import com.news.screens.util.TypeRegistry

/**
 * The base application class for NewsKit applications. Override this to customize the available set
 * of theaters, frames, additions, actions, and backgrounds.
 */
abstract class ScreenKitApplication : MultiDexApplication() {
    /**
     * The helper to provide information about this application launch. This is injected by Dagger
     * after the ScreenKitComponent is built.
     */
    //Provided by Dagger
    lateinit internal var appLaunchHelper: AppLaunchHelper

    /**
     * No shown code reads this flag; it defaults to true.
     */
    var reviewPromptOnLaunch = true

    /**
     * Initialize and build the ScreenKitComponent for the application
     */
    protected fun <C : ScreenKitComponent, B : ScreenKitComponent.Builder<C, B>> initializeScreenKitApp(appConfig: SKAppConfig, componentBuilder: ScreenKitComponent.Builder<C, B>): C {
        // Each registry is created fresh here and filled by its overridable register* hook.
        // Anything registered after this call is never seen by the component.
        val component = componentBuilder.application(this)
                .appConfig(appConfig)
                .theaterRegistry(buildTheaterRegistry())
                .frameRegistry(buildFrameRegistry())
                .additionsRegistry(buildAdditionsRegistry())
                .actionsRegistry(buildActionsRegistry())
                .backgroundsRegistry(buildBackgroundsRegistry())
                .vendorExtensionsType(vendorExtensionsType())
                .build()
        // The remote config only exists once the component is built, so it is handed to appConfig
        // after build() rather than before.
        appConfig.setRemoteConfigInternal(component.remoteConfig())
        if (appConfig.saveStateThroughBridgeEnabled) {
            setupBridge()
        }
        // This must run before appLaunchHelper is touched below. Reading the lateinit property
        // earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        appLaunchHelper.apply {
            // This runs on every call, so calling this method twice increments twice.
            increment()
            appVersionCode(appConfig.currentVersionCode)
        }
        @Suppress("UNCHECKED_CAST")
        return component as C
    }

    /**
     * Setup the Bridge state-saving library.
     */
    protected open fun setupBridge() {
        Bridge.initialize(this, object : SavedStateHandler {
            override fun saveInstanceState(target: Any, state: Bundle) {
            }

            override fun restoreInstanceState(target: Any, state: Bundle?) {
            }
        })
    }

    /**
     * Register each addition that has customized data in your application.
     * @param registry: The registry of [Addition] data subclasses which will be used to deserialize
     * additions
     */
    protected open fun registerAdditions(registry: TypeRegistry<Addition>) {
        // Labels are matched against the JSON "type" field. An override that does not call super
        // drops these defaults.
        registry.register("link", LinkAddition::class.java)
    }

    /**
     * Register each action that has customized data in your application.
     * @param registry: The registry of [Action] data subclasses which will be used to deserialize
     * actions
     */
    protected open fun registerActions(registry: TypeRegistry<Action>) {
        // Each label maps one "type" value to its class, e.g. "navigation" selects
        // NavigationAction. An override that does not call super loses all five.
        registry.register("navigation", NavigationAction::class.java)
        registry.register("filterBy", FilterByAction::class.java)
        registry.register("openWebview", OpenWebViewAction::class.java)
        registry.register("openGallery", OpenGalleryAction::class.java)
        registry.register("changeBackground", ChangeBackgroundAction::class.java)
    }

    /**
     * Register each background that has customized data in your application.
     * @param registry: The registry of [Background] data subclasses which will be used to deserialize
     * backgrounds
     */
    protected open fun registerBackgrounds(registry: TypeRegistry<Background>) {
        // An override that does not call super loses these four background types.
        registry.register("color", ColorBackground::class.java)
        registry.register("gradient", GradientBackground::class.java)
        registry.register("image", ImageBackground::class.java)
        registry.register("video", VideoBackground::class.java)
    }

    /**
     * Register each theater that has customized data in your application.
     * @param registry: The registry of [Theater] data subclasses which will be used to deserialize
     * theaters
     */
    protected open fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) { }

    /**
     * Each key registered here becomes a FrameParams "type" value in GsonModule.
     */
    protected open fun registerFrames(registry: FrameRegistry) { }

    /**
     * The default registerTheaters adds nothing, so this registry is empty unless a subclass fills
     * it.
     */
    private fun buildTheaterRegistry(): TypeRegistry<Theater<*, *>> {
        val registry = TypeRegistry<Theater<*, *>>()
        registerTheaters(registry)
        return registry
    }

    private fun buildFrameRegistry(): FrameRegistry {
        val registry = FrameRegistry()
        registerFrames(registry)
        return registry
    }

    private fun buildAdditionsRegistry(): TypeRegistry<Addition> {
        val registry = TypeRegistry<Addition>()
        registerAdditions(registry)
        return registry
    }

    private fun buildActionsRegistry(): TypeRegistry<Action> {
        val registry = TypeRegistry<Action>()
        registerActions(registry)
        return registry
    }

    private fun buildBackgroundsRegistry(): TypeRegistry<Background> {
        val registry = TypeRegistry<Background>()
        registerBackgrounds(registry)
        return registry
    }

    /**
     * Override this method to return a class which uses custom [com.news.screens.models.base.VendorExtension]
     * types.
     *
     * @return A Class which extends VendorExtensions, and will be the same as
     *         [VendorExtensions::class.java] when custom VendorExtension types are not desired.
     */
    protected open fun vendorExtensionsType(): Class<out VendorExtensions> {
        return VendorExtensions::class.java
    }
}
