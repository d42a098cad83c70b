package com.sylavel.newskit.frame

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Event
import com.news.screens.models.frames.BodyFrameParams
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ExpandableFrameParams
import com.sylavel.newskit.data.api.model.RadioListFrameParams
import com.sylavel.newskit.data.api.model.ScrollingGalleryBehavior
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams
import com.sylavel.newskit.frame.scroll.BulletView
import com.sylavel.newskit.texts
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Each frame type that NewsKitApplication registers builds from the content API and binds its view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class FrameRegistryTest {

    /**
     * A type missing from the screen, or one that fails to bind, shows up in the difference at the
     * end. Types that are bound but not listed here are ignored.
     */
    private val registered = listOf("article", "title", "body", "byline", "image", "caption", "pullquote", "tweet",
        "youtube", "imagegallery", "gallery", "instagram", "ad", "divider", "banner", "next_article", "listelement",
        "bookmarkedarticle", "empty_bookmarks", "gif", "facebook", "scrollinggallery", "hulu", "webview",
        "dynamicinset", "blockquote", "soundcloud", "vimeo", "ticker", "tagArticle", "tagCloud", "weather",
        "followableTopic", "screen", "expandable", "location", "indeterminateProgress", "listRadioFrame",
        "shareQuote", "ttsframe")

    @Test
    fun everyRegisteredFrameTypeBindsItsView() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("kit-frames"))
        val activity = Robolectric.buildActivity(ArticleTheaterActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root).any { it.startsWith("Every news kit frame") } }

        // The first FrameAdapter list in depth-first order is the outer one, because views lists a
        // parent before its children.
        val list = views(root).filterIsInstance<RecyclerView>().first { it.adapter is FrameAdapter }
        val bound = mutableSetOf<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            // Scrolling to each position and idling makes the list lay out and bind that item. A
            // position left unlaid-out would give null and fail the cast.
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val holder = list.findViewHolderForAdapterPosition(position) as FrameViewHolderRegistry.FrameViewHolder<*>
            holder.frame?.params?.type?.let { bound += it }
        }
        // The subtraction leaves only the missing types, so an empty list means every registered
        // type appeared.
        assertEquals(emptyList<String>(), registered - bound)
    }

    @Test
    fun aScreenFrameBoundAgainKeepsItsSpacing() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("kit-frames"))
        val root = Robolectric.buildActivity(ArticleTheaterActivity::class.java, intent).setup().get().window.decorView
        waitFor { texts(root).any { it.startsWith("Every news kit frame") } }
        val list = views(root).filterIsInstance<RecyclerView>().first { it.adapter is FrameAdapter }
        val holder = { at: Int -> list.findViewHolderForAdapterPosition(at) as FrameViewHolderRegistry.FrameViewHolder<*> }
        // first throws if no position holds a ScreenFrame, so the screen must contain one.
        val position = (0 until list.adapter!!.itemCount).first { at ->
            list.scrollToPosition(at)
            shadowOf(Looper.getMainLooper()).idle()
            holder(at).frame is ScreenFrame
        }
        // A frame style's top margin, which the screen's portrait layout adds on each bind.
        (holder(position).frame as ScreenFrame).topMargin = 8
        // Each call rebinds the item through notifyItemChanged and reads the top of the nested
        // list's first child. Equal results mean the rebind did not add the margin a second time.
        val innerTop = {
            list.adapter!!.notifyItemChanged(position)
            shadowOf(Looper.getMainLooper()).idle()
            views(holder(position).itemView).filterIsInstance<RecyclerView>().first().getChildAt(0).top
        }
        assertEquals(innerTop(), innerTop())
    }

    /**
     * NATIVE graphics mode makes Canvas drawing write real pixels, so getPixel reads what each
     * bullet drew.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGalleryHolderBoundAgainDrawsTheNewGallerysBulletColor() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gallery = { color: String ->
            ScrollingGalleryFrame(activity, ScrollingGalleryFrameParams().apply {
                style = "regular"
                frames = listOf("One", "Two").map { BodyFrameParams().apply { type = "body"; body = Text(it) } }
                scrollBehavior = ScrollingGalleryBehavior().apply {
                    type = ScrollingGalleryBehavior.Type.PAGING
                    currentPageIndicatorColor = color
                    otherPageIndicatorColor = color
                }
            })
        }
        // The view type string picks the holder layout directly, without a frame.
        val holder = ScrollingGalleryFrame.ViewHolderFactory().makeViewHolder(activity.layoutInflater, FrameLayout(activity), "ScrollingGalleryFrame.Regular")
        holder.bind(gallery("#FF0000"))
        holder.unbind()
        holder.bind(gallery("#0000FF"))
        // Each BulletView is laid out at 20 by 20 and drawn into its own bitmap, and the centre
        // pixel (10, 10) is taken as its color. The current and other colors are both blue, so
        // both bullets must read blue whichever page is current.
        val drawn = views(holder.itemView).filterIsInstance<BulletView>().map { bullet ->
            bullet.layout(0, 0, 20, 20)
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).also { bullet.draw(Canvas(it)) }.getPixel(10, 10)
        }
        assertEquals(listOf(Color.BLUE, Color.BLUE), drawn)
    }

    @Test
    fun aPagedGalleryBoundAfterAFixedWidthOneHasFullWidthPages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gallery = { setup: ScrollingGalleryFrameParams.() -> Unit ->
            ScrollingGalleryFrame(activity, ScrollingGalleryFrameParams().apply {
                style = "regular"
                frames = listOf("One", "Two", "Three", "Four").map { BodyFrameParams().apply { type = "body"; body = Text(it) } }
                setup()
            })
        }
        val holder = ScrollingGalleryFrame.ViewHolderFactory().makeViewHolder(activity.layoutInflater, FrameLayout(activity), "ScrollingGalleryFrame.Regular")
        // The first bind fixes the frame width at 100, and the second asks for two frames per page
        // instead. A width left over from the first bind would show as a page narrower than the
        // list.
        holder.bind(gallery { framesWidth = 100 })
        holder.unbind()
        holder.bind(gallery { framesPerPage = 2 })
        // Attaching the view to the activity and idling gives the list a real width to compare
        // against.
        activity.setContentView(holder.itemView)
        shadowOf(Looper.getMainLooper()).idle()
        val list = holder.itemView.findViewById<RecyclerView>(R.id.list)
        assertEquals(list.width, list.getChildAt(0).width)
    }

    @Test
    fun aRadioListHolderBoundAgainPaintsItemsWithTheNewFramesColorStyles() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val radioList = { color: String ->
            RadioListFrame(activity, RadioListFrameParams().apply {
                items = listOf(RadioListFrameParams.RadioListItem().apply { title = Text("One"); value = "1"; backgroundColorID = "bg" })
            }).apply { colorStyles = mapOf("bg" to ColorStyle().apply { identifier = "bg"; default = color }) }
        }
        val holder = RadioListFrame.ViewHolderFactory().makeViewHolder(activity.layoutInflater, FrameLayout(activity), RadioListFrame.VIEW_TYPE_RADIO_LIST)
        holder.bind(radioList("#FF0000"))
        holder.unbind()
        holder.bind(radioList("#0000FF"))
        // The background is read as a ColorDrawable, so any other drawable type fails the cast.
        assertEquals(Color.BLUE, (holder.itemView.findViewById<View>(R.id.radioListItem).background as ColorDrawable).color)
    }

    @Test
    fun anExpandableFrameCopyKeepsItsChildFrames() {
        val params = ExpandableFrameParams().apply {
            topFrame = BodyFrameParams().apply { body = Text("Tap to read more") }
            collapsibleFrame = BodyFrameParams().apply { body = Text("The rest of the text.") }
            expandOn = Event()
        }
        // The test relies on ExpandableFrameParams' equals comparing the child frames, so a copy
        // that dropped topFrame or collapsibleFrame would compare unequal.
        assertEquals(params, ExpandableFrameParams(params))
    }
}
