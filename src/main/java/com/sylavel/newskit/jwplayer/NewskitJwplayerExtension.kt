/*
 * Sets the player licence key as soon as the extension is constructed. Once it is given the app's
 * dependency component, it builds a player subcomponent from configBuilder's config. It also
 * registers the player frame. getSubcomponent must not be called before initSubcomponent, because
 * the lateinit field is still unset until then.
 */
package com.sylavel.newskit.jwplayer

import android.content.Context

import com.jwplayer.pub.api.license.LicenseUtil
import com.news.screens.frames.FrameRegistry
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension
import com.sylavel.newskit.extensions.NewskitExtension
import com.sylavel.newskit.jwplayer.di.HasJwplayerSubcomponentBuilder
import com.sylavel.newskit.jwplayer.di.JwplayerSubcomponent
import com.sylavel.newskit.jwplayer.frame.JwplayerFrame

open class NewskitJwplayerExtension(
    protected val applicationContext: Context,
    protected val licenceKey: String
) : DINewskitExtension<JwplayerSubcomponent>, NewskitExtension {

    override fun getSubcomponent(): JwplayerSubcomponent =
        _subcomponent

    private lateinit var _subcomponent: JwplayerSubcomponent

    /**
     * Open so subclasses can supply a builder with their own settings; it is read only when
     * initSubcomponent runs.
     */
    open val configBuilder: JwplayerConfig.Builder<*> = DefaultJwplayerConfig.Builder()

    init {
        LicenseUtil().setLicenseKey(applicationContext, licenceKey)
    }

    override fun initSubcomponent(component: NewsKitComponent) {
        // Throws ClassCastException if the component does not implement
        // HasJwplayerSubcomponentBuilder.
        _subcomponent = (component as HasJwplayerSubcomponentBuilder).jwplayerSubcomponentBuilder().jwplayerConfig(configBuilder.build()).build()
    }

    override fun registerFrames(registry: FrameRegistry) {
        super<NewskitExtension>.registerFrames(registry)
        registry.apply {
            registerFrame(JwplayerFrame.Factory(), JwplayerFrame.ViewHolderFactory())
        }
    }
}
