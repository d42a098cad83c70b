package com.sylavel.newskit.jwplayer

abstract class JwplayerConfig(builder: Builder<*>) {

    /**
     * Self-typed builder: T is the concrete subclass, so casting this to T keeps chained calls on
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<T : Builder<T>> {
        /**
         * Picture-in-picture is always disabled; the argument is ignored.
         */
        open fun pictureInPicture(pictureInPicture: Boolean): T = this.apply { this.pictureInPicture = false } as T

        abstract fun build(): JwplayerConfig

        internal var pictureInPicture: Boolean? = null
    }

    var pictureInPicture: Boolean = false
        private set

    companion object {
        const val DEFAULT_PICTURE_IN_PICTURE = true
    }
}
