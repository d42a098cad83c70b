/*
 * Holds optional theater IDs taken from publication metadata, one for each context; a null field
 * makes DefaultTheaterProviderImpl use its built-in ID for that context, and the class is
 * Serializable.
 */
package com.wellarex.nypost.models.app

import java.io.Serializable

data class DefaultTheaters(
    val defaultTheaterID: String?,
    val bookmarksArticleTheaterID: String?,
    val searchTheaterID: String?,
    val searchArticleTheaterID: String?,
    val savedIssueTheaterID: String?,
    val universalArticleLinkTheaterID: String?,
    val pushNotificationlArticleTheaterID: String?,
    val tagCollectionTheaterID: String?,
    val tagArticleTheaterID: String?,
    val tagArticleSyndicatedTheaterID: String?,
    val podcastTheaterID: String?
) : Serializable
