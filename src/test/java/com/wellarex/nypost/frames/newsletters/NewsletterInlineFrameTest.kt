package com.wellarex.nypost.frames.newsletters

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.sylavel.newskit.audio.hostAudioService
import com.wellarex.nypost.ui.article.NYPArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import standin.server.StandInServers

/** The every-frame article's newsletter frame signs a reader's email up with the stand-in. */
class NewsletterInlineFrameTest : StartApp.AppTest() {

    @Test
    fun theFrameSignsTheEmailUp() {
        val servers = StandInServers.start()
        hostAudioService() // the article's audio frames bind to it
        val intent = Intent(ApplicationProvider.getApplicationContext(), NYPArticleActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("every-frame"))
        val activity = Robolectric.buildActivity(NYPArticleActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        var recycler: RecyclerView? = null
        waitFor { views(root).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 20 }.also { recycler = it } != null }
        var email: EditText? = null
        for (position in 0 until recycler!!.adapter!!.itemCount) {
            recycler!!.scrollToPosition(position)
            waitFor { true }
            email = root.findViewById(R.id.emailET)
            if (email != null) break
        }
        val frame = email!!.parent as View

        email.setText("reader@mail.example")
        frame.findViewById<TextView>(R.id.buttonTV).performClick()
        waitFor { frame.findViewById<View>(R.id.successTV).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, frame.findViewById<View>(R.id.successTV).visibility)
        assertEquals(setOf("morning-report"), servers.marketing.subscriptions("reader@mail.example"))
    }
}
