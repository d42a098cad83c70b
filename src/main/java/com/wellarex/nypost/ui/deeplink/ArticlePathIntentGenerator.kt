/*
 * Builds article intents from link paths, changing the base generator's rules for the article id,
 * the theater and the campaign URL.
 */
package com.wellarex.nypost.ui.deeplink

import android.net.Uri
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.ui.router.NYPIntentHelper

class ArticlePathIntentGenerator(
    uri: Uri,
    intentHelper: NYPIntentHelper,
    private val originalUri: Uri,
    private val customScheme: String
) : ExternalURIPathsGenerator(uri, intentHelper) {

    override fun getArticleId(): String? {
        // Any "amp" segment means no article, so /news/amp gives null and /news/slug gives "slug".
        return uri.pathSegments.takeUnless {
            it.contains("amp")
        }?.lastOrNull()
    }

    /**
     * Links whose original scheme is the custom scheme open in the default theater. All others use
     * the universal article link theater.
     */
    override fun getTheaterId(): String = (
        if (originalUri.scheme == customScheme) DefaultTheaterProviderImpl.defaultTheaterID else null
        ) ?: DefaultTheaterProviderImpl.universalArticleLinkTheaterID

    override fun getCampaignUrl(): String? = null
}
