/*
 * Each test opens an article screen, either by tapping a headline in onboardedMain's feed and
 * building NYPArticleActivity from the intent that the tap queues, or directly with openArticle,
 * and then polls with waitFor until the wanted texts appear. Most tests first call
 * hostAudioService, and those that open "kit-frames" or "every-frame" also call
 * startSessionService. The readability checks share one rule: a text's colour against the first
 * opaque ColorDrawable behind it (solidBackground) must reach a contrast ratio of 4.5, with
 * drawnColour preferring a span's colour to the view's own. scrollUntil and shownBelowItsText
 * scroll lists until the view they look for appears. The last two tests build single frames with
 * frameInHost from parameters that Gson parses from JSON.
 */
package com.wellarex.nypost.ui.article

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import br.com.golmobile.nypost.WebSettingsCompatShadow
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.wellarex.nypost.frames.NYPHoroscopeFrame
import com.wellarex.nypost.frames.NYPTimestampBodyFrame
import com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams
import com.wellarex.nypost.frames.params.TimestampBodyFrameParams
import com.wellarex.nypost.ui.audio.PodcastInfoActivity
import com.sylavel.newskit.frameInHost
import com.sylavel.newskit.scrollUntil
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.sylavel.newskit.audio.hostAudioService
import com.sylavel.newskit.audio.startSessionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A tap on an article of the home feed opens it in NYPArticleActivity; a swipe shows the section's next article. A live
 * article's refresh brings a "new content" pill whose tap shows the new update; a long read goes on to its next page (opened
 * from its section's tile, on to its last page and tags); an
 * article shows its tags, apart, a long read's after its last page; in dark mode a followable topic's name and the
 * kit-frames and every-frame articles' texts read on their white list, down to their end.
 */
@Config(shadows = [WebSettingsCompatShadow::class])
class OpenArticleTest : StartApp.AppTest() {

    @Test
    fun anArticleOpensFromTheFeedAndSwipesToTheNext() {
        hostAudioService()
        val main = onboardedMain().get()
        val feed = main.window.decorView
        waitFor { texts(feed).any { it.startsWith("City council passes budget") } }
        val title = views(feed).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith("City council passes budget") }
        // The headline's ancestors up to the root; the tap goes to the first one with a click
        // listener, and if none has one the error lists their class names.
        val chain = generateSequence<View>(title) { it.parent as? View }.toList()
        (chain.firstOrNull { it.hasOnClickListeners() } ?: error(chain.joinToString { it.javaClass.simpleName })).performClick()

