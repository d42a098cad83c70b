package com.news.screens.di.screen

import com.news.screens.ui.BaseContainerView

abstract class ScreenKitScreenSubcomponent {

    /**
     * The self-referencing B type lets setters return the concrete builder, so calls chain.
     */
    abstract class Builder<C : ScreenKitScreenSubcomponent, B : Builder<C, B>> {

        protected abstract fun setScreenKitScreenDynamicProviderModule(module: ScreenKitScreenDynamicProviderModule): B

        abstract fun `_build`(): C

        /**
         * Builds the subcomponent and hands its dynamic provider to the module it was built with.
         */
        open fun build(): ScreenKitScreenSubcomponent {
            // The module is passed in before building, but its provider comes from the built
            // subcomponent, so it is filled in afterwards.
            val module = ScreenKitScreenDynamicProviderModule()
            val subcomponent = setScreenKitScreenDynamicProviderModule(module)._build()
            module.setDynamicProvider(subcomponent.dynamicProvider())
            return subcomponent
        }
    }

    /**
     * Method to retrieve the dynamic provider.
     */
    protected abstract fun dynamicProvider(): ScreenKitScreenDynamicProvider

    abstract fun inject(injected: BaseContainerView.Injected)
}
