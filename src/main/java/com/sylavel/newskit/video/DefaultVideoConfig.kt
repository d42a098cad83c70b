package com.sylavel.newskit.video

/**
 * The video configuration: Chromecast only when the builder was given one.
 */
open class DefaultVideoConfig(builder: Builder) : VideoConfig(builder) {

    open class Builder : VideoConfig.Builder<Builder>() {
        override fun build(): VideoConfig = DefaultVideoConfig(this)
    }
}
