package com.wellarex.nypost.ui.bookmark

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.ui.fragment.FragmentBuilder
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.ui.redesing.fragments.bookmarks.NYPBookmarksFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An article saved from its screen's menu shows in the saved-articles list; swiping its row away removes it; an empty list says so. */
class BookmarksTest : StartApp.AppTest() {

    private val title = "City council passes budget"

    @Test
    fun saveFromTheArticleListItAndSwipeItAway() {
        val article = openArticle("city-council-budget").get()
        waitFor { texts(article.window.decorView).any { it.startsWith(title) } }
        // The article menu shows its Save action: the article's metadata names the style of its saved tile.
        val saveShown = { shadowOf(article).optionsMenu?.findItem(R.id.save_action)?.isVisible == true }
        waitFor { saveShown() }
        assertTrue(saveShown())
        assertTrue(shadowOf(article).clickMenuItem(R.id.save_action))

        val main = onboardedMain().get()
        val root = main.window.decorView
        waitFor { texts(root).any { it.startsWith(title) } }
        // What the side menu's Saved Articles entry does (NYPSectionsContainerFragment.showBookmarks).
        main.replaceFragment("bookmarks", FragmentBuilder { NYPBookmarksFragment() }, "bookmarks", false)
        val list = { main.supportFragmentManager.findFragmentByTag("bookmarks")?.view }
        val listed = { list()?.let { v -> views(v).any { it is TextView && it.isShown && it.text.startsWith(title) } } == true }
        waitFor { listed() }
        // The saved article's headline shows on the screen, below its thumbnail.
        val headline = views(list()!!).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith(title) }
        val at = IntArray(2).also { headline.getLocationInWindow(it) }
        assertTrue(at[1] + headline.height <= root.height)
        // A swipe the list was not ready for is swiped again, as a reader would. The row leaves at once; the stored
        // list follows off the main thread and may show it once more before then.
        var goneFor = 0
        repeat(3) {
            if (listed()) {
                var row: View = views(list()!!).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith(title) }
                while (row.parent !is RecyclerView) row = row.parent as View
                swipe(row)
                goneFor = 0
                repeat(60) { if (goneFor < 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50); goneFor = if (listed()) 0 else goneFor + 1 } }
            }
        }
        assertFalse(listed())
    }

    @Test
    fun inDarkModeAnEmptyListSaysSoReadably() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val main = onboardedMain().get()
        waitFor { texts(main.window.decorView).any { it.startsWith(title) } }
        main.replaceFragment("bookmarks", FragmentBuilder { NYPBookmarksFragment() }, "bookmarks", false)
        val empty = { views(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text == "No saved articles" } }
        waitFor { empty() != null }
        val list = generateSequence<View>(empty()!!) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }
        assertTrue(ColorUtils.calculateContrast(empty()!!.currentTextColor, list) >= 4.5)
    }

    private fun swipe(row: View) {
        val time = SystemClock.uptimeMillis()
        val width = row.width.coerceAtLeast(400).toFloat()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to width / 2, MotionEvent.ACTION_MOVE to width * 0.8f,
            MotionEvent.ACTION_UP to width * 0.8f).forEachIndexed { i, (action, x) ->
            row.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50L, action, x, 20f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
