/*
 * Concrete player config that adds no settings; its builder's build() wraps that builder in a
 * DefaultJwplayerConfig.
 */
package com.sylavel.newskit.jwplayer

class DefaultJwplayerConfig(builder: Builder) : JwplayerConfig(builder) {
    class Builder : JwplayerConfig.Builder<Builder>() {
        override fun build(): DefaultJwplayerConfig {
            return DefaultJwplayerConfig(this)
        }
    }
}
