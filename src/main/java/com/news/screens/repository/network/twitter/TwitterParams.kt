/*
 * Holds oEmbed options. Only tweetId, width and isDarkOn can be changed, and tweetId must be set
 * before it is read.
 */
package com.news.screens.repository.network.twitter

/**
 * Data holder for twitter params
 */
class TwitterParams {
    lateinit var tweetId: String
    var width = 325
    var isDarkOn = false
    val alignment = Alignment.NONE
    val isDnt = false
    val isHideThread = false
    val language = TwitterLanguage.ENGLISH
    val isOmitScript = false
    val isHideMedia = false
}
