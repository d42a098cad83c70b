package com.wellarex.nypost.jwplayer

import com.sylavel.newskit.jwplayer.api.JwplayerModelTransformImpl

/**
 * Turns the app's video frames into player configs, as the news kit does.
 */
class NYPJwplayerModelTransform : JwplayerModelTransformImpl()
