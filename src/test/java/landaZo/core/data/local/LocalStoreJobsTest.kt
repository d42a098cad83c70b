/*
 * Exercises the comment SDK's Room-backed local data sources on a database built by
 * DatabaseModule, with no network involved. Remote comments are written as JSON strings by
 * comment(), decoded with the SDK's serializer and stored with upsertComments under the
 * conversation id sp_1_post. They are then read back by id, by sort path, as a page of sort paths
 * or as a window between two sort paths. Most tests first call storeConversation to get the roots
 * c1 and c2 and the reply r1. Notification storage is checked alongside the SDK start, through a
 * second data source on the same database.
 */
package landaZo.core.data.local

import android.app.Application
import br.com.golmobile.nypost.AppTestRunner
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.local.datasource.CommentLocalDataSource
import landaZo.core.data.local.datasource.NotificationsLocalDataSource
import landaZo.core.data.local.model.entity.NotificationEntity
import landaZo.core.data.mappers.toDomain
import landaZo.core.data.mappers.toEntity
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.di.DatabaseModule
import landaZo.core.domain.appenum.CommentContentType
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.model.NotificationType
import landaZo.core.utils.serialization.JsonSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The comments SDK's local store: the SDK starts (its Dagger graph builds the Room database), and
 * the local data sources store a conversation's comments in sort order and notifications.
 */
