/*
 * Runs notification and appeal calls through the SDK's remote data sources, against a
 * LandaZoApiServer started and stopped around each test. The client here has no error interceptor.
 * It has only one that adds x-spot-id sp_test and, when token is set, the authorization header,
 * both read on each request. Tests get sessions from newGuest and assign token before each call to
 * act as a given user, so the order of those assignments decides who posts, who replies and who
 * reads.
 */
package landaZo.core.data.remote

import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.api.service.AppealService
import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.api.service.CommentService
import landaZo.core.data.remote.api.service.NotificationsService
import landaZo.core.data.remote.datasource.AppealRemoteDataSource
import landaZo.core.data.remote.datasource.CommentRemoteDataSource
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSource
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.MarkAsReadRequest
import landaZo.core.presentation.flow.reportreasons.screens.submit.reporttype.AppealReportType
import landaZo.core.utils.serialization.JsonSerializer
import landaZo.server.LandaZoApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Two jobs of the SDK's data layer against the API stand-in: the notifications list (a reply to a user's
 * comment reaches that user's list, unread until marked read) and a comment's appeal (the author may appeal
 * once, with a reason from the options).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsAndAppealJobsTest {

    /**
     * Started in start and stopped in stop, so it runs once around each test.
     */
    private val server = LandaZoApiServer()
    private var token: String? = null
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        server.start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder().header("x-spot-id", "sp_test")
            token?.let { request.header("authorization", it) }
            chain.proceed(request.build())
        }.build()
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty(LandaZoApiServer.BASE_URL_PROPERTY)!!)
            .addConverterFactory(JsonSerializer.json.asConverterFactory("application/json".toMediaType()))
            .client(client)
            .build()
    }

    @After
    fun stop() = server.stop()

    /**
     * Clears token first so the user request goes out without an earlier session. The caller must
     * assign the returned value to token before using it, and a missing header fails on !!.
     */
    private suspend fun newGuest(): String {
        token = null
        return retrofit.create(AuthorizationService::class.java).getUserAsync("post-1").headers()["authorization"]!!
    }

    private fun comment(text: String, parentId: String? = null) = CreateCommentRequest(
        parentId = parentId,
        conversationId = "post-1",
        content = listOf(ContentRemote(type = ContentRemoteType.TEXT, text = text)),
        metadata = MetaData(appBundleId = "test"),
        additionalData = null,
        preModerate = false
    )

    @Test
    fun aReplyNotifiesTheAuthorUntilMarkedRead() = runBlocking {
        val comments = CommentRemoteDataSource(retrofit.create(CommentService::class.java))
        val notifications = NotificationsRemoteDataSource(retrofit.create(NotificationsService::class.java))
        val author = newGuest()
        val replier = newGuest()

        token = author
        val posted = comments.createComment("post-1", comment("First!"))
        // Switching to the second guest makes the reply come from a user other than the comment's
        // author.
        token = replier
        comments.createComment("post-1", comment("A reply", parentId = posted.id))

        token = author
        // Read as the author: the reply must have produced exactly one notification, counted as
        // unread.
        val list = notifications.getUserNotifications(offset = 0, count = 10)
        assertEquals(1, list.notifications.size)
        assertEquals(1, list.totalUnread)
        // Marking that one id as read returns the new unread total, which must drop from 1 to 0.
        val unread = notifications.markNotificationAsRead(MarkAsReadRequest(listOf(list.notifications.single().id)))
        assertEquals(0, unread.totalUnread)
    }

    @Test
    fun theAuthorAppealsACommentOnce() = runBlocking {
        val comments = CommentRemoteDataSource(retrofit.create(CommentService::class.java))
        val appeals = AppealRemoteDataSource(retrofit.create(AppealService::class.java))
        token = newGuest()
        val posted = comments.createComment("post-1", comment("Fair comment"))

        // Takes the first appeal option that needs no additional info; from this server that must
        // be DISAGREE_GUIDELINES.
        val reason = appeals.getAppealOptions("post-1").first { !it.requiredAdditionalInfo }.appealType
        assertEquals(AppealReportType.DISAGREE_GUIDELINES, reason)
        // Eligibility is checked before and after posting the appeal: true for a fresh comment,
        // and false once an appeal has been posted.
        assertTrue(appeals.isEligibleToAppeal("post-1", posted.id).canAppeal)
        // reason.value() sends the option's wire value; the message is left empty because the
        // chosen option needs no additional info.
        appeals.postCommentAppeal("post-1", AppealRequest(message = "", messageId = posted.id, reason = reason.value()))
        assertFalse(appeals.isEligibleToAppeal("post-1", posted.id).canAppeal)
    }
}
