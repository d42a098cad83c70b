/*
 * Describes a theater-level injection component. Its Builder takes an Activity and a theater
 * dynamic provider module, builds the concrete component, then passes that component's own
 * provider back into the same module. The built component injects the theater activity and
 * persisted screen presenter targets, and it hands out builders for screen subcomponents.
 */
package com.news.screens.di.theater

import android.app.Activity
import com.news.screens.di.screen.ScreenKitScreenSubcomponent
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected

abstract class ScreenKitTheaterSubcomponent {

    abstract class Builder<C : ScreenKitTheaterSubcomponent, B : Builder<C, B>> {

        abstract fun activity(activity: Activity): B

        protected abstract fun setScreenKitTheaterDynamicProviderModule(module: ScreenKitTheaterDynamicProviderModule): B

        abstract fun `_build`(): C

        /**
         * Builds the subcomponent and hands its dynamic provider to the module it was built with.
         */
        open fun build(): ScreenKitTheaterSubcomponent {
            val module = ScreenKitTheaterDynamicProviderModule()
            val subcomponent = setScreenKitTheaterDynamicProviderModule(module)._build()
            // This has to run after _build, because the provider only exists once the component
            // does.
            module.setDynamicProvider(subcomponent.dynamicProvider())
            return subcomponent
        }
    }

    abstract fun screenSubcomponentBuilder() : ScreenKitScreenSubcomponent.Builder<*, *>

    /**
     * Method to retrieve the dynamic provider.
     */
    protected abstract fun dynamicProvider(): ScreenKitTheaterDynamicProvider

    abstract fun inject(injected: TheaterActivity.Injected)

    abstract fun inject(injected: PersistedScreenPresenterInjected)
}
