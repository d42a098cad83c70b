/*
 * Adds a single tweet reference to the web-embed frame settings, through a nested Tweet type that
 * carries only its id.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class TwitterFrameParams : WebEmbedFrameParams {
    lateinit var tweet: Tweet

    constructor() : super()

    constructor(from: TwitterFrameParams) : super(from) {
        tweet = Tweet(from.tweet)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwitterFrameParams) return false
        // super.equals is WebEmbedFrameParams.equals, which also requires both objects to be the
        // same concrete class.
        if (!super.equals(other)) return false

        if (tweet != other.tweet) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + tweet.hashCode()
    }

    open class Tweet : Serializable {
        lateinit var id: String

        constructor()

        constructor(from: Tweet) {
            id = from.id
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tweet) return false

            if (id != other.id) return false

            return true
        }

        /**
         * For id "a", "a".hashCode() is 97, so the hash is 3007; an unset id throws here.
         */
        override fun hashCode(): Int {
            return id.hashCode() * 31
        }
    }
}
