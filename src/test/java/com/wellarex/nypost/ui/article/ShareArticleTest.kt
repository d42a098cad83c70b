/*
 * Drives an article's share flow from start to finish. The article opens and the share menu item
 * is clicked. The share sheet's list is found among the activity's fragments, and its "Copy link"
 * entry is clicked. That click starts CopyToClipboardActivity instead of copying in place, so the
 * test builds that activity from the recorded intent before it reads the clipboard.
 */
package com.wellarex.nypost.ui.article

import android.content.ClipboardManager
import android.content.Context
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.ui.CopyToClipboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServers

/** The article's share action opens the share sheet; its copy-link entry puts the article's link on the clipboard. */
class ShareArticleTest : StartApp.AppTest() {

    @Test
    fun shareSheetsCopyLinkPutsTheArticleLinkOnTheClipboard() {
        val link = StandInServers.start().baseUrl() + "/media/pages/city-council-budget.html"
        val app = ApplicationProvider.getApplicationContext<Context>()
        val activity = openArticle("city-council-budget").get()
        waitFor { texts(activity.window.decorView).any { it.startsWith("City council passes budget") } }

        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_item_share))
        var list: ListView? = null
        // The share sheet appears as a fragment, so each pass rescans every fragment's views until
        // a ListView exists.
        waitFor {
            list = activity.supportFragmentManager.fragments.mapNotNull { it.view }
                .flatMap { views(it) }.filterIsInstance<ListView>().firstOrNull()
            list != null
        }
        val entry = (0 until list!!.adapter.count).first { list!!.adapter.getItem(it).toString() == "Copy link" }
        list!!.performItemClick(null, entry, entry.toLong())

        // Robolectric records a started activity without running it. Building
        // CopyToClipboardActivity from this intent is what writes the clip.
        val copy = shadowOf(activity).nextStartedActivity
        assertEquals(CopyToClipboardActivity::class.java.name, copy.component?.className)
        Robolectric.buildActivity(CopyToClipboardActivity::class.java, copy).setup()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The clip is the link with tracking parameters added, as in
        // link?utm_source=...&utm_medium=social. The clip itself is the failure message.
        assertTrue(clip, clip.startsWith("$link?utm_source="))
        assertTrue(clip, clip.endsWith("&utm_medium=social"))
    }
}
