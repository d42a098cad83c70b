/*
 * Connects the router's flavor hooks to concrete screens. Articles open NYPArticleActivity and
 * collections reuse NYPMainActivity. The podcast-info intent is built by PodcastInfoActivity with
 * the context the caller supplies.
 */
package com.wellarex.nypost.ui.router

import android.content.Context
import android.content.Intent

import com.wellarex.nypost.ui.NYPMainActivity
import com.wellarex.nypost.ui.article.NYPArticleActivity
import com.wellarex.nypost.ui.audio.PodcastInfoActivity

class RouterFlavorIntentImpl : RouterFlavorIntentInt {
    override fun getArticleIntentClass(): Class<*> = NYPArticleActivity::class.java
    override fun getCollectionIntentClass(): Class<*> = NYPMainActivity::class.java
    override fun getPodcastInfoIntent(context: Context, title: String, info: String): Intent {
        return PodcastInfoActivity.getIntent(context, title, info)
    }
}
