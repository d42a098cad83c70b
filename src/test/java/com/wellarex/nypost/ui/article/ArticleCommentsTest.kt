package com.wellarex.nypost.ui.article

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.comments.commentsReady
import landaZo.core.presentation.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An article with comments shows the comments action in its toolbar; a tap opens the article's conversation. */
class ArticleCommentsTest : StartApp.AppTest() {

    @Test
    fun theToolbarsCommentsActionOpensTheConversation() {
        commentsReady()
        val app = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(app, NYPArticleActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("city-council-budget"))
        val activity = Robolectric.buildActivity(NYPArticleActivity::class.java, intent).setup().get()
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
