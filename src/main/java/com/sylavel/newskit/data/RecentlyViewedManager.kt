package com.sylavel.newskit.data

import android.content.SharedPreferences
import com.google.gson.Gson
import com.news.screens.util.extensions.parseList
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.article.StoredArticleMetadata

/**
 * Support manager for handling recently viewed articles, stored as JSON in shared preferences. The
 * maximum number of items to store is [recentlyViewedArticleLimit], by default
 * [NKAppConfig.recentlyViewedArticlesLimit].
 */
open class RecentlyViewedManager @JvmOverloads constructor(
    val metadataClass: Class<out StoredArticleMetadata>,
    val gson: Gson,
    val sharedPreferences: SharedPreferences,
    appConfig: NKAppConfig,
    val recentlyViewedArticleLimit: Int = appConfig.recentlyViewedArticlesLimit
) {

    companion object {
        /**
         * The whole list is stored as one JSON array under this key.
         */
        const val RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY =
            "recently-viewed-articles-json"
    }

    /**
     * Returns a list of all items currently stored.
     *
     * @return The current list of viewed articles metadata.
     */
    open fun getItems(): List<StoredArticleMetadata> {
        // A missing key reads as an empty array.
        val recentsJson =
            sharedPreferences.getString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, "[]")

        // Covers getString returning null when the key is present with a null value.
        @Suppress("UNCHECKED_CAST")
        return gson.parseList(recentsJson ?: "[]", metadataClass) as List<StoredArticleMetadata>
    }

    /**
     * Adds a new item to the front of the store, keeping at most
     * [recentlyViewedArticleLimit] items.
     *
     * @param metadata Details about the article shown.
     */
    open fun add(metadata: StoredArticleMetadata) {
        val recentMetadata = getItems().toMutableList()

        // Equal entries are dropped first, so a re-viewed article appears once, moved to the
        // front.
        recentMetadata.removeAll { it == metadata }
        recentMetadata.add(0, metadata)

        // With limit 3, [A,B,C] plus D gives [D,A,B,C], stored as [D,A,B]. A limit of zero stores
        // an empty list; a negative one makes take throw.
        val toStore = if (recentMetadata.size > recentlyViewedArticleLimit) {
            recentMetadata.take(recentlyViewedArticleLimit)
        } else {
            recentMetadata
        }

        sharedPreferences.edit()
            .putString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, gson.toJson(toStore))
            .apply()
    }

    /**
     * Removes all recently viewed items.
     */
    open fun clear() {
        // Removing the key makes getItems fall back to an empty list.
        sharedPreferences.edit().remove(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY).apply()
    }
}
