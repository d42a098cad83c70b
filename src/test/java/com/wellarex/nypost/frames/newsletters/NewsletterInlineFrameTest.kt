/*
 * Exercises the newsletter frame in two ways: inside the "every-frame" article, and through a view
 * holder bound directly to frames parsed from JSON with Gson. The article tests all reach the
 * frame through newsletterFrame. That helper starts the servers and the host audio service before
 * opening the article. The holder tests use frameInHost with the frame's own Factory and
 * ViewHolderFactory, then unbind and rebind frames to check that each frame's state follows it.
 * Sign-up is confirmed twice: once in the view, and once in the subscriptions that the marketing
 * server records.
 */
package com.wellarex.nypost.frames.newsletters

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.google.gson.Gson
import com.sylavel.newskit.frameInHost
import com.sylavel.newskit.scrollUntil
import com.sylavel.newskit.waitFor
import com.sylavel.newskit.audio.hostAudioService
import com.wellarex.nypost.frames.NewsletterInlineFrame
import com.wellarex.nypost.frames.params.NewsletterInlineFrameParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServers

/** The every-frame article's newsletter frame signs a reader's email up with the stand-in; a typed email reads in dark mode. */
class NewsletterInlineFrameTest : StartApp.AppTest() {

    /** The every-frame article's newsletter frame, scrolled to. */
    private fun newsletterFrame(): View {
        // The returned servers are discarded here; a test that needs to query them calls start
        // itself.
        StandInServers.start()
        hostAudioService() // the article's audio frames bind to it
        val root = openArticle("every-frame").get().window.decorView
        // Scrolls until the email field exists, then returns its parent. Every later lookup by id
        // then searches only that frame's layout.
        return scrollUntil(root) { root.findViewById<EditText>(R.id.emailET) }.parent as View
    }

    @Test
    fun theFrameSignsTheEmailUp() {
        // Kept so the marketing server's recorded subscriptions can be read after the click.
        val servers = StandInServers.start()
        val frame = newsletterFrame()
        val email = frame.findViewById<EditText>(R.id.emailET)

        email.setText("reader@mail.example")
        frame.findViewById<TextView>(R.id.buttonTV).performClick()
        // The sign-up finishes asynchronously, so the success view's visibility is polled before
        // it is asserted.
        waitFor { frame.findViewById<View>(R.id.successTV).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, frame.findViewById<View>(R.id.successTV).visibility)
        // The address must be subscribed to exactly one list, morning-report.
        assertEquals(setOf("morning-report"), servers.marketing.subscriptions("reader@mail.example"))
    }

    @Test
    fun inDarkModeATypedEmailReadsOnTheArticlesWhiteList() {
        // Night mode is set before the article opens, so the frame inflates with the dark theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val email = newsletterFrame().findViewById<EditText>(R.id.emailET)
        email.setText("reader@mail.example")
        // The text must reach a contrast of at least 4.5 against white, since the article's list
        // stays white in dark mode.
        assertTrue(ColorUtils.calculateContrast(email.currentTextColor, Color.WHITE) >= 4.5)
    }

    @Test
    fun theEmailFieldAndTheButtonSayWhatTheyAreFor() {
        val frame = newsletterFrame()
        assertEquals("Your email address", frame.findViewById<EditText>(R.id.emailET).hint?.toString())
        assertEquals("Sign up", frame.findViewById<TextView>(R.id.buttonTV).text.toString())
    }

    @Test
    fun theTitleLeadsTheFrame() {
        val frame = newsletterFrame()
        // The parts are listed in the order they must appear, from top to bottom.
        val parts = listOf(R.id.titleTV, R.id.mainTV, R.id.emailET, R.id.buttonTV, R.id.termsTV).map { frame.findViewById<View>(it) }
        assertEquals("Morning Report", (parts[0] as TextView).text.toString())
        // zipWithNext turns the five parts into four adjacent pairs. Each upper part's bottom must
        // not pass the lower part's top, so any overlap or swap fails.
        assertTrue(parts.zipWithNext().all { (above, below) -> above.bottom <= below.top })
    }

    /** A newsletter frame of the given params, as the feed's JSON gives them. */
    private fun frame(context: android.content.Context, json: String) =
        NewsletterInlineFrame.Factory().make(context, Gson().fromJson(json, NewsletterInlineFrameParams::class.java))

    @Test
    fun aReboundHolderShowsEachFramesOwnTypedEmail() {
        // The first frame's params carry an empty email text.
        val holder = frameInHost(NewsletterInlineFrame.ViewHolderFactory()) { frame(it, """{"email": {"txt": {"text": ""}}}""") }
        // This exact frame object is kept so it can be bound again later.
        val typedInto = holder.frame!!
        val email = holder.itemView.findViewById<EditText>(R.id.emailET)
        email.setText("reader@mail.example")
        holder.unbind()
        // A second frame parsed from empty params must show an empty field. Text typed for one
        // frame must not leak into another.
        holder.bind(frame(holder.itemView.context, "{}"))
        assertEquals("", email.text.toString())
        holder.unbind()
        // Binding the first frame again must bring back the text that was typed while it was
        // bound.
        holder.bind(typedInto)
        assertEquals("reader@mail.example", email.text.toString())
    }

    @Test
    fun aDismissBoxReboundAfterASignUpCanBeClosed() {
        // The first frame is a dismiss-style box already in COMPLETED mode, as after a sign-up.
        val holder = frameInHost(NewsletterInlineFrame.ViewHolderFactory()) { frame(it, """{"style": "dismiss", "mode": "COMPLETED"}""") }
        holder.unbind()
        holder.bind(frame(holder.itemView.context, """{"style": "dismiss"}"""))
        // The second frame has no mode, so its close text must be visible again rather than
        // keeping the first frame's completed look.
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.close_text).visibility)
    }
}
