/*
 * Declares one non-null theater ID for each context, such as search, saved issues, tags and
 * podcasts; DefaultTheaterProviderImpl in this package supplies the values.
 */
package com.wellarex.nypost.models.app

interface DefaultTheaterProvider {

    val defaultTheaterID: String
    val bookmarksArticleTheaterID: String
    val searchTheaterID: String
    val searchArticleTheaterID: String
    val savedIssueTheaterID: String
    val universalArticleLinkTheaterID: String
    val pushNotificationlArticleTheaterID: String
    val tagCollectionTheaterID: String
    val tagArticleTheaterID: String
    val tagArticleSyndicatedTheaterID: String
    val podcastTheaterID: String
}
