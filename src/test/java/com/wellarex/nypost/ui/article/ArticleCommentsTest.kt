/*
 * Both tests call commentsReady(), open the "city-council-budget" article, wait until its toolbar
 * shows the comments item, tap it and take the intent that the tap queues from the activity's
 * shadow. The first test checks that the intent targets NavigationActivity. The second sets night
 * mode before the article is built, builds NavigationActivity from the captured intent and checks
 * its back arrow against the first opaque background above it, for a contrast ratio of at least
 * 4.5.
 */
package com.wellarex.nypost.ui.article

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.comments.commentsReady
import landaZo.core.presentation.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An article with comments shows the comments action in its toolbar; a tap opens the article's conversation, whose back arrow shows in dark mode. */
class ArticleCommentsTest : StartApp.AppTest() {

    @Test
    fun theToolbarsCommentsActionOpensTheConversation() {
        commentsReady()
        val activity = openArticle("city-council-budget").get()
        val root = activity.window.decorView
        // The item is looked up again on each call and is false while it is missing, because it
        // only exists once the toolbar's menu is built.
        val action = { activity.findViewById<View>(R.id.menu_item_comments)?.isShown == true }
        waitFor { texts(root).any { it.startsWith("City council passes budget") } && action() }
        assertTrue(action())

        activity.findViewById<View>(R.id.menu_item_comments).performClick()
        var next: Intent? = null
        // nextStartedActivity returns the next queued intent or null, so the loop repeats until
        // the tap's intent arrives and keeps it in next.
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(NavigationActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun inDarkModeTheConversationsBackArrowShows() {
        commentsReady()
        // Set before the activity is built so that the article, and the screen it starts, are
        // created in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val activity = openArticle("city-council-budget").get()
        waitFor { activity.findViewById<View>(R.id.menu_item_comments)?.isShown == true }
        activity.findViewById<View>(R.id.menu_item_comments).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        // Robolectric records the started intent but does not launch its activity, so the
        // conversation screen is built from it here.
        val screen = Robolectric.buildActivity(NavigationActivity::class.java, next).setup().get()
        val back = { screen.findViewById<ImageView>(R.id.ivBack)?.takeIf { it.isShown } }
        waitFor { back() != null }
        // The arrow's art is black; a tint gives it its colour.
        val arrow = ImageViewCompat.getImageTintList(back()!!)?.defaultColor ?: Color.BLACK
        // Walks up from the arrow to the first ColorDrawable background with full alpha;
        // translucent and non-colour backgrounds are skipped, and firstNotNullOf throws if none is
        // found.
        val behind = generateSequence<View>(back()) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }
        // 4.5 is the WCAG minimum contrast ratio for normal text.
        assertTrue(ColorUtils.calculateContrast(arrow, behind) >= 4.5)
    }
}
