/*
 * Declares the article and collection activity classes and the podcast-info intent that
 * NYPIntentHelper requests.
 */
package com.wellarex.nypost.ui.router

import android.content.Context
import android.content.Intent

interface RouterFlavorIntentInt {
    fun getArticleIntentClass(): Class<*>
    fun getCollectionIntentClass(): Class<*>
    fun getPodcastInfoIntent(context: Context, title: String, info: String): Intent
}
