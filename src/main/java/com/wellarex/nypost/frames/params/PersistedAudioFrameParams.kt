package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

/**
 * Persisted audio params
 */
class PersistedAudioFrameParams : FrameParams() {
}
