/*
 * Supplies theater IDs from one process-wide holder. setApp copies the DefaultTheaters from the
 * app's publication metadata, and each getter reads the matching field, falling back to a fixed ID
 * when nothing was set or that field is null. Reads made before setApp get only the fallbacks.
 */
package com.wellarex.nypost.models.app

import com.news.screens.models.base.App
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.models.NYPPublicationMetadata

object DefaultTheaterProviderImpl : DefaultTheaterProvider {

    /**
     * Stays null until setApp finds metadata carrying defaultTheaters; because this is an object,
     * every caller shares it.
     */
    private var defaultTheaters: DefaultTheaters? = null
    override val defaultTheaterID: String
        get() = defaultTheaters?.defaultTheaterID ?: "default-article"
    override val bookmarksArticleTheaterID: String
        get() = defaultTheaters?.bookmarksArticleTheaterID ?: "saved-article"
    override val searchTheaterID: String
        get() = defaultTheaters?.searchTheaterID ?: "search"
    override val searchArticleTheaterID: String
        get() = defaultTheaters?.searchArticleTheaterID ?: "search-article"
    override val savedIssueTheaterID: String
        get() = defaultTheaters?.savedIssueTheaterID ?: "saved-issue"
    override val universalArticleLinkTheaterID: String
        get() = defaultTheaters?.universalArticleLinkTheaterID ?: "slug-article"
    override val pushNotificationlArticleTheaterID: String
        get() = defaultTheaters?.pushNotificationlArticleTheaterID ?: "push-article"
    override val tagCollectionTheaterID: String
        get() = defaultTheaters?.tagCollectionTheaterID ?: "tag-collection"
    override val tagArticleTheaterID: String
        get() = defaultTheaters?.tagArticleTheaterID ?: "tag-article"
    override val tagArticleSyndicatedTheaterID: String
        get() = defaultTheaters?.tagArticleSyndicatedTheaterID ?: "tag-article-syndicated"
    override val podcastTheaterID: String
        get() = defaultTheaters?.podcastTheaterID ?: "podcasts"

    /**
     * Skips apps that are not NYPBaseNewskitApp or that have no metadata; non-null metadata of any
     * other type makes the cast throw ClassCastException.
     */
    fun setApp(app: App<*>) {
        (app as? NYPBaseNewskitApp)?.metadata?.let { publicationMetadata ->
            (publicationMetadata as NYPPublicationMetadata).let { nypMetadata ->
                nypMetadata.defaultTheaters?.let {
                    // A null defaultTheaters leaves the earlier value in place, so setApp never
                    // clears it.
                    defaultTheaters = it
                }
            }
        }
    }
}
