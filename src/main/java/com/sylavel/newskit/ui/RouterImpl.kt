/*
 * Turns navigation requests into screen intents from IntentHelper and starts them, returning false
 * when the helper reports an intent as unsafe. Both intent-building methods drop null color styles
 * first. goToLinkedArticle routes through goToScreen, which first lets a current TheaterActivity
 * handle the route in place and builds an intent only if it does not.
 */
package com.sylavel.newskit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity

/**
 * The RouterImpl class is responsible for handling navigation to article theaters and managing intents.
 */
open class RouterImpl(val intentHelper: IntentHelper) : Router {

    open fun goToLinkedArticle(
        articleId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle?>
    ) {
        // These extras mark the screen as a linked article and turn off the default back press for
        // the article theater.
        val extras = Bundle().apply {
            putBoolean("ArticleTheaterActivity.defaultBackPress", false)
            putBoolean("ArticleTheaterActivity.linkedArticle", true)
        }

        // The article id serves as both the only screen id and the target screen, with theater
        // "default-article", type "article" and no title.
        goToScreen(
            currentActivity, listOf(articleId), colorStyles,
            articleId, "default-article", "article", null, extras
        )
    }

    open fun goToTheater(
            context: Context,
            theaterId: String,
            colorStyles: Map<String, ColorStyle?>,
            type: String,
            title: String?,
            extras: Bundle?
    ): Boolean {
        // The unchecked cast holds once null values are filtered out. Unlike goToScreen, this
        // passes an empty screen list and a null screen id.
        val intent = intentHelper.createScreenIntent(type, emptyList(), (colorStyles.filterValues { it != null } as Map<String, Any>), null, theaterId, title, extras)
                .takeIf { intentHelper.isIntentSafe(it) } ?: return false
        context.startActivity(intent)
        return true
    }

    /**
     * Launches a screen. If the context is a [TheaterActivity] that handles the route itself,
     * no new theater is launched.
     */
    override fun goToScreen(
            context: Context,
            screenIds: List<String>,
            colorStyles: Map<String, ColorStyle?>,
            screenId: String,
            theaterId: String,
            type: String,
            title: String?,
            extras: Bundle?
    ): Boolean {

        // When the route is handled in place, this returns true without starting an activity. A
        // false result falls through to launching a new theater.
        if (context is TheaterActivity) {
            if (context.handleScreenRoute(screenId, theaterId)) {
                return true
            }
        }

        // Keeps the caller's list only when it contains screenId. For example, ids [a, b] with
        // screenId c become [c], so the target is always in the list passed on.
        val realScreenIdsList = if (screenIds.contains(screenId)) screenIds else null
        val indexedScreenIdsList = realScreenIdsList ?: listOf(screenId)
        val intent: Intent? = intentHelper.createScreenIntent(type,
                indexedScreenIdsList,
                (colorStyles.filterValues { it != null } as Map<String, Any>),
                screenId,
                theaterId,
                title,
                extras)
                .takeIf { intentHelper.isIntentSafe(it) }
        if (intent == null) return false

        context.startActivity(intent)
        return true
    }
}
