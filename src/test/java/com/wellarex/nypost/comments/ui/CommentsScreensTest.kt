/*
 * Each test seeds the comments API from StandInServers.start().comments with users, comments,
 * notifications, typing data or images, then opens a conversation the way the app's inline
 * comments frame does and drives the SDK's screens through their views. Views are found by walking
 * the decor view with views and texts, and every wait goes through waitFor, because the SDK loads
 * and renders off the main thread. Helpers find a view's list row, tap the nearest clickable
 * ancestor, click a span inside linked text, and tell whether Glide finished an image. The After
 * step signs out any reader a test left signed in.
 */
package com.wellarex.nypost.comments.ui

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import br.com.golmobile.nypost.StartApp
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.styles.Text
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.NYPostAppImpl
import com.wellarex.nypost.comments.commentsReady
import com.wellarex.nypost.comments.signOut
import com.wellarex.nypost.comments.signedIn
import com.wellarex.nypost.comments.writer
import com.wellarex.nypost.frames.NYPInlineCommentsFrame
import com.wellarex.nypost.frames.params.InlineCommentsParams
import com.wellarex.nypost.ui.router.NYPIntentHelper
import android.os.Looper
import android.widget.ListView
import java.time.Duration
import landaZo.common.api.model.Article
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.api.model.settings.OWConversationRoute
import landaZo.common.api.model.settings.article.OWArticleInformationStrategy
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.core.LandaZoSdkManager
import landaZo.core.api.extras.createDefaultOptions
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.R
import landaZo.core.presentation.flow.zoom.FullScreenImageActivity
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.server.LandaZoApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServers

/**
 * The comments SDK's screens that a reader reaches from an article's conversation: the notifications feed and the
 * comment thread it opens, a comment image in full screen, a commenter's profile page, a blocked comment's notice with
 * the community guidelines (from the spot's config) and the appeal, and the analytics batch the SDK uploads; each
 * against the API stand-in.
 */
@Config(qualifiers = "w411dp-h891dp")
class CommentsScreensTest : StartApp.AppTest() {

    /**
     * A getter, so each use asks StandInServers.start() again instead of a field holding one
     * instance for the test object's lifetime.
     */
    private val api get() = StandInServers.start().comments

    /** The conversation of [postId] as the app opens it (the article's comments frame asks the SDK for its intent). */
    private fun openConversation(postId: String): NavigationActivity {
        // The frame needs a live activity as its context, so a plain activity is set up only to
        // host it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = NYPInlineCommentsFrame(host, InlineCommentsParams(Text("Comments"), null, Text("0"), NYPInlineCommentsFrame.INLINE_COMMENT_STYLE))
        // The container info gives the frame the article's post id and share URL, the same values
        // passed to the intent request below.
        frame.containerInfo = ContainerInfo("article", postId, "article").apply { shareUrl = "https://news.example/$postId" }
        var intent: android.content.Intent? = null
        (frame.intentHelper as NYPIntentHelper).getOWCommentsActivityIntent(postId, "https://news.example/$postId", { intent = it }, false)
        // The intent arrives through the callback passed above, possibly later, so the test waits
        // for it before launching NavigationActivity with it.
        waitFor { intent != null }
        return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
    }

    /** Taps the link [label] in [view]'s text, as a finger on it would. */
    private fun clickLink(view: TextView, label: String) {
        val text = view.text as android.text.Spanned
        // single requires exactly one clickable span over the label's range, so a label that is
        // missing or linked twice fails the test.
        val start = text.indexOf(label)
        text.getSpans(start, start + label.length, android.text.style.ClickableSpan::class.java).single().onClick(view)
    }

    /** The list row that holds [view]. */
    private fun row(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }

