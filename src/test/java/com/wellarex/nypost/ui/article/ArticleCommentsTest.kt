package com.wellarex.nypost.ui.article

import android.content.Intent
import android.view.View
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.comments.commentsReady
import landaZo.core.presentation.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** An article with comments shows the comments action in its toolbar; a tap opens the article's conversation. */
class ArticleCommentsTest : StartApp.AppTest() {

    @Test
    fun theToolbarsCommentsActionOpensTheConversation() {
        commentsReady()
        val activity = openArticle("city-council-budget").get()
        val root = activity.window.decorView
        val action = { activity.findViewById<View>(R.id.menu_item_comments)?.isShown == true }
        waitFor { texts(root).any { it.startsWith("City council passes budget") } && action() }
        assertTrue(action())

        activity.findViewById<View>(R.id.menu_item_comments).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(NavigationActivity::class.java.name, next?.component?.className)
    }
}
