/*
 * Builds the app configuration for a newskit news app from a self-typed Builder whose setters only
 * store values, so nothing is checked until build() passes the builder to NKAppConfig. The
 * constructor reads every value once. The recently viewed limit, paging and offline mode each hand
 * getWithFallback a fallback (the builder value or a default) plus a lambda that reads
 * remoteConfig under a key from NKRemoteConfigKeys. Ad manager, video and endpoint values are
 * taken from the builder as they stand.
 */
package com.sylavel.newskit

import com.news.screens.SKAppConfig
import com.news.screens.models.VimeoAuthConfig
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.OfflineModeConfig
import com.news.screens.util.extensions.getWithFallback
import com.sylavel.newskit.ads.AdInfoProvider
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.StubAdInfoProvider
import com.sylavel.newskit.ads.providers.AdProvider

/**
 * App config for news app built with newskit. Extends [SKAppConfig]
 */
open class NKAppConfig(internal val builder: Builder<*>) : SKAppConfig(builder) {
    /**
     * The key set is captured at construction, so remoteConfigKeys() must be called on the builder
     * before build() for custom keys to take effect.
     */
    private val remoteConfigKeys = builder.nkRemoteConfigKeys

    /**
     * The fallback is the builder value, or 20 when unset; the lambda yields null whenever
     * remoteConfig is null.
     */
    val recentlyViewedArticlesLimit: Int by getWithFallback(builder.recentlyViewedArticlesLimit
            ?: DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT) { remoteConfig?.getInt(remoteConfigKeys.recentlyViewedArticlesLimitKey) }
    val pagingEnabled: Boolean by getWithFallback(builder.pagingEnabled
            ?: false) { remoteConfig?.getBoolean(remoteConfigKeys.pagingEnabledKey) }
    /**
     * Without a configured manager, ads use StubAdInfoProvider and an empty provider map.
     */
    val adManager = builder.adManager ?: AdManager(StubAdInfoProvider, emptyMap())
    /**
     * The lambda returns null unless the remote prefetch flag is true. With the flag true and a
     * refresh value of 30, it gives OfflineModeConfig(true, 30); with the flag true and no value,
     * it gives OfflineModeConfig(true) with that class's default refresh.
     */
    val offlineModeConfig: OfflineModeConfig by getWithFallback(builder.offlineModeConfig
            ?: OfflineModeConfig()) {
        val shouldPrefetchForOfflineMode = remoteConfig?.getBoolean(remoteConfigKeys.shouldPrefetchForOfflineModeKey)

        if (shouldPrefetchForOfflineMode == true) {
            val refreshMinutes = remoteConfig?.getLong(remoteConfigKeys.offlineModeRefreshMinutesKey)
            refreshMinutes?.let { OfflineModeConfig(true, it) }
                    ?: OfflineModeConfig(true)
        } else {
            null
        }
    }

    val youtubeDeveloperKey = builder.youtubeDeveloperKey

    val vimeoAuthConfig = builder.vimeoAuthConfig

    val editionEndpointConfig = builder.editionEndpointConfig

    val articleEndpointConfig = builder.articleEndpointConfig

    val collectionEndpointConfig = builder.collectionEndpointConfig

    /**
     * T is the concrete builder subtype, so chained setters return it. Each `as T` cast holds only
     * if a subclass passes itself as T, as AppConfig.Builder does.
     */
    open class Builder<T : Builder<T>> : SKAppConfig.Builder<T>() {
        internal var recentlyViewedArticlesLimit: Int? = null
        internal var pagingEnabled: Boolean? = null
        internal var adManager: AdManager? = null
        internal var offlineModeConfig: OfflineModeConfig? = null
        internal var youtubeDeveloperKey: String? = null
        internal var vimeoAuthConfig: VimeoAuthConfig? = null
        internal var editionEndpointConfig: EndpointConfig? = null
        internal var articleEndpointConfig: EndpointConfig? = null
        internal var collectionEndpointConfig: EndpointConfig? = null
        internal var nkRemoteConfigKeys: NKRemoteConfigKeys = NKRemoteConfigKeys()

        @Suppress("UNCHECKED_CAST")
        open fun recentlyViewedArticlesLimit(limit: Int) =
                apply { this.recentlyViewedArticlesLimit = limit } as T

        @Suppress("UNCHECKED_CAST")
        open fun pagingEnabled(enabled: Boolean) = apply { this.pagingEnabled = enabled } as T

        @Suppress("UNCHECKED_CAST")
        open fun adManager(adManager: AdManager) = apply { this.adManager = adManager } as T

        /**
         * This overload builds the AdManager at once. Whichever adManager overload is called last
         * wins.
         */
        @Suppress("UNCHECKED_CAST")
        open fun adManager(adInfoProvider: AdInfoProvider, adProviders: Map<String, AdProvider<*>>) =
                apply { this.adManager = AdManager(adInfoProvider, adProviders) } as T

        @Suppress("UNCHECKED_CAST")
        open fun offlineModeConfig(offlineModeConfig: OfflineModeConfig) =
                apply { this.offlineModeConfig = offlineModeConfig } as T

        @Suppress("UNCHECKED_CAST")
        open fun youtubeDeveloperKey(youtubeDeveloperKey: String) =
                apply { this.youtubeDeveloperKey = youtubeDeveloperKey } as T

        @Suppress("UNCHECKED_CAST")
        open fun vimeoAuthConfig(vimeoAuthConfig: VimeoAuthConfig) =
                apply { this.vimeoAuthConfig = vimeoAuthConfig } as T

        @Suppress("UNCHECKED_CAST")
        open fun editionEndpoint(editionEndpointConfig: EndpointConfig) =
                apply { this.editionEndpointConfig = editionEndpointConfig } as T

        @Suppress("UNCHECKED_CAST")
        open fun articleEndpoint(articleEndpointConfig: EndpointConfig) =
                apply { this.articleEndpointConfig = articleEndpointConfig } as T

        @Suppress("UNCHECKED_CAST")
        open fun collectionEndpoint(collectionEndpointConfig: EndpointConfig) =
                apply { this.collectionEndpointConfig = collectionEndpointConfig } as T

        @Suppress("UNCHECKED_CAST")
        open fun remoteConfigKeys(remoteConfigKeys: NKRemoteConfigKeys) =
                apply { this.nkRemoteConfigKeys = remoteConfigKeys } as T

        /**
         * Subclasses override this to return their own config type, as AppConfig.Builder does.
         */
        open fun build(): NKAppConfig = NKAppConfig(this)
    }

    /**
     * Subclasses can override any key. The protected keyPrefix lets overrides keep the same
     * prefix, as in "sk_android_paging_enabled".
     */
    open class NKRemoteConfigKeys {
        protected val keyPrefix = "sk_android_"

        open val recentlyViewedArticlesLimitKey = "$keyPrefix${"recently_viewed_articles_limit"}"

        open val pagingEnabledKey = "$keyPrefix${"paging_enabled"}"

        open val shouldPrefetchForOfflineModeKey = "$keyPrefix${"should_prefetch_for_offline_mode"}"

        open val offlineModeRefreshMinutesKey = "$keyPrefix${"offline_mode_refresh_minutes"}"
    }

    companion object {
        /**
         * Applied only when the builder leaves the limit unset.
         */
        const val DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT = 20
    }

}
