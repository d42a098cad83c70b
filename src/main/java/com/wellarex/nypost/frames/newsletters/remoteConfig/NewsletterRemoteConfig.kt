/*
 * Parses the newsletter JSON from remote config into a cached object, once at construction and
 * again on each updateConfig call. Readers see only that cache, so a changed remote value shows up
 * only after updateConfig runs.
 */
package com.wellarex.nypost.frames.newsletters.remoteConfig

import com.google.gson.Gson
import com.news.screens.util.remoteconfig.RemoteConfig
import com.wellarex.nypost.firebaseConfig.NYPRemoteConfigKeys

class NewsletterRemoteConfig(
    private val gson: Gson,
    private val remoteConfig: RemoteConfig
) {

    private val newsletterConfigJson: String
        get() = remoteConfig.getString(NYPRemoteConfigKeys.newsletterConfig.key()) ?: ""

    private var _newsletterInjectConfig: NewsletterInjectConfig? = null

    private val newsletterInjectConfig: NewsletterInjectConfig?
        get() = _newsletterInjectConfig

    init {
        updateConfig()
    }

    fun updateConfig() {
        _newsletterInjectConfig = try {
            gson.fromJson(newsletterConfigJson, NewsletterInjectConfig::class.java)
        } catch (t: Throwable) {
            null
        }
    }

    val newsletterConfigList: List<NewsletterConfig>
        get() = newsletterInjectConfig?.newsletterConfigList ?: emptyList()

    /**
     * Returns the first entry with a matching section id, or null when none matches.
     */
    fun getConfigBySectionId(id: String) = newsletterConfigList.find { it.sectionId == id }

    val newsletterStyle get() = newsletterInjectConfig?.style
}
