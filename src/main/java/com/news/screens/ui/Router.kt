package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle

/**
 * An interface for a main application router that usually
 * contains the main navigation flow of a app.
 */
interface Router {

    /**
     * Should navigate to a Screen, given a context and a screen id
     */
    fun goToScreen(
        context: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle?>,
        screenId: String,
        theaterId: String,
        type: String,
        title: String? = null,
        extras: Bundle? = null
    ): Boolean

    /**
     * Should navigate to a Collection Screen, given a context and a screen id
     */
    fun goToCollection(collectionId: String, currentActivity: Context, colorStyles: Map<String, ColorStyle?>): Boolean {
        // Passes "collections" as the theater and "collection" as the type, with no screen ids,
        // title or extras.
        return goToScreen(
            currentActivity,
            emptyList(),
            colorStyles,
            collectionId,
            "collections",
            "collection"
        )
    }

    /**
     * Should navigate to an Article
     */
    fun goToArticle(
        articleId: String,
        currentActivity: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle?>,
        screenName: String?,
        theater: String,
        domain: String?
    ): Boolean {
        // screenName becomes the title, and extras stay null.
        return goToScreen(currentActivity, screenIds, colorStyles, articleId, theater, "article", screenName)
    }

    /**
     * This companion is empty so extension functions can be declared on Router's companion.
     */
    companion object
}