@RunWith(AppTestRunner::class)
class LocalStoreJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Lazy, so the Room database is built only when a test first touches it; the comment source
     * and the notification source in the first test share this one database.
     */
    private val db by lazy { DatabaseModule.provideDatabase(app) }
    /**
     * One data source over the conversation-comment DAO and the view-state DAO of that database;
     * every comment read and write in the class goes through it.
     */
    private val comments by lazy {
        CommentLocalDataSource(db, DatabaseModule.provideConversationCommentDao(db), DatabaseModule.provideCommentViewStateDao(db))
    }

    /**
     * Builds one comment in the remote wire format. A null parentId gives a JSON null parent and
     * depth 0; any other value gives a quoted parent id and depth 1. The replies argument is
     * spliced in as raw JSON, so nesting comment() inside it builds a reply tree. The text is
     * always "text of <id>", which other tests match on or replace.
     */
    private fun comment(id: String, parentId: String? = null, replies: String = "[]") =
        """{"id":"$id","parent_id":${parentId?.let { "\"$it\"" }},"depth":${if (parentId == null) 0 else 1},
           "content":[{"text":"text of $id"}],"deleted":false,"edited":false,"has_next":false,
           "offset":0,"rank":{"ranked_by_current_user":0,"ranks_down":0,"ranks_up":1},"replies":$replies,
           "replies_count":0,"total_replies_count":0,"root_comment":null,"status":"approved","time":1.0,
           "user_id":"u1","written_at":1.0,"published":true,"additional_data":null}"""

    /**
     * Stores c1 with r1 nested under it, then c2, as page offset 0 of the CONVERSATION view, with
     * forceClear set and no locally reported ids.
     */
    private suspend fun storeConversation() {
        val remote = JsonSerializer.json.decodeFromString<List<CommentRemote>>(
            "[${comment("c1", replies = "[${comment("r1", parentId = "c1")}]")},${comment("c2")}]"
        )
        comments.upsertComments("sp_1_post", 0, remote, forceClear = true, viewType = CommentViewType.CONVERSATION, reportedComments = emptySet())
    }

    @Test
    fun sdkStartsThenStoresCommentsInSortOrderAndNotifications() = runBlocking {
        // initContext must run before coreComponent is read; the assertion checks that the SDK's
        // component graph was built from the application context.
        LandaZoSdkManager.getInstance().initContext(app)
        assertNotNull(LandaZoSdkManager.getInstance().coreComponent)

        // getPageAfter with an empty cursor and a limit of 10 returns sort paths, not ids. The
        // roots get 00000001 and 00000002 in order, and r1 extends its parent's path as
        // 00000001.00000001, so a plain string sort puts it between c1 and c2.
        storeConversation()
        // Ascending sort paths: each root, then its replies under it.
        assertEquals(listOf("00000001", "00000001.00000001", "00000002"), comments.getPageAfter("sp_1_post", CommentViewType.CONVERSATION, "", 10))
        // The nested reply is found by its own id, with its parent id and its single content part
        // taken from the nested JSON.
        val reply = comments.getCommentWithRelationsById("sp_1_post", "r1", CommentViewType.CONVERSATION)!!
        assertEquals("c1", reply.comment.parentId)
        assertEquals("text of r1", reply.comment.content.single().text)

        val notifications = NotificationsLocalDataSource(db, DatabaseModule.provideNotificationsDao(db))
        // The two entities differ only in their id, so the differing read flags checked below can
        // come only from markNotificationAsRead.
        fun notification(id: String) = NotificationEntity(id, NotificationType.LikedMessage, false, 1L, "sp_1_post",
            "u2", null, null, null, null, 1, null, null, null, null, false, null, null, null)
        notifications.insertAll(listOf(notification("n1"), notification("n2")))
        // Only n1 is marked; n2 still reading false shows that the update is keyed by id.
        notifications.markNotificationAsRead("n1")
        assertEquals(true, notifications.getNotificationById("n1")!!.read)
        assertEquals(false, notifications.getNotificationById("n2")!!.read)
    }

    @Test
    fun localReportStaysWhenThePageIsReadAgain() = runBlocking {
        storeConversation()
        // reportComment sets a local flag on c2. The second storeConversation writes c2 again from
        // a remote copy with an empty reportedComments set, and the assertion requires the stored
        // flag to survive that write.
        comments.reportComment("sp_1_post", "c2")
        storeConversation()
        assertEquals(true, comments.getCommentWithRelationsById("sp_1_post", "c2", CommentViewType.CONVERSATION)!!.comment.isReported)
    }

    @Test
    fun aCommentWithNoContentReadsBackAsText() = runBlocking {
        // A deleted comment, for one, comes without content.
        val remote = JsonSerializer.json.decodeFromString<List<CommentRemote>>("[${comment("c3").replace("[{\"text\":\"text of c3\"}]", "[]")}]")
        // The content array was replaced by [] before decoding, so the stored comment has no
        // content parts; its domain form must still read as TEXT.
        comments.upsertComments("sp_1_post", 0, remote, forceClear = true, viewType = CommentViewType.CONVERSATION, reportedComments = emptySet())
        val stored = comments.getCommentWithRelationsById("sp_1_post", "c3", CommentViewType.CONVERSATION)!!
        assertEquals(CommentContentType.TEXT, stored.toDomain().commentContentType)
    }

    @Test
    fun windowHoldsBothBoundsOverSortPaths() = runBlocking {
        storeConversation()
        // These sort paths are the ones shown in the first test: c1 is 00000001, r1 is
        // 00000001.00000001 and c2 is 00000002.
        val c1 = comments.getCommentSortPathById("sp_1_post", "c1", CommentViewType.CONVERSATION)
        val r1 = comments.getCommentSortPathById("sp_1_post", "r1", CommentViewType.CONVERSATION)
        val c2 = comments.getCommentSortPathById("sp_1_post", "c2", CommentViewType.CONVERSATION)
        // [c1, c2]: c1, its reply and c2, highest sort path first.
        assertEquals(listOf("c2", "r1", "c1"), comments.observeWindow("sp_1_post", CommentViewType.CONVERSATION, c1, c2).first().map { it.id })
        // [c1, c1]: the upper's replies stay out.
        assertEquals(listOf("c1"), comments.observeWindow("sp_1_post", CommentViewType.CONVERSATION, c1, c1).first().map { it.id })
        // With r1 as the upper bound, r1 itself is included and c2 is not, so both bounds are
        // inclusive over sort paths, and results come highest first.
        assertEquals(listOf("r1", "c1"), comments.observeWindow("sp_1_post", CommentViewType.CONVERSATION, c1, r1).first().map { it.id })
    }

    @Test
    fun realtimeReplyTakesItsPlaceInEachViewOfItsParent() = runBlocking {
        storeConversation()
        val thread = JsonSerializer.json.decodeFromString<List<CommentRemote>>("[${comment("c2")}]")
        // c2 is stored again as the only root of the THREAD view, so the same comment now has a
        // place in two views with different paths.
        comments.upsertComments("sp_1_post", 0, thread, forceClear = true, viewType = CommentViewType.THREAD, reportedComments = emptySet())
        val reply = JsonSerializer.json.decodeFromString<CommentRemote>(comment("n1", parentId = "c2").replace("{\"text\"", "{\"type\":\"TEXT\",\"text\""))
        comments.insertNewReply("sp_1_post", reply.toEntity("sp_1_post", isReported = false).toDomain())
        // The reply gets a path under its parent in each view that holds the parent. In the
        // conversation it sits under 00000002, where c2 is the second root; in the thread it sits
        // under 00000001, where c2 is the only root. The part after the dot is the same in both.
        assertEquals("00000002.-99999998", comments.getCommentSortPathById("sp_1_post", "n1", CommentViewType.CONVERSATION))
        assertEquals("00000001.-99999998", comments.getCommentSortPathById("sp_1_post", "n1", CommentViewType.THREAD))
    }

    @Test
    fun aReplyKeepsItsVideoWhenStored() = runBlocking {
        storeConversation()
        // The replace puts a VIDEO part ahead of the TEXT part, and the stored content must keep
        // both types in that order.
        val reply = JsonSerializer.json.decodeFromString<CommentRemote>(comment("n1", parentId = "c2")
            .replace("{\"text\"", "{\"type\":\"VIDEO\",\"id\":\"v1\",\"url\":\"https://example.com/v.mp4\"},{\"type\":\"TEXT\",\"text\""))
        comments.insertNewReply("sp_1_post", reply.toEntity("sp_1_post", isReported = false).toDomain())
        val stored = comments.getCommentWithRelationsById("sp_1_post", "n1", CommentViewType.CONVERSATION)!!
        assertEquals(listOf(ContentRemoteType.VIDEO, ContentRemoteType.TEXT), stored.comment.content.map { it.type })
    }

    @Test
    fun storedReplyNewToAViewAndALaterReplyGetTwoPlaces() = runBlocking {
        storeConversation()
        // r1 is stored (in the conversation) but new to the thread view; r2 comes as a detached reply of c1.
        val page = JsonSerializer.json.decodeFromString<List<CommentRemote>>(
            "[${comment("c1", replies = "[${comment("r1", parentId = "c1")}]")},${comment("r2", parentId = "c1")}]"
        )
        // With forceClear = false, this page is added to the THREAD view without clearing it. Here
        // r1 is nested under c1, while r2 is a separate top-level item whose parent_id is c1.
        comments.upsertComments("sp_1_post", 0, page, forceClear = false, viewType = CommentViewType.THREAD, reportedComments = emptySet())
        // Both replies land under c1 in the thread. r1 takes .00000001, and r2, although it came
        // as its own item, takes the next place .00000002 rather than becoming a new root.
        assertEquals(listOf("00000001", "00000001.00000001", "00000001.00000002"), comments.getPageAfter("sp_1_post", CommentViewType.THREAD, "", 10))
    }
}
