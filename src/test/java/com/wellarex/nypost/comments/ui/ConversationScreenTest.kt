package com.wellarex.nypost.comments.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.comments.commentsReady
import com.wellarex.nypost.comments.signOut
import com.wellarex.nypost.comments.signedIn
import com.wellarex.nypost.comments.writer
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.exceptions.SpotException
import landaZo.common.api.model.Article
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.api.model.settings.article.OWArticleAdditionalSettings
import landaZo.common.api.model.settings.article.OWArticleInformationStrategy
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.core.R
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.sdk.OpenWeb
import landaZo.server.LandaZoApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.core.content.ContextCompat
import landaZo.core.domain.usecase.GetBrandColorUseCase
import landaZo.core.utils.getBrandColor

/** The SDK's full conversation screen, opened as the app opens it, acting as a reader against the API stand-in. */
@Config(qualifiers = "w411dp-h891dp")
class ConversationScreenTest : StartApp.AppTest() {

    private lateinit var api: LandaZoApiServer

    private fun start() {
        api = commentsReady()
    }

    /** The reader signs out again: the app's sign-in state outlives the test. */
    @After
    fun signedOut() { signOut() }

    /** The conversation as the app opens it: the SDK entry's intent, started as NavigationActivity. */
    private fun openConversation(postId: String, starRating: Boolean = false): Activity =
        Robolectric.buildActivity(NavigationActivity::class.java, conversationIntent(postId, starRating)).setup().get()

    /** The SDK entry's intent for the conversation of [postId]. */
    private fun conversationIntent(postId: String, starRating: Boolean = false): Intent {
        var intent: Intent? = null
        val article = OWArticleSettings(OWArticleInformationStrategy.Local(Article("https://news.example/$postId")))
        if (starRating) article.additionalSettings = OWArticleAdditionalSettings(starRating = true)
        OpenWeb.manager.ui.flows.intents.getConversation(
            postId, article, OWAdditionalSettings(), null,
            object : SpotCallback<Intent> {
                override fun onSuccess(response: Intent) { intent = response }
                override fun onFailure(exception: SpotException) = throw exception
            }
        )
        waitFor { intent != null }
        return intent!!
    }

    private fun list(screen: Activity) = screen.findViewById<RecyclerView>(R.id.landazo_core_list)

    /** The list row whose texts begin with [text], scrolled to. */
    private fun row(screen: Activity, text: String): View {
        fun shown() = (0 until list(screen).childCount).map { list(screen).getChildAt(it) }.firstOrNull { r -> texts(r).any { it.startsWith(text) } }
        waitFor { shown() != null || run { list(screen).scrollBy(0, 300); false } }
        return checkNotNull(shown()) { "no row \"$text\" in ${texts(list(screen))}" }
    }

    private var lastTap = 0L

