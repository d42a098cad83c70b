/*
 * Router whose goToScreen always throws UnsupportedOperationException, so the inherited
 * goToCollection and goToArticle fail as well.
 */
package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle

class StubRouter : Router {
    /**
     * Narrowing Boolean to Nothing tells the compiler this call never returns normally.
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
    ): Nothing {
        throw UnsupportedOperationException()
    }
}
