/*
 * Abstract base so subclasses implement only the Player.Listener callbacks they need.
 */
package com.news.screens.ui.video

import com.google.android.exoplayer2.Player

abstract class ExoPlayerEventListener:Player.Listener