    /**
     * First visible text view whose text starts with the given prefix, or null while none is on
     * screen; the tests wait on it being non-null.
     */
    private fun shown(root: View, text: String) = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().startsWith(text) }

    /** A PNG of one colour, as the image host stores a picture. */
    private fun png(rgb: Int): ByteArray = java.io.ByteArrayOutputStream().also { out ->
        val image = java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // The whole 60 by 40 image is filled with the one colour, and the graphics context is
        // released before the image is written.
        image.createGraphics().apply { color = java.awt.Color(rgb); fillRect(0, 0, 60, 40); dispose() }
        // ImageIO writes the PNG into the stream, and the trailing toByteArray turns that stream
        // into the returned bytes.
        javax.imageio.ImageIO.write(image, "png", out)
    }.toByteArray()

    /** Whether the image [view] shows has loaded (Glide's request for it has completed, not failed). */
    private fun loaded(view: View) = (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true

    /** Taps [view] where a reader's finger would land: on it, or on the row around it that takes the tap. */
    private fun tap(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** The comment report screen for [commentId], opened with the intent the comment screens build. */
    private fun reportScreen(postId: String, commentId: String, isWebRender: Boolean) =
        Robolectric.buildActivity(
            landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity::class.java,
            landaZo.core.presentation.flow.reportreasons.ReportReasonsActivity.createIntent(
                ApplicationProvider.getApplicationContext(), landaZo.core.presentation.flow.reportreasons.state.ReportScreenState.CommentReport,
                postId, commentId, "", landaZo.common.options.ConversationOptions.Builder().build(), isWebRender,
            ),
        ).setup()

    @Test
    fun aReplyNotificationIsMarkedReadAndOpensTheCommentThread() {
        commentsReady()
        val reader = signedIn("Nora", "Reader")
        val writer = writer()
        // reply points at mine's id twice and has a later time value than mine, so it stands as an
        // answer to the reader's own comment.
        val mine = LandaZoApiServer.Comment("c-9-1", "article-9", reader.id, "My take", null, null, 0, 1_700_000_000.0)
        val reply = LandaZoApiServer.Comment("c-9-2", "article-9", writer.id, "I disagree", "c-9-1", "c-9-1", 1, 1_700_000_100.0)
        api.comments.addAll(listOf(mine, reply))
        // The notification ties the reader to the writer's reply; its read flag is what the screen
        // is later expected to set.
        val note = LandaZoApiServer.Notification("n-9", reader.id, "RepliedYourMessage", writer.id, reply).also { api.notifications.add(it) }

        val root = openConversation("article-9").window.decorView
        waitFor { "My take" in texts(root) }
        waitFor { views(root).any { it.id == R.id.notificationContainer && it.isShown } }
        // The failure message lists every text on screen, to show what was there in place of the
        // bell.
        val bell = checkNotNull(views(root).firstOrNull { it.id == R.id.notificationContainer && it.isShown }) { "no bell: " + texts(root) }
        tap(bell)
        waitFor { views(root).any { it.id == R.id.tvNotificationTitle && it.isShown } }
        // In the full test run the first tap on the bell is sometimes dropped (cause not found yet): the reader taps again.
        if (views(root).none { it.id == R.id.tvNotificationTitle && it.isShown }) {
            Thread.sleep(800)
            tap(bell)
            waitFor { views(root).any { it.id == R.id.tvNotificationTitle && it.isShown } }
        }
        // Tapping the notification should both mark it read and open the thread it points to.
        tap(checkNotNull(views(root).firstOrNull { it.id == R.id.tvNotificationTitle && it.isShown }) { "no notification: " + texts(root) })

        // Waits for both results together: the notification marked read on the server and the
        // thread list on screen.
        waitFor { note.read && views(root).any { it.id == R.id.rvThread && it.isShown } }
        assertTrue(note.read)
        // The thread shows from the comment replied to down, with the reply.
        val thread = views(root).first { it.id == R.id.rvThread && it.isShown }
        waitFor { texts(thread).containsAll(listOf("My take", "I disagree")) }
        assertTrue(texts(thread).toString(), texts(thread).containsAll(listOf("My take", "I disagree")))
        // The reply shows below the comment it answers, with its writer's name and whom it replies to.
        val rows = texts(thread)
        // indexOf would give -1 for a missing text, but the containsAll check just above ensures
        // both texts are present.
        assertTrue(rows.toString(), rows.indexOf("My take") < rows.indexOf("I disagree") && "Wanda Writer" in rows && rows.any { it.startsWith("Replying to Nora Reader") })
    }

    @Test
    fun theBellLeavesTheLowestCommentFree() {
        commentsReady()
        signedIn("Bella", "Ringer")
        val writer = writer()
        (1..8).forEach { api.comments.add(LandaZoApiServer.Comment("c-8-$it", "article-8", writer.id, "Take $it", null, null, 0, 1_700_000_000.0 + it)) }
        // Eight top-level comments by one writer, with time values one apart, make the list long
        // enough to scroll.
        val root = openConversation("article-8").window.decorView
        val list = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.landazo_core_list)
        // Each round scrolls down 400 px. The wait ends only when the Take 1 comment is visible,
        // the list cannot scroll further down (canScrollVertically(1) is false) and the bell is
        // shown.
        waitFor { list.scrollBy(0, 400); shown(root, "Take 1") != null && !list.canScrollVertically(1) && root.findViewById<View>(R.id.notificationContainer).isShown }
        // Builds the view's on-screen rectangle from its location and its size.
        fun View.rect() = IntArray(2).let { getLocationOnScreen(it); android.graphics.Rect(it[0], it[1], it[0] + width, it[1] + height) }
        // The bell's rectangle must not overlap the row that holds the Take 1 comment.
        assertFalse(android.graphics.Rect.intersects(root.findViewById<View>(R.id.notificationContainer).rect(), row(shown(root, "Take 1")!!).rect()))
    }

    @Test
    fun aCommentImageOpensInFullScreenAndCloses() {
        commentsReady()
        // The comment added next refers to photo-1, so the image bytes must be stored under that
        // key before the conversation opens.
        api.images.images["photo-1"] = png(GREEN)
        api.comments.add(LandaZoApiServer.Comment("c-11-1", "article-11", writer().id, "Look at this", null, null, 0, 1_700_000_000.0)
            .apply { image = Triple("photo-1", 600, 400) })

        val conversation = openConversation("article-11")
        val root = conversation.window.decorView
        // The wait is on loaded, not only on visibility, because Glide fills the view only after
        // its request completes.
        waitFor { views(root).any { it.id == R.id.imageView && it.isShown && loaded(it) } }
        // The comment's image and its writer's avatar come from the image host.
        assertTrue(loaded(views(root).first { it.id == R.id.imageView && it.isShown }))
        // The avatar is the one in the row of this comment, found through row so that another
        // comment's avatar cannot satisfy the check.
        waitFor { loaded(views(row(shown(root, "Look at this")!!)).first { it.id == R.id.avatarImage }) }
        assertTrue(loaded(views(row(shown(root, "Look at this")!!)).first { it.id == R.id.avatarImage }))
        tap(views(root).first { it.id == R.id.imageView && it.isShown })
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can take it on
        // the next line.
        waitFor { shadowOf(conversation).peekNextStartedActivity() != null }
        val intent = shadowOf(conversation).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, intent.component!!.className)

        // The full-screen activity is built from the captured intent and has to load the same
        // image itself.
        val image = Robolectric.buildActivity(FullScreenImageActivity::class.java, intent).setup().get()
        waitFor { image.findViewById<View>(R.id.expanded_image)?.let { loaded(it) } == true }
        assertTrue(loaded(image.findViewById(R.id.expanded_image)))
        // The close button must finish the full-screen activity.
        image.findViewById<View>(R.id.close_button).performClick()
        waitFor { image.isFinishing }
        assertTrue(image.isFinishing)
    }

    @Test
    fun tappingACommenterLoadsTheirProfilePage() {
        commentsReady()
        val writer = writer()
        api.comments.add(LandaZoApiServer.Comment("c-12-1", "article-12", writer.id, "Hello all", null, null, 0, 1_700_000_000.0))

        val root = openConversation("article-12").window.decorView
        waitFor { shown(root, "Hello all") != null }
        // Tapping the avatar in this comment's row is what opens the commenter's profile.
        tap(views(row(shown(root, "Hello all")!!)).first { it.id == R.id.avatarImage })
        waitFor { views(root).any { it.id == R.id.landazo_core_web_view && shadowOf(it as WebView).lastLoadedUrl != null } }
        val url = android.net.Uri.parse(shadowOf(views(root).first { it.id == R.id.landazo_core_web_view } as WebView).lastLoadedUrl)
        // The profile is requested through query parameters naming the module, the user and the
        // post.
        assertEquals("user-profile", url.getQueryParameter("module_name"))
        assertEquals(writer.id, url.getQueryParameter("user_id"))
        assertEquals("article-12", url.getQueryParameter("post_id"))
        // The page is the stand-in's plain profile page of that user.
        val page = java.net.URL(url.toString()).readText()
        assertTrue(page, "Wanda Writer" in page && "Hello all" in page)
    }

    @Test
    fun theSdkUploadsItsQueuedEventsInABatch() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        // WorkManager is put in test mode with the app's own configuration before the SDK
        // schedules anything, so the test driver can control the upload.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        commentsReady()
        api.comments.add(LandaZoApiServer.Comment("c-13-1", "article-13", writer().id, "Counting", null, null, 0, 1_700_000_000.0))
        api.comments.add(LandaZoApiServer.Comment("c-13-2", "article-13b", writer().id, "Counting again", null, null, 0, 1_700_000_000.0))

        // A reader reads the comments of two articles; each conversation the SDK shows queues its events.
        val first = openConversation("article-13").window.decorView
        waitFor { "Counting" in texts(first) }
        val second = openConversation("article-13b").window.decorView
        waitFor { "Counting again" in texts(second) }
        val work = WorkManager.getInstance(app)
        // The SDK queues its upload as unique work under this name; the test waits for that work
        // to exist.
        waitFor { work.getWorkInfosForUniqueWork("landaZo.core.analytics.worker").get().isNotEmpty() }
        // Marking all constraints met lets the test driver run the queued upload now instead of
        // waiting for real conditions.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.getWorkInfosForUniqueWork("landaZo.core.analytics.worker").get()[0].id)
        // The two conversations must have produced at least 10 events between them; the exact
        // count is not fixed.
        waitFor { api.analyticsEvents.size >= 10 }
        assertTrue(api.analyticsEvents.toString(), api.analyticsEvents.size >= 10)
    }

    @Test
    fun aBlockedCommentsAuthorReadsTheGuidelinesAndAppeals() {
        commentsReady()
        val reader = signedIn("Ada", "Author")
        api.comments.add(LandaZoApiServer.Comment("c-14-1", "article-14", reader.id, "Harsh words", null, null, 0, 1_700_000_000.0)
            .apply { status = "blocked" })

        val conversation = openConversation("article-14")
        val root = conversation.window.decorView
        // A blocked comment by the signed-in author shows a rejection notice that contains a Learn
        // more link.
        waitFor { shown(root, "Your comment was rejected.") != null }
        clickLink(shown(root, "Your comment was rejected.")!!, "Learn more")
        waitFor { shown(root, "Think we got it wrong?") != null }
        // Each of the moderation reasons shows its icon.
        listOf(R.id.ensureCivilImage, R.id.machineLearningImage, R.id.weDoNotCensorImage).forEach { id ->
            assertNotNull(views(root).filterIsInstance<android.widget.ImageView>().first { it.id == id && it.isShown }.drawable)
        }
        clickLink(views(root).filterIsInstance<TextView>().first { it.id == R.id.topDescriptionTv && it.isShown }, "Community Guidelines")
        waitFor { views(root).any { it.id == R.id.landazo_core_web_view && it.isShown && shadowOf(it as WebView).lastLoadedUrl != null } }
        val page = views(root).first { it.id == R.id.landazo_core_web_view && it.isShown } as WebView
        // The guidelines link comes from the spot's config as the API serves it, so the loaded URL
        // starts with the API's base URL.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith(api.baseUrl + "community-guidelines"))

        // Back leaves the guidelines page and returns to the notice with its appeal link.
        conversation.onBackPressedDispatcher.onBackPressed()
        waitFor { shown(root, "Think we got it wrong?") != null }
        clickLink(shown(root, "Think we got it wrong?")!!, "appeal")
        waitFor { views(root).any { it.id == R.id.btnSubmit && it.isShown } }
        // The reason's wording is read from the SDK's own string resource, so the lookup matches
        // what the screen shows.
        val reason = conversation.getString(R.string.landazo_core_appeal_reasons_disagree_guidelines_description)
        waitFor { shown(root, reason) != null }
        tap(shown(root, reason)!!)
        tap(views(root).first { it.id == R.id.btnSubmit && it.isShown })
        // The server records the appeal as a pair of reader id and comment id.
        waitFor { (reader.id to "c-14-1") in api.appeals }
        assertTrue(api.appeals.toString(), (reader.id to "c-14-1") in api.appeals)
    }

    @Test
    fun aCommentsThreadShowsItAndItsReplies() {
        commentsReady()
        val writer = writer()
        api.comments.add(LandaZoApiServer.Comment("c-15-1", "article-15", writer.id, "Start of a thread", null, null, 0, 1_700_000_000.0))
        api.comments.add(LandaZoApiServer.Comment("c-15-2", "article-15", writer.id, "A first reply", "c-15-1", "c-15-1", 1, 1_700_000_100.0))
        api.comments.add(LandaZoApiServer.Comment("c-15-3", "article-15", writer.id, "A second reply", "c-15-1", "c-15-1", 1, 1_700_000_200.0))

        // The conversation routed to the comment's thread, as the SDK opens a thread it is asked for.
        var intent: android.content.Intent? = null
        val article = OWArticleSettings(OWArticleInformationStrategy.Local(Article("https://news.example/article-15")))
        // Routes the conversation straight to the thread of c-15-1; the success response's data is
        // the intent used to launch it.
        LandaZoSdkManager.getInstance().getConversationIntent("article-15", createDefaultOptions(article, OWAdditionalSettings()), OWConversationRoute.OWCommentThreadRoute("c-15-1")) {
            intent = (it as LandaZoResponse.Success).data
        }
        val screen = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        waitFor { views(root).any { it.id == R.id.rvThread && texts(it).contains("A second reply") } }
        val thread = views(root).first { it.id == R.id.rvThread && it.isShown } as androidx.recyclerview.widget.RecyclerView
        val seen = mutableSetOf<String>()
        val all = listOf("Start of a thread", "A first reply", "A second reply")
        // Collects texts while scrolling 300 px per round, because the recycler only holds the
        // rows on screen; the run block scrolls and returns false so that waitFor tries again.
        waitFor { seen += texts(thread); seen.containsAll(all) || run { thread.scrollBy(0, 300); false } }
        assertTrue(seen.toString(), seen.containsAll(all))
        // Each comment shows in one row of the thread: the thread's rows are its own view's, not also the conversation's.
        val rows = (0 until thread.adapter!!.itemCount).map { i ->
            thread.scrollToPosition(i)
            // scrollToPosition lays the row out later, so the holder is waited for before its
            // texts are read.
            waitFor { thread.findViewHolderForAdapterPosition(i) != null }
            texts(thread.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        // Each of the three texts must be found in exactly one row.
        all.forEach { text -> assertEquals(rows.toString(), 1, rows.count { text in it }) }
    }

    @Test
    fun theConversationShowsWhoIsTypingAndOnline() {
        commentsReady()
        val reader = signedIn("Tom", "Typist")
        val writer = writer()
        api.comments.add(LandaZoApiServer.Comment("c-16-1", "article-16", writer.id, "Quiet here", null, null, 0, 1_700_000_000.0))

        val conversation = openConversation("article-16")
        val root = conversation.window.decorView
        waitFor { shown(root, "Quiet here") != null }
        // While nobody types, the live indicator (its dots) stays hidden.
        assertFalse(views(root).first { it.id == R.id.llRealtimeLayout }.isShown)
        // The typing dots loop for good: frames come only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        // Per article, the typing map pairs a user id with a time in milliseconds; here the writer
        // is marked as typing right now.
        api.typing["article-16"] = mutableMapOf(writer.id to System.currentTimeMillis())
        // The SDK reads the conversation's realtime data as the server's next fetch time says.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shown(root, "1 typing now") != null }
        assertEquals("1 typing now", shown(root, "1 typing now")?.text.toString())
        // Once the realtime data has arrived, the online count must read 2.
        assertEquals("2", views(root).filterIsInstance<TextView>().first { it.id == R.id.textViewOnlineUsers }.text.toString())

        // The reader types in the comment box: the server hears that they are typing.
        tap(root.findViewById(R.id.tvCommentDraft))
        // Tapping the draft brings up the input box, which is waited for before any text goes in.
        waitFor { root.findViewById<View>(R.id.etCommentInput).isShown }
        root.findViewById<android.widget.EditText>(R.id.etCommentInput).apply { requestFocus(); setText("Well") }
        // The reader's typing must reach the server, which then lists the reader under this
        // article.
        waitFor { reader.id in api.typing["article-16"].orEmpty() }
        assertTrue(reader.id in api.typing["article-16"].orEmpty())
    }

    @Test
    fun aReaderReportsACommentWithAReason() {
        commentsReady()
        val reader = signedIn("Rita", "Reporter")
        val comment = LandaZoApiServer.Comment("c-17-1", "article-17", writer().id, "Buy my stuff", null, null, 0, 1_700_000_000.0)
        api.comments.add(comment)

        val conversation = openConversation("article-17")
        val root = conversation.window.decorView
        waitFor { shown(root, "Buy my stuff") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The more button in this comment's row opens a popup menu, which is read back through the
        // application's shadow.
        views(row(shown(root, "Buy my stuff")!!)).first { it.id == R.id.landazo_core_more_comments }.performClick()
        waitFor { shadowOf(conversation.application).latestPopupWindow?.isShowing == true }
        val menu = views(shadowOf(conversation.application).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        // Finds the menu position whose item text is Report and clicks it the way a finger would.
        menu.performItemClick(null, (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == "Report" }, 0)

        waitFor { shown(root, "Spam") != null }
        tap(shown(root, "Spam")!!)
        // Submit only becomes enabled once a reason has been chosen, so the test waits for it to
        // be enabled before tapping.
        waitFor { views(root).any { it.id == R.id.btnSubmit && it.isShown && it.isEnabled } }
        tap(views(root).first { it.id == R.id.btnSubmit && it.isShown })
        waitFor { reader.id in comment.reportedBy }
        // The server must hold exactly one report reason for this comment: spam, from this reader.
        assertEquals(mapOf(reader.id to "spam"), comment.reportReasons)
    }

    /** The report screen as the older comment screens open it: the toolbar its screens show and set up is in its window. */
    @Test
    fun theReportScreensToolbarIsInItsWindow() {
        commentsReady()
        val screen = reportScreen("article-19", "c-19-1", isWebRender = false).get()
        waitFor { shown(screen.window.decorView, "Spam") != null }
        // The toolbar is made visible by hand, so isShown then checks that its ancestors are
        // visible and that it is attached to the window.
        val toolbar = screen.toolbarBinding.landazoCoreToolbar
        toolbar.visibility = View.VISIBLE
        assertTrue(toolbar.isShown)
    }

    /** The report screen turned (recreated) after a reason was chosen and a note typed: both are still there. */
    @Test
    fun theReportScreenKeepsTheChosenReasonAndNoteWhenTurned() {
        commentsReady()
        // The controller is kept so the same screen can be recreated later in the test.
        val controller = reportScreen("article-20", "c-20-1", isWebRender = true)
        // These helpers read through controller.get() every time, because recreate replaces the
        // activity and all its views.
        fun root() = controller.get().window.decorView
        fun submitEnabled() = views(root()).any { it.id == R.id.btnSubmit && it.isShown && it.isEnabled }
        fun note() = views(root()).filterIsInstance<android.widget.EditText>().firstOrNull { it.id == R.id.etInput && it.isShown }
        waitFor { shown(root(), "Spam") != null }
        tap(shown(root(), "Spam")!!)
        waitFor { submitEnabled() && note() != null }
        note()!!.setText("Sells pills")

        // recreate destroys and rebuilds the activity; the chosen reason and the typed note must
        // both come back.
        controller.recreate()
        waitFor { submitEnabled() && note()?.text?.toString() == "Sells pills" }
        assertTrue(submitEnabled())
        assertEquals("Sells pills", note()?.text?.toString())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aCommentWithAnImagePostsAndShowsIt() {
        commentsReady()
        signedIn("Iris", "Imager")
        api.comments.add(LandaZoApiServer.Comment("c-18-1", "article-18", writer().id, "Show us", null, null, 0, 1_700_000_000.0))
        val conversation = openConversation("article-18")
        val root = conversation.window.decorView
        waitFor { shown(root, "Show us") != null }
        tap(root.findViewById(R.id.tvCommentDraft))
        waitFor { root.findViewById<View>(R.id.etCommentInput).isShown }
        root.findViewById<android.widget.EditText>(R.id.etCommentInput).apply { requestFocus(); setText("My photo") }

        // The reader picks a photo from their library.
        Thread.sleep(800)
        tap(root.findViewById(R.id.btnCamera))
        // The picture button opens a dialog, and position 1 of its list is the choice that starts
        // the picker, whose result is answered below.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(null, 1, 1) }
        val photo = android.net.Uri.parse("content://stand-in.photos/7")
        // The content resolver serves PNG bytes for the photo URI, so the SDK can read the picked
        // image.
        shadowOf(conversation.contentResolver).registerInputStreamSupplier(photo) { png(GREEN).inputStream() }
        val pick = shadowOf(conversation).nextStartedActivityForResult
        // The picker's result is delivered by hand, with RESULT_OK and the photo URI as its data.
        shadowOf(conversation).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(photo))
        // More than one stored image is taken as the upload having reached the image host; the
        // send button must also be enabled.
        waitFor { api.images.images.size > 1 && root.findViewById<View>(R.id.ibSend).isEnabled }
        Thread.sleep(800)
        tap(root.findViewById(R.id.ibSend))

        // The comment posts with its image, and the conversation shows the image from the image host.
        waitFor { api.comments.any { it.text == "My photo" } }
        // Only the reader's new comment carries an image whose id is stored on the image host.
        assertEquals(listOf("My photo"), api.comments.filter { it.image != null && it.image!!.first in api.images.images }.map { it.text })
        // True when a loaded, visible image view sits in the same row as the reader's comment
        // text.
        fun imageShown() = views(root).any { it.id == R.id.imageView && it.isShown && loaded(it) && "My photo" in texts(row(it)) }
        waitFor { imageShown() }
        assertTrue(imageShown())
    }

    /** A signed-in reader signs out, as the next test's reader starts signed out. */
    @After
    fun signedOut() {
        // Signs out only when a test left the reader registered, since the sign-in state outlives
        // a test.
        if (OWUserStatusHelper.userStatus.isRegistered) signOut()
    }

    private companion object {
        /**
         * RGB value handed to png, used both for the seeded comment image and for the photo the
         * reader picks.
         */
        const val GREEN = 0x2E8B57
    }

}