    /**
     * A second later, taps the view [id]. The SDK's buttons drop a click that comes within 750 ms of the one before by the
     * wall clock, which the looper's clock does not move: at least 800 ms of it pass between two taps.
     */
    private fun View.tap(id: Int): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(maxOf(0L, lastTap + 800 - System.currentTimeMillis()))
        lastTap = System.currentTimeMillis()
        return findViewById<View>(id).performClick()
    }

    /** Taps the collapsed comment-creation component's draft line, which opens its input, as a reader taps the text area. */
    private fun openInput(screen: Activity) {
        waitFor { screen.findViewById<View>(R.id.tvCommentDraft)?.isShown == true || screen.findViewById<View>(R.id.etCommentInput)?.isShown == true }
        if (screen.findViewById<View>(R.id.tvCommentDraft).isShown) screen.window.decorView.tap(R.id.tvCommentDraft)
        waitFor { screen.findViewById<EditText>(R.id.etCommentInput).isShown }
    }

    /** The conversation's comment-creation component (floating, as the app's settings leave it): types [text] and sends it. */
    private fun writeAndPost(screen: Activity, text: String) {
        openInput(screen)
        screen.findViewById<EditText>(R.id.etCommentInput).apply { requestFocus(); setText(text) }
        waitFor { screen.findViewById<View>(R.id.ibSend).isEnabled }
        screen.window.decorView.tap(R.id.ibSend)
    }

    /** Chooses [title] in the comment's menu (the popup its "more" button opens). */
    private fun chooseInMenu(screen: Activity, commentText: String, title: String) {
        row(screen, commentText).tap(R.id.landazo_core_more_comments)
        waitFor { shadowOf(screen.application).latestPopupWindow?.isShowing == true }
        val menu = views(shadowOf(screen.application).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        val items = (0 until menu.adapter.count).map { menu.adapter.getItem(it).toString() }
        val position = items.indexOf(title).also { check(it >= 0) { "no \"$title\" in the menu $items" } }
        menu.performItemClick(null, position, menu.adapter.getItemId(position))
    }

    private fun confirm() {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun scrollingLoadsTheNextPageAndSortAndFilterTabsReorderAndFilter() {
        start()
        val me = signedIn("Paula", "Pager")
        val wanda = writer()
        (1..60).forEach { api.comments.add(LandaZoApiServer.Comment("p-$it", "paged", wanda.id, "Comment $it", null, null, 0, 1_700_000_000.0 + it)) }
        api.comments.add(LandaZoApiServer.Comment("p-mine", "paged", me.id, "My own take", null, null, 0, 1_600_000_000.0))

        val root = openConversation("paged")
        waitFor { "Comment 60" in texts(list(root)) }
        assertEquals("Comment 60", texts(list(root)).first { it.startsWith("Comment") })

        // Scrolling down loads the second page (the first holds 50): the oldest comments come last.
        waitFor { list(root).scrollBy(0, 600); (list(root).adapter?.itemCount ?: 0) > 55 }
        list(root).scrollToPosition(list(root).adapter!!.itemCount - 1)
        waitFor { "My own take" in texts(list(root)) }
        assertTrue(texts(list(root)).toString(), "Comment 1" in texts(list(root)))

        // Oldest first: the spinner's third option re-orders the list from the top.
        root.findViewById<Spinner>(R.id.spSorting).setSelection(2)
        waitFor { texts(list(root)).firstOrNull { it.startsWith("Comment") || it == "My own take" } == "My own take" }
        assertEquals(listOf("My own take", "Comment 1"), texts(list(root)).filter { it.startsWith("Comment") || it == "My own take" }.take(2))

        // The "My comments" tab holds only the reader's comment.
        val tab = views(root.window.decorView).first { it is android.widget.TextView && it.text.startsWith("My comments") }
        tab.performClick()
        waitFor { "Comment 1" !in texts(list(root)) }
        assertEquals(listOf("My own take"), texts(list(root)).filter { it.startsWith("Comment") || it == "My own take" })
    }

    /** The entry's intent reuses an open conversation screen (single top): a second conversation opened on it is shown. */
    @Test
    fun anotherConversationOpenedOnTheOpenScreenIsShown() {
        start()
        api.comments.add(LandaZoApiServer.Comment("t-1", "post-t1", writer().id, "First talk", null, null, 0, 1_700_000_000.0))
        api.comments.add(LandaZoApiServer.Comment("t-2", "post-t2", writer().id, "Second talk", null, null, 0, 1_700_000_000.0))
        val controller = Robolectric.buildActivity(NavigationActivity::class.java, conversationIntent("post-t1")).setup()
        fun shown() = texts(controller.get().window.decorView)
        waitFor { "First talk" in shown() }
        controller.newIntent(conversationIntent("post-t2"))
        waitFor { "Second talk" in shown() }
        assertTrue(shown().toString(), "Second talk" in shown() && "First talk" !in shown())
    }

    /** A spot config with no brand colour gives the screens (filter tabs, report reasons, rating summary) the SDK's default brand colour. */
    @Test
    fun aConfigWithoutABrandColourGivesTheDefaultBrandColour() {
        start()
        val default = ContextCompat.getColor(org.robolectric.RuntimeEnvironment.getApplication(), R.color.landazo_core_brand_color)
        assertEquals(default, (null as landaZo.core.domain.model.config.Config?).getBrandColor())
        assertEquals(default, GetBrandColorUseCase().getBrandColor(null))
        assertEquals(default, landaZo.core.view.socialreviews.SocialReviewUIState().brandColor)
    }

    @Test
    fun theHeaderTheListAndTheCommentBoxEachHaveTheirOwnPlace() {
        start()
        api.comments.add(LandaZoApiServer.Comment("o-1", "post-o", writer().id, "In its place", null, null, 0, 1_700_000_000.0))
        api.comments.add(LandaZoApiServer.Comment("o-2", "post-o", writer().id, "Right back", "o-1", "o-1", 1, 1_700_000_100.0))
        val screen = openConversation("post-o")
        row(screen, "In its place")
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        fun box(id: Int) = box(screen.findViewById<View>(id))
        // A reply's row indents it and leaves its text most of the row's width.
        val reply = views(row(screen, "Right back")).first { it is android.widget.TextView && it.text.startsWith("Right back") }
        assertTrue("${box(reply)} in ${box(R.id.landazo_core_list)}", box(reply).width() > box(R.id.landazo_core_list).width() / 2)
        waitFor { screen.findViewById<View>(R.id.tvCommentDraft).isShown && box(R.id.landazo_core_list).bottom <= box(R.id.tvCommentDraft).top }
        assertTrue("${box(R.id.landazoCoreFilterTabs)} above ${box(R.id.landazo_core_list)}", box(R.id.landazoCoreFilterTabs).bottom <= box(R.id.landazo_core_list).top)
        assertTrue("${box(R.id.landazo_core_list)} above ${box(R.id.tvCommentDraft)}", box(R.id.landazo_core_list).bottom <= box(R.id.tvCommentDraft).top)
    }

    @Test
    fun postEditDeleteAndReplyThroughTheCommentCreationScreen() {
        start()
        val me = signedIn("Cora", "Commenter")
        api.comments.add(LandaZoApiServer.Comment("w-1", "post-b", writer().id, "Hello there", null, null, 0, 1_700_000_000.0))
        val screen = openConversation("post-b")
        row(screen, "Hello there")

        writeAndPost(screen, "My first words")
        waitFor { "My first words" in texts(list(screen)) }
        val mine = api.comments.single { it.userId == me.id }
        assertEquals("My first words", mine.text)
        // A second comment through the collapsed draft line.
        waitFor { screen.findViewById<View>(R.id.tvCommentDraft).isShown }
        assertTrue(screen.findViewById<View>(R.id.tvCommentDraft).isShown)
        writeAndPost(screen, "And more")
        waitFor { api.comments.any { it.text == "And more" } }

        chooseInMenu(screen, "My first words", "Edit")
        waitFor { screen.findViewById<EditText>(R.id.etCommentInput).text.toString() == "My first words" }
        writeAndPost(screen, "My better words")
        row(screen, "My better words")
        assertEquals("My better words", mine.text)
        assertTrue(mine.edited)

        chooseInMenu(screen, "My better words", "Delete")
        confirm()
        waitFor { "My better words (edited)" !in texts(list(screen)) }
        assertTrue(mine.deleted)

        row(screen, "Hello there").tap(R.id.landazo_core_button_reply)
        // Switching the comment-creation component to a reply clears its input: type after it shows the reply.
        waitFor { "Reply to Wanda Writer" in texts(screen.window.decorView) }
        // The reply label takes its line's width in a comment box that stays low, below the list.
        val box = screen.findViewById<View>(R.id.landazo_core_floating_comment_container)
        waitFor { box.findViewById<View>(R.id.tvLabel).width > 0 }
        assertTrue("label ${box.findViewById<View>(R.id.tvLabel).width} wide", box.findViewById<View>(R.id.tvLabel).width > 0)
        assertTrue("box ${box.height} high, list ${list(screen).height}", box.height < screen.window.decorView.height / 2 && list(screen).height > 0)
        writeAndPost(screen, "Agreed")
        waitFor { api.comments.any { it.text == "Agreed" } }
        assertEquals("w-1", api.comments.single { it.text == "Agreed" }.parentId)
    }

    @Test
    fun aCommentThatModerationHoldsShowsPendingToItsWriter() {
        start()
        signedIn("Pia", "Pending")
        val screen = openConversation("post-f")
        // A link holds a comment for a moderator: the status poll after posting answers "pending", which its writer sees on the row.
        writeAndPost(screen, "More at http://news.example/more")
        fun pending(conversation: Activity) = views(row(conversation, "More at")).any { it is android.widget.TextView && it.isShown && it.text.startsWith(conversation.getString(R.string.landazo_core_status_comment_pending)) }
        waitFor { pending(screen) }
        assertTrue(pending(screen))
        assertEquals("pending", api.comments.single { it.text.startsWith("More at") }.status)
        // A moderator approves it on the server: the conversation, opened again, reads it back approved.
        api.comments.single { it.text.startsWith("More at") }.status = "approved"
        val reopened = openConversation("post-f")
        waitFor { !pending(reopened) }
        assertFalse(pending(reopened))
    }

    @Test
    fun aLikeAndAStarRatingReachTheServer() {
        start()
        val me = signedIn("Vera", "Voter")
        val liked = LandaZoApiServer.Comment("v-1", "post-c", writer().id, "Vote for me", null, null, 0, 1_700_000_000.0)
        api.comments.add(liked)
        val screen = openConversation("post-c", starRating = true)

        row(screen, "Vote for me").findViewById<View>(R.id.landazo_core_cb_like).tap(R.id.icon)
        waitFor { me.id in liked.likes }
        assertEquals(setOf(me.id), liked.likes)
        assertEquals("1", row(screen, "Vote for me").findViewById<android.widget.TextView>(R.id.landazo_core_likes_count).text.toString())

        // Four stars: once the reader opens the component, the rating alone makes it sendable (the SDK sends a rating without words).
        val creation = screen.findViewById<View>(R.id.landazo_core_floating_comment_container)
        waitFor { creation.findViewById<View>(R.id.ratingBar)?.isShown == true }
        creation.findViewById<View>(R.id.ratingBar).tap(R.id.star4)
        openInput(screen)
        waitFor { screen.findViewById<View>(R.id.ibSend).isEnabled }
        assertTrue(screen.findViewById<View>(R.id.ibSend).isEnabled)

        // With a few words, the comment-creation component sends the rating with the comment.
        writeAndPost(screen, "Four stars")
        waitFor { api.ratings["post-c"] != null }
        assertEquals(mapOf(me.id to 4), api.ratings["post-c"])
        assertEquals(4, api.comments.single { it.text == "Four stars" }.stars)
    }

    @Test
    fun sharingACommentOffersItsLinkAndMutingItsWriterHidesTheirComments() {
        start()
        val me = signedIn("Mona", "Muter")
        val wanda = writer()
        api.comments.add(LandaZoApiServer.Comment("s-1", "post-d", wanda.id, "Share me", null, null, 0, 1_700_000_000.0))
        api.comments.add(LandaZoApiServer.Comment("s-2", "post-d", me.id, "I stay", null, null, 0, 1_700_000_100.0))
        api.comments.add(LandaZoApiServer.Comment("s-3", "post-d", wanda.id, "Wanda answers", "s-2", "s-2", 1, 1_700_000_200.0))
        val screen = openConversation("post-d")
        row(screen, "Wanda answers")

        row(screen, "Share me").tap(R.id.landazo_core_share_layout)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("${api.baseUrl}share/post-d/s-1", shared)

        chooseInMenu(screen, "Share me", "Mute")
        confirm()
        waitFor { wanda.id in me.muted }
        assertEquals(setOf(wanda.id), me.muted)
        // The muted writer's comment gives way at once to the muted notice; the reader's own stays.
        waitFor { "Share me" !in texts(list(screen)) }
        assertTrue(texts(list(screen)).containsAll(listOf("This user is muted", "I stay")))
        // Opened again, the conversation still hides the muted writer's reply.
        val reopened = openConversation("post-d")
        row(reopened, "I stay")
        assertFalse(texts(list(reopened)).any { it.startsWith("Wanda answers") })
    }

    @Test
    fun typingAMentionOffersTheUserAndPostingItNotifiesThem() {
        start()
        signedIn("Tina", "Typer")
        val wanda = writer()
        api.comments.add(LandaZoApiServer.Comment("t-1", "post-e", wanda.id, "Anyone here?", null, null, 0, 1_700_000_000.0))
        val screen = openConversation("post-e")
        row(screen, "Anyone here?")

        // Typing "@wan" offers Wanda among the mentions.
        openInput(screen)
        screen.findViewById<EditText>(R.id.etCommentInput).apply { requestFocus(); append("Hi @wan") }
        val mentions = screen.findViewById<RecyclerView>(R.id.mentionsRecyclerView)
        waitFor { mentions.adapter?.itemCount == 1 }
        // The suggestions as the list lays them out (Robolectric does not run the component's motion transition).
        mentions.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        mentions.layout(0, 0, 1000, 1000)
        assertEquals(listOf("Wanda Writer"), views(mentions).filter { it.id == R.id.displayNameTextView }.map { (it as android.widget.TextView).text.toString() })

        writeAndPost(screen, "Hi @wanda")
        row(screen, "Hi @wanda")
        assertEquals(listOf("UserMentioned"), api.notifications.filter { it.userId == wanda.id }.map { it.type })
    }

}
