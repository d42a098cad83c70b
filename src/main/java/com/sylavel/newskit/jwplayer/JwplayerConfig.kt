/*
 * Player settings built through a self-typed builder, so chained setters keep the subclass builder
 * type; builder values left unset fall back to companion defaults when the config is constructed.
 */
package com.sylavel.newskit.jwplayer

abstract class JwplayerConfig(builder: Builder<*>) {

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<T : Builder<T>> {
        /**
         * Sets whether picture-in-picture is enabled.
         */
        open fun pictureInPicture(pictureInPicture: Boolean): T = this.apply { this.pictureInPicture = pictureInPicture } as T

        abstract fun build(): JwplayerConfig

        internal var pictureInPicture: Boolean? = null
    }

    /**
     * A null in the builder means the value was never set, so this falls back to true.
     */
    var pictureInPicture: Boolean = builder.pictureInPicture ?: DEFAULT_PICTURE_IN_PICTURE
        private set

    companion object {
        const val DEFAULT_PICTURE_IN_PICTURE = true
    }
}
