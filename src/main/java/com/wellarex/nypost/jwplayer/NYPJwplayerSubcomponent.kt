package com.wellarex.nypost.jwplayer

import com.sylavel.newskit.jwplayer.di.JwplayerScope
import com.sylavel.newskit.jwplayer.di.JwplayerSubcomponent
import com.wellarex.nypost.frames.NYPArticleFrame
import com.wellarex.nypost.frames.NYPInlineArticleFrame

/**
 * The app's JW Player subcomponent: the NewsKit targets plus the app's player activity and the
 * article frames' player holders.
 */
@JwplayerScope
abstract class NYPJwplayerSubcomponent : JwplayerSubcomponent() {

    abstract fun inject(injected: NYPJwplayerActivity.Injected)
    abstract fun inject(jwPlayerInjected: NYPInlineArticleFrame.JWPlayerInjected)
    abstract fun inject(jwPlayerInjected: NYPArticleFrame.JWPlayerInjected)

    abstract class Builder : JwplayerSubcomponent.Builder<NYPJwplayerSubcomponent, Builder>()
}
