package com.wellarex.nypost.ui.article

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.golmobile.nypost.AppTestRunner
import com.pixplicity.easyprefs.library.Prefs
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.sylavel.newskit.audio.hostAudioService
import com.wellarex.nypost.ui.NYPMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServers

/** A tap on an article of the home feed opens it in NYPArticleActivity; a swipe shows the section's next article. */
@RunWith(AppTestRunner::class)
class OpenArticleTest {

    companion object {
        /** Before the app starts, so that its host setting points at the stand-in. */
        @JvmStatic
        @BeforeClass
        fun standIns() {
            StandInServers.start()
        }
    }

    @Test
    fun anArticleOpensFromTheFeedAndSwipesToTheNext() {
        Prefs.putBoolean("user_onboarded", true)
        hostAudioService()
        val main = Robolectric.buildActivity(NYPMainActivity::class.java).setup().get()
        val feed = main.window.decorView
        waitFor { texts(feed).any { it.startsWith("City council passes budget") } }
        val title = views(feed).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith("City council passes budget") }
        val chain = generateSequence<View>(title) { it.parent as? View }.toList()
        (chain.firstOrNull { it.hasOnClickListeners() } ?: error(chain.joinToString { it.javaClass.simpleName })).performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NYPArticleActivity::class.java.name, intent.component?.className)
        val article = Robolectric.buildActivity(NYPArticleActivity::class.java, intent).setup().get()
        val root = article.window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }
        assertTrue(texts(root).any { it.startsWith("City council passes budget") })

        val pager = views(root).filterIsInstance<ViewPager>().first()
        pager.currentItem = pager.currentItem + 1
        waitFor { texts(root).any { it.startsWith("New subway signals") } }
        assertTrue(views(root).filterIsInstance<TextView>().any { it.isShown && it.text.startsWith("New subway signals") })
    }
}
