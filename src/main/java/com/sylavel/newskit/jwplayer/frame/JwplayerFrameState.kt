/*
 * Saves a player config under a frame id so it can be restored on rebind.
 */
package com.sylavel.newskit.jwplayer.frame

import com.jwplayer.pub.api.configuration.PlayerConfig
import com.news.screens.frames.states.FrameState

open class JwplayerFrameState(id: String, val config: PlayerConfig) : FrameState(id)
