/*
 * Abstract subcomponent that injects the Jwplayer activity, the PiP activity and the frame. Its
 * builder attaches a new dynamic provider module, builds, and then gives the module the
 * subcomponent's own dynamic provider. Calling _build() directly skips both of these steps.
 */
package com.sylavel.newskit.jwplayer.di

import com.sylavel.newskit.jwplayer.JwplayerConfig
import com.sylavel.newskit.jwplayer.app.activity.JwplayerActivity
import com.sylavel.newskit.jwplayer.app.activity.JwplayerPiPActivity
import com.sylavel.newskit.jwplayer.frame.JwplayerFrame

@JwplayerScope
abstract class JwplayerSubcomponent {

    /**
     * The self-referencing generic type lets each setter return the concrete builder type, so
     * calls can be chained.
     */
    abstract class Builder<
            SUBCOMPONENT_CLASS : JwplayerSubcomponent,
            BUILDER_CLASS : Builder<SUBCOMPONENT_CLASS, BUILDER_CLASS>
            > {

        abstract fun jwplayerConfig(audioConfig: JwplayerConfig): BUILDER_CLASS

        protected abstract fun setJwplayerDynamicProviderModule(
            module: JwplayerDynamicProviderModule
        ): BUILDER_CLASS

        abstract fun _build(): SUBCOMPONENT_CLASS

        // The module only gets its dynamic provider once the subcomponent exists.
        open fun build(): SUBCOMPONENT_CLASS {
            // A new module is created on every build, so each subcomponent gets its own link to a
            // provider.
            val jwplayerDynamicProviderModule = JwplayerDynamicProviderModule()

            val subcomponent =
                setJwplayerDynamicProviderModule(jwplayerDynamicProviderModule)._build()

            // Until this call runs, the module's provides methods have no provider to pass calls
            // on to.
            jwplayerDynamicProviderModule.setDynamicProvider(
                subcomponent.dynamicProvider())

            return subcomponent
        }

    }


    abstract class DefaultBuilder : Builder<JwplayerSubcomponent, DefaultBuilder>()


    abstract fun inject(injected: JwplayerActivity.Injected)

    abstract fun inject(injected: JwplayerPiPActivity.Injected)

    abstract fun inject(injected: JwplayerFrame.Injected)

    protected abstract fun dynamicProvider(): JwplayerDynamicProvider

}