        // The tap only queues the intent, so the article activity is built from it by hand.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NYPArticleActivity::class.java.name, intent.component?.className)
        val article = Robolectric.buildActivity(NYPArticleActivity::class.java, intent).setup().get()
        val root = article.window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }
        assertTrue(texts(root).any { it.startsWith("City council passes budget") })

        val pager = views(root).filterIsInstance<ViewPager>().first()
        // Moving the pager on by one page stands for the swipe to the section's next article.
        pager.currentItem = pager.currentItem + 1
        waitFor { texts(root).any { it.startsWith("New subway signals") } }
        assertTrue(views(root).filterIsInstance<TextView>().any { it.isShown && it.text.startsWith("New subway signals") })
    }

    @Test
    fun thePodcastInfoActionReadsOnTheArticlesToolbar() {
        hostAudioService()
        val article = openArticle("winter-storm").get()
        val toolbar = article.findViewById<Toolbar>(R.id.toolbar)
        val info = { views(toolbar).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Podcast info" } }
        // This also waits for a ColorDrawable background, because the cast on the next line needs
        // one.
        waitFor { info() != null && toolbar.background is android.graphics.drawable.ColorDrawable }
        val bar = (toolbar.background as android.graphics.drawable.ColorDrawable).color
        // The text colour is blended onto the bar before it is measured, so a translucent text
        // colour is checked as it is drawn.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(androidx.core.graphics.ColorUtils.compositeColors(info()!!.currentTextColor, bar), bar) >= 4.5)
    }

    @Test
    fun theSectionTitleReadsOnTheArticlesToolbar() {
        hostAudioService()
        val main = onboardedMain().get()
        waitFor { texts(main.window.decorView).any { it.startsWith("City council passes budget") } }
        val headline = views(main.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith("City council passes budget") }
        generateSequence<View>(headline) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val article = Robolectric.buildActivity(NYPArticleActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val toolbar = article.findViewById<Toolbar>(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.title)
        // The toolbar's title is the section of the tapped headline, which is "News" for this one.
        waitFor { title.text == "News" }
        val bar = (toolbar.background as android.graphics.drawable.ColorDrawable).color
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(androidx.core.graphics.ColorUtils.compositeColors(title.currentTextColor, bar), bar) >= 4.5)
    }

    @Test
    fun aPodcastArticleShowsItsPodcastInfoAction() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Under Robolectric, binding to a service for this action now fails instead of succeeding.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        startSessionService(app)
        hostAudioService()
        val article = openArticle("podcast-kitchen").get()
        val info = { views(article.window.decorView).filterIsInstance<Toolbar>().firstNotNullOfOrNull { it.menu.findItem(R.id.podcast_info_article) } }
        waitFor { info()?.isVisible == true }
        assertTrue(info()?.isVisible == true)
        // The menu item is selected directly rather than by a tap, and it must queue
        // PodcastInfoActivity.
        article.onOptionsItemSelected(info()!!)
        assertEquals(PodcastInfoActivity::class.java.name, shadowOf(article).nextStartedActivity.component?.className)
    }

    @Test
    fun aLiveArticlesRefreshShowsThePillAndItsTapTheNewUpdate() {
        hostAudioService()
        val root = openArticle("election-night-live").get().window.decorView
        // Counts the shown views with the vertical_container id, one for each update on screen.
        val updates = { views(root).count { it.isShown && it.id == R.id.vertical_container } }
        waitFor { updates() > 0 }
        // The count is taken once the first updates show, so a later rise can only come from the
        // refresh the pill brings in.
        val before = updates()
        // The pill shows with its words.
        waitFor { root.findViewById<TextView>(R.id.refresh_pill_tv)?.let { it.isShown && it.text.isNotEmpty() } == true }
        root.findViewById<View>(R.id.refresh_pill_tv).performClick()
        waitFor { updates() > before }
        assertTrue("$before -> ${updates()}", updates() > before)
    }

    @Test
    fun aLongReadGoesOnToItsNextPage() {
        // A non-null result means a text starting "Page two" was scrolled to under the body that
        // starts "Long before the first bridge".
        assertTrue(shownBelowItsText("river-long-read", "Long before the first bridge") { it.startsWith("Page two") } != null)
    }

    @Test
    fun anArticleShowsItsTagsBelowItsText() {
        assertTrue(shownBelowItsText("subway-signals", "Riders should see trains") { it == "transit" } != null)
    }

    @Test
    fun aLongReadEndsWithItsTagsApart() {
        val harbor = shownBelowItsText("river-long-read", "Long before the first bridge") { it == "harbor" }!!
        // Both texts are looked up in the same window as the "harbor" tag so that their positions
        // can be compared.
        val (page, history) = listOf("Page three", "history").map { t -> views(harbor.rootView).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith(t) } }
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) } }
        // getLocationInWindow fills [x, y]. "history" must lie below "Page three", and "harbor"
        // must start right of history's right edge; for example, history at x 40 and width 120
        // needs harbor at an x greater than 160.
        assertTrue(at(history)[1] > at(page)[1] && at(harbor)[0] > at(history)[0] + history.width)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xhdpi") // a phone's screen, as the app's start has it
    fun aLongReadOpenedFromItsSectionsTileReachesItsLastPageAndTags() {
        hostAudioService()
        val main = onboardedMain().get()
        val feed = main.window.decorView
        // The first shown TextView under root whose text starts with text, or null if there is
        // none.
        val shown = { root: View, text: String -> views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.startsWith(text) } }
        // Scrolls down the list that shows [above] until [text] shows in it.
        val scrollTo = { root: View, above: String, text: String ->
            waitFor { shown(root, above) != null }
            val list = generateSequence<View>(shown(root, above)) { it.parent as? View }.first { it is RecyclerView } as RecyclerView
            waitFor { list.scrollBy(0, 1000); shown(list, text) != null }
            shown(list, text)
        }
        waitFor { shown(feed, "City council passes budget") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tabs take taps half a second after layout
        // Climbs from the "Business" label to its TabView, since the tab view is the one that
        // takes the tap.
        generateSequence<View>(shown(feed, "Business")) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        val tile = scrollTo(feed, "Central bank holds rates", "The river that built the city")!!
        generateSequence<View>(tile) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The article is built from the intent that the tile's tap queued.
        val root = Robolectric.buildActivity(NYPArticleActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().window.decorView
        // Two scrolls in a row: from the body to its last page, then from the last page to the
        // "harbor" tag; && skips the second if the first finds nothing.
        assertTrue(scrollTo(root, "Long before the first bridge", "Page three") != null && scrollTo(root, "Page three", "harbor") != null)
    }

    @Test
    fun inDarkModeAFollowableTopicsNameReadsOnTheArticle() {
        startSessionService(ApplicationProvider.getApplicationContext())
        hostAudioService()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val root = openArticle("kit-frames").get().window.decorView
        // Scrolls the article until a shown follow button turns up; the topic's name is the
        // sibling with the name id.
        val follow = scrollUntil(root) { list -> views(list).firstOrNull { it.id == R.id.follow_button && it.isShown } }
        val name = (follow.parent as View).findViewById<TextView>(R.id.name)
        assertTrue(ColorUtils.calculateContrast(name.currentTextColor, solidBackground(name)) >= 4.5)
    }

    @Test
    fun aTagArticlesTagReadsOnItsButton() {
        startSessionService(ApplicationProvider.getApplicationContext())
        hostAudioService()
        val root = openArticle("kit-frames").get().window.decorView
        val tag = scrollUntil(root) { list -> views(list).firstOrNull { it is Button && it.text.toString() == "City Hall" } } as Button
        // The tag's background is a GradientDrawable; its fill colour's default is the colour
        // behind the text, and !! needs that fill to be set.
        assertTrue(ColorUtils.calculateContrast(tag.currentTextColor, (tag.background as GradientDrawable).color!!.defaultColor) >= 4.5)
    }

    @Test
    fun inLightModeAGalleryFramesPhotoCountAndATickersValueRead() {
        startSessionService(ApplicationProvider.getApplicationContext())
        hostAudioService()
        val root = openArticle("kit-frames").get().window.decorView
        // The view's bounds in window coordinates, used to test whether the count badge lies
        // inside its photo.
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val contrasts = HashMap<Int, Double>()
        scrollUntil(root) { list ->
            for (view in views(list).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }) when (view.id) {
                // The count lies over its photo, on its own colour over the lightest photo (white).
                R.id.photos_badge -> contrasts[view.id] = if (!at((view.parent as View).findViewById(R.id.gallery_image_view)).contains(at(view))) 0.0
                    else ColorUtils.calculateContrast(view.currentTextColor, ColorUtils.compositeColors((view.background as? ColorDrawable)?.color ?: 0, Color.WHITE))
                // The ticker value's drawn colour, with a span's colour first, against the first
                // opaque background behind it.
                R.id.ticker_value -> contrasts[view.id] = ColorUtils.calculateContrast(drawnColour(view), solidBackground(view))
            }
            // The map is keyed by view id, so a size of 2 means both the badge and the ticker
            // value have been measured and the scrolling can stop.
            list.takeIf { contrasts.size == 2 }
        }
        // A badge that sits outside its photo was given 0.0 and fails here; the map in the message
        // shows which value failed.
        assertTrue(contrasts.toString(), contrasts.values.all { it >= 4.5 })
    }

    /** The colour [view]'s text draws in: a text style's colour is a span over the text; without one, the view's own. */
    private fun drawnColour(view: TextView): Int =
        (view.text as? Spanned)?.getSpans(0, view.length(), ForegroundColorSpan::class.java)?.lastOrNull()?.foregroundColor ?: view.currentTextColor

    /** The first opaque colour behind [view], up its parents. */
    private fun solidBackground(view: View): Int =
        generateSequence(view) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }

    /** Opens the article, its text beginning with [text], and scrolls down until a text that [below] picks shows: that text's view. */
    private fun shownBelowItsText(articleId: String, text: String, below: (String) -> Boolean): TextView? {
        // Scrolls the first shown RecyclerView down 4000 px per attempt until a shown text
        // matching below appears, and returns that view or null.
        hostAudioService()
        val root = openArticle(articleId).get().window.decorView
        waitFor { texts(root).any { it.startsWith(text) } }
        val shown = { views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && below(it.text.toString()) } }
        waitFor { views(root).filterIsInstance<RecyclerView>().first { it.isShown }.scrollBy(0, 4000); shown() != null }
        return shown()
    }

    @Test
    fun inDarkModeTheCatalogueArticlesScrollToTheirEndWithTheirTextsReadable() {
        startSessionService(ApplicationProvider.getApplicationContext())
        hostAudioService()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        // The texts to find in each article; every one must be met while scrolling, and every one
        // must be readable.
        val named = mapOf("kit-frames" to setOf("Harbor park reopens after two-year rebuild", "The waterfront park has new piers and a playground.",
            "A caption under a picture.", "Every frame the app knows, in one article.", "A block quote set apart from the body.", "A list element",
            "\u2022", "A gallery", "A quote to share.", "Index", "Preparing audio\u2026", "Winter storm to bring a foot of snow", "Tap to read more",
            "An inset."), "every-frame" to setOf("Your email address", "A caption under a picture.",
            "\u201c", "A pull quote in the app's own style.", "The editors", "Your location", "Next article", "storm"))
        for ((id, texts) in named) {
            val root = openArticle(id).get().window.decorView
            val contrasts = HashMap<String, Double>()
            scrollUntil(root) { list ->
                for (view in views(list).filterIsInstance<TextView>().filter { it.isShown }) {
                    // An empty field is measured by its hint and hint colour; for example, the
                    // email field counts as "Your email address".
                    val (text, colour) = if (view.text.isEmpty()) "${view.hint}" to view.currentHintTextColor else "${view.text}" to drawnColour(view)
                    // Texts outside the expected set are ignored; a text met again overwrites its
                    // earlier contrast.
                    if (text in texts) contrasts[text] = ColorUtils.calculateContrast(colour, solidBackground(view))
                }
                // Scrolling stops once the adapter's last position has a view holder, meaning that
                // the article's end has been bound.
                list.takeIf { it.findViewHolderForAdapterPosition(it.adapter!!.itemCount - 1) != null }
            }
            // The keys can only be expected texts, so set equality means each one was found.
            assertEquals(id, texts, contrasts.keys)
            assertTrue("$id $contrasts", contrasts.values.all { it >= 4.5 })
        }
    }

    @Test
    fun aTimedUpdateReadsHowLongAgoItWasPosted() {
        // The body text and an ISO-8601 UTC timestamp, in the JSON shape that
        // TimestampBodyFrameParams is parsed from.
        val params = Gson().fromJson("""{"body": {"text": "A timed update."}, "timestamp": {"text": "2026-12-14T21:02:00.000Z"}}""",
            TimestampBodyFrameParams::class.java)
        val holder = frameInHost(NYPTimestampBodyFrame.ViewHolderFactory()) { NYPTimestampBodyFrame.Factory().make(it, params) }
        // The posted time is expected as a relative phrase ending in " ago".
        waitFor { texts(holder.itemView).any { it.endsWith(" ago") } }
        assertTrue(texts(holder.itemView).toString(), texts(holder.itemView).any { it.endsWith(" ago") })
    }

    @Test
    fun aHoroscopeRowKeepsItsSignAsItsTitleAndItsContentAsItsContent() {
        // An item without an image binds too.
        val params = Gson().fromJson("""{"horoscopes": {"items": [{"sign": "Aries", "content": "A bold day."}],
            "titleStyles": {}, "contentStyles": {}}}""", NYPHoroscopeFrameParams::class.java)
        // Binding the frame is the step under test; the asserts that follow read the same params
        // object after the bind.
        frameInHost(NYPHoroscopeFrame.ViewHolderFactory()) { NYPHoroscopeFrame.Factory().make(it, params) }
        // After the bind, the title style's text must hold the sign and the content style's text
        // must hold the content.
        assertEquals("Aries", params.horoscopes!!.titleStyles!!.text)
        assertEquals("A bold day.", params.horoscopes!!.contentStyles!!.text)
    }
}
