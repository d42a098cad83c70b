/*
 * Audio-scoped injector that extends the shared AudioSubcomponent with member-injection entry
 * points for the podcast view holder, the persisted audio frame and the fullscreen player
 * activity.
 */
package com.wellarex.nypost.di.components

import com.sylavel.newskit.audio.di.AudioScope
import com.sylavel.newskit.audio.di.AudioSubcomponent
import com.wellarex.nypost.frames.NYPPodcastFrame
import com.wellarex.nypost.frames.NypPersistedAudioFrame
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity

@AudioScope
abstract class NYPAudioSubcomponent : AudioSubcomponent() {

    abstract fun injectPodcastViewHolder(podcastViewHolder: NYPPodcastFrame.PodcastViewHolder)


    abstract fun injectPersistedAudioFrame(injected: NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected)
    abstract fun injectFullscreenPlayerActivity(injected: AudioFullscreenPlayerActivity.Injected)

    /**
     * Binds the parent's generic builder to this subcomponent and to this builder type.
     */
    abstract class Builder : AudioSubcomponent.Builder<NYPAudioSubcomponent, Builder>()
}
