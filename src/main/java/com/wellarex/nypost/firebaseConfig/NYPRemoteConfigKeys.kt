/*
 * Holds the names of remote-config settings, mostly built by prepending a shared prefix to a
 * suffix. Callers either read the companion strings directly or use an instance whose key()
 * supplies the name.
 */
package com.wellarex.nypost.firebaseConfig

abstract class NYPRemoteConfigKeys {
    abstract fun key(): String

    companion object {
        private const val keyPrefix = "nyp_android_"
        val UA_TAG_LIST = keyPrefix + "ua_tag_list"
        private val UA_TAG_NEW_LIST = keyPrefix + "ua_tag_new_list"
        private val MP4_VIDEO_ON_ARTICLE_ENABLED = keyPrefix + "mp4_on_article_enabled"
        val JWPLAYER_FRAME_DISABLED = keyPrefix + "jwplayer_frame_disabled"
        val SPORTS_MENU_ITEMS_COUNT = keyPrefix + "sports_menu_items_count"
        val SCREEN_VIEWS_INITIAL = keyPrefix + "screen_view_initial"
        val SCREEN_VIEWS_FREQUENCY = keyPrefix + "screen_view_frequency"
        val READ_STATE_ENABLED = keyPrefix + "read_state_enabled"
        private val DISPLAY_SEPARATOR = keyPrefix + "display_separator"
        val GALMEDEX_SDK_ENABLED = keyPrefix + "galmedex_sdk_enabled"
        val CONNATIX_FRAME_DISABLED = keyPrefix + "connatix_disabled"
        /**
         * Has no prefix, so the lookup uses this bare name.
         */
        val DIVIDER_FRAME_PARAMS = "nyp_divider_frame"
        /**
         * The one anonymous subclass here; key() builds the prefixed name,
         * "nyp_android_newsletter_config", on each call.
         */
        val newsletterConfig = object : NYPRemoteConfigKeys() {
            override fun key() = keyPrefix + "newsletter_config"
        }
    }
}
