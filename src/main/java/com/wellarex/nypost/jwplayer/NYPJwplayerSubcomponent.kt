package com.wellarex.nypost.jwplayer

import com.sylavel.newskit.jwplayer.di.JwplayerScope
import com.sylavel.newskit.jwplayer.di.JwplayerSubcomponent
import com.wellarex.nypost.frames.NYPArticleFrame
import com.wellarex.nypost.frames.NYPInlineArticleFrame

/**
 * The video player's subcomponent with the app's own injection targets: its player activity and
 * the article frames that open videos.
 */
@JwplayerScope
abstract class NYPJwplayerSubcomponent : JwplayerSubcomponent() {

    abstract class Builder : JwplayerSubcomponent.Builder<NYPJwplayerSubcomponent, Builder>()

    abstract fun inject(injected: NYPJwplayerActivity.Injected)

    abstract fun inject(jwPlayerInjected: NYPInlineArticleFrame.JWPlayerInjected)

    abstract fun inject(jwPlayerInjected: NYPArticleFrame.JWPlayerInjected)
}
