package com.sylavel.newskit

/**
 * App config class for a news app built with newskit.
 */
class AppConfig(builder: Builder) : NKAppConfig(builder) {

    /**
     * Builds a generic instance of AppConfig
     */
    class Builder : NKAppConfig.Builder<Builder>() {
        /**
         * Returns AppConfig rather than NKAppConfig, since Builder passes itself as T.
         */
        override fun build() = AppConfig(this)
    }
}
