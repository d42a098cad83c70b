package com.sylavel.newskit.audio

/**
 * The audio configuration with the companion defaults for every value the builder leaves unset.
 */
open class DefaultAudioConfig(builder: Builder) : AudioConfig(builder) {

    open class Builder : AudioConfig.Builder<Builder>() {
        override fun build(): AudioConfig = DefaultAudioConfig(this)
    }
}
