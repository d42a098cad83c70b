/*
 * Follows one account from non-member to member across the feed and the article screen. The first
 * test registers through blaizeService, opens the Sports tab and finds the lock view among the
 * premium tile's ancestors. It then opens the article and scrolls to its end until the paywall
 * text shows. Next it marks the email as a member on the server, logs in as a member, and waits in
 * the same open screens for the lock to hide and the whole body to show. The second test opens an
 * article directly and checks that the paywall's parts stack from top to bottom and that the tap
 * lands on the not-member container.
 */
package com.wellarex.nypost.frames

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.github.kittinunf.result.Result
import com.google.android.material.tabs.TabLayout
import com.sylavel.newskit.call
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.ui.article.NYPArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServers
import java.time.Duration

/**
 * A premium article's tile in the feed is locked for a signed-in non-member, and the article shows the paywall in place
 * of its end; once the account is a member, the tile opens up and the article shows its whole body.
 */
class PremiumGateTest : StartApp.AppTest() {

    @Test
    fun thePremiumTileIsLockedUntilTheReaderIsAMember() {
        val servers = StandInServers.start()
        val account = ApplicationProvider.getApplicationContext<NYPostApp>().blaizeService
        val email = "premium.reader@mail.example"
        // The registration's Result must be Success; otherwise the rest of the test would run with
        // no account.
        assertTrue(call { account.startRegister(LoginRegisterBody("Pat", "Reader", email, "s3cret")) } is Result.Success)

        val screen = onboardedMain()
        val activity = screen.get()
        val root = activity.window.decorView
        waitFor { views(root).any { it is TextView && it.isShown && it.text == "Sports" } }
        // Idles one second before the tab tap, as the other tab walks do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sports = views(root).filterIsInstance<TextView>().first { it.isShown && it.text == "Sports" }
        generateSequence<View>(sports) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        // Walks up from the premium headline and returns the first ancestor's
        // premium_content_lock; it is null while no such headline is shown and is looked up again
        // on each call.
        val lock = {
            val title = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.startsWith("Five questions before") }
            generateSequence<View>(title) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById<View?>(R.id.premium_content_lock) }
        }
        waitFor { lock() != null }
        assertTrue(lock()!!.isShown)
        val title = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith("Five questions before") }
        // Clicks the nearest clickable ancestor of the headline, counting the headline itself.
        generateSequence<View>(title) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val article = Robolectric.buildActivity(NYPArticleActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val page = article.get().window.decorView
        // Each call scrolls every list to its last item, then idles and returns the page texts; a
        // 10-item adapter scrolls to 9, and a list with no adapter scrolls to 0.
        val end = {
            views(page).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
            shadowOf(Looper.getMainLooper()).idle()
            texts(page)
        }
        val paywalled = { end().any { it.startsWith("Read this article and all sports content") } }
        waitFor { paywalled() }
        assertTrue(paywalled())

        // Membership changes on the server first and a member login picks it up; the feed and
        // article are not reopened, so the open screens must update on their own.
        servers.accounts.setMember(email, true)
        assertTrue(call { account.startLogInMember(LoginRegisterBody(email, "s3cret")) } is Result.Success)
        waitFor { lock()?.isShown == false }
        assertFalse(lock()!!.isShown)
        waitFor { !paywalled() }
        assertTrue(end().contains("Teams out of the race are expected to sell veterans on expiring contracts."))
        assertFalse(paywalled())
        article.pause().stop().destroy()
        call { account.logout() }
        screen.pause().stop().destroy() // the reader leaves; its video tiles let their players go
    }

    @Test
    fun thePaywallReadsDownFromTheCutParagraphToTheSignUpWhichTakesTheTap() {
        StandInServers.start()
        val page = openArticle("trade-deadline").get().window.decorView
        // The expected order from top to bottom; the position check compares neighbours in this
        // list.
        val parts = listOf(R.id.view_to_override, R.id.log_in_txt, R.id.read_article_subscribe_tv, R.id.line1_tv, R.id.line2_tv, R.id.not_sports_member_tv)
        waitFor {
            views(page).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
            page.findViewById<TextView>(R.id.line1_tv)?.text?.isNotEmpty() == true
        }
        // Reads each part's y from getLocationOnScreen; if any id is missing from the page,
        // findViewById returns null and the call throws.
        val tops = parts.map { id -> IntArray(2).also { page.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        // Tops must rise strictly, so [100, 140, 140] fails on its second pair because two parts
        // share a y.
        assertTrue(tops.toString(), tops.zipWithNext().all { (above, below) -> above < below })
        val signUp = page.findViewById<View>(R.id.not_sports_member_tv)
        // The nearest clickable view, counting the sign-up text itself, must be
        // paywall_not_member_container; a listener on the text itself would fail this.
        assertEquals(R.id.paywall_not_member_container, generateSequence(signUp) { it.parent as? View }.first { it.hasOnClickListeners() }.id)
    }
}
