/*
 * Drives the SDK's Retrofit comment and conversation services, through CommentRemoteDataSource,
 * against a LandaZoApiServer that is started before each test and stopped after it. Each request
 * first passes through an interceptor that adds x-spot-id and, when token is set, the
 * authorization header. It then passes through ErrorHandlingInterceptor, which turns refusal
 * responses into the SDK's exceptions. Both headers are read from fields on every request, so
 * tests switch the caller or the spot just by assigning token or spotId between calls.
 * signInAsGuest has to run before comment calls so that token holds a session.
 */
package landaZo.core.data.remote

import kotlinx.coroutines.runBlocking
import landaZo.core.data.errors.exceptions.NotApprovedCommentException
import landaZo.core.data.errors.exceptions.SdkDisabledException
import landaZo.core.data.errors.exceptions.UnauthorizedException
import landaZo.core.data.remote.api.interceptor.ErrorHandlingInterceptor
import landaZo.core.data.remote.datasource.CommentRemoteDataSource
import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.api.service.CommentService
import landaZo.core.data.remote.api.service.ConversationService
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.domain.appenum.VerdictStatus
import landaZo.core.utils.conectivity.ConnectivityMonitor
import landaZo.core.utils.logger.IOWLogger
import landaZo.core.utils.serialization.JsonSerializer
import landaZo.server.LandaZoApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The comment jobs of the SDK's data layer (post, reply, vote, report, read the conversation) and the
 * error statuses its interceptor maps, run through its Retrofit services against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsRemoteJobsTest {

    /**
     * sp_off is set up as disabled on the server; the last case of the error test switches to it
     * to get the disabled-spot refusal.
     */
    private val server = LandaZoApiServer(disabledSpotIds = setOf("sp_off"))
    /**
     * Read on every request. Null sends no authorization header, and tests assign other values to
     * switch the session.
     */
    private var token: String? = null
    /**
     * Also read on every request, so assigning it in the middle of a test sends all later calls to
     * another spot.
     */
    private var spotId = "sp_test"
    private lateinit var retrofit: Retrofit

    /**
     * Always reports a network, so the error interceptor is never told that the device is offline.
     */
    private val online = object : ConnectivityMonitor {
        override fun isNetworkAvailable() = true
    }

    /**
     * Discards every log level; it is handed only to the error interceptor.
     */
    private val silent = object : IOWLogger {
        override fun v(message: String, tag: String?, exception: Throwable?) = Unit
        override fun d(message: String, tag: String?, exception: Throwable?) = Unit
        override fun i(message: String, tag: String?, exception: Throwable?) = Unit
        override fun w(message: String, tag: String?, exception: Throwable?) = Unit
        override fun e(message: String, tag: String?, exception: Throwable?) = Unit
    }

    @Before
    fun start() {
        // The server starts first. The base URL is then read from the system property named by
        // BASE_URL_PROPERTY, and a missing property fails on !!.
        server.start()
        // The header interceptor is added first, so it runs outermost. Requests reach
        // ErrorHandlingInterceptor with their headers already set, and responses pass through the
        // error interceptor before they come back out.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().header("x-spot-id", spotId)
                token?.let { request.header("authorization", it) }
                chain.proceed(request.build())
            }
            .addInterceptor(ErrorHandlingInterceptor(online, silent))
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty(LandaZoApiServer.BASE_URL_PROPERTY)!!)
            .addConverterFactory(JsonSerializer.json.asConverterFactory("application/json".toMediaType()))
            .client(client)
            .build()
    }

    @After
    fun stop() = server.stop()

    private fun signInAsGuest() = runBlocking {
        // Asks for a user for conversation post-1 and keeps only the authorization response
        // header; if that header is missing, token stays null.
        token = retrofit.create(AuthorizationService::class.java).getUserAsync("post-1").headers()["authorization"]
    }

    /**
     * A text-only request for post-1; passing a parentId makes it a reply.
     */
    private fun comment(text: String, parentId: String? = null) = CreateCommentRequest(
        parentId = parentId,
        conversationId = "post-1",
        content = listOf(ContentRemote(type = ContentRemoteType.TEXT, text = text)),
        metadata = MetaData(appBundleId = "test"),
        additionalData = null,
        preModerate = false
    )

    @Test
    fun postReplyVoteReportAndReadTheConversation() = runBlocking {
        signInAsGuest()
        val comments = CommentRemoteDataSource(retrofit.create(CommentService::class.java))
        val conversation = retrofit.create(ConversationService::class.java)

        val posted = comments.createComment("post-1", comment("First!"))
        comments.createComment("post-1", comment("A reply", parentId = posted.id))
        // One like on the posted comment; the rank info that comes back must already count it.
        val rank = comments.rankComment("post-1", RankCommentRequest(posted.id, RankOperation.RANK_LIKE))
        assertEquals(1, rank.rankInfo.likesCount)
        // Reports the root comment, with an empty parentId.
        comments.reportComment("post-1", ActionCommentRequest(messageId = posted.id, parentId = ""))

        // Reading the conversation back checks that all four calls reached the server. It expects
        // one root with the reply nested under it, one upvote, a messages count of 2 that includes
        // the reply, and the posted id among the reported comments.
        val read = conversation.readConversationAsync("post-1", ReadConversationRequest())
        val first = read.conversation.comments.single()
        assertEquals("First!", first.content.single().text)
        assertEquals(1, first.rank?.ranksUp)
        assertEquals("A reply", first.replies!!.single().content.single().text)
        assertEquals(2, read.conversation.messagesCount)
        assertTrue(read.reportedComments!!.containsKey(posted.id))
    }

    @Test
    fun interceptorMapsRefusalsToTheSdkErrors() = runBlocking {
        signInAsGuest()
        val comments = CommentRemoteDataSource(retrofit.create(CommentService::class.java))
        // The server's moderation refuses this text. The interceptor must raise
        // NotApprovedCommentException, carrying the server's spam tag and its Reject verdict.
        try {
            comments.createComment("post-1", comment("buy spam now"))
            fail("moderation should refuse the comment")
        } catch (e: NotApprovedCommentException) {
            assertEquals(listOf("spam"), e.createCommentError.tags)
            assertEquals(VerdictStatus.Reject, e.createCommentError.verdict)
        }

        // A token the server never issued must map to UnauthorizedException.
        token = "Bearer expired"
        try {
            comments.createComment("post-1", comment("hello"))
            fail("an unknown session should be refused")
        } catch (e: UnauthorizedException) {
        }

        // With no session and the disabled spot, even a conversation read must map to
        // SdkDisabledException.
        token = null
        spotId = "sp_off"
        try {
            retrofit.create(ConversationService::class.java).readConversationAsync("post-1", ReadConversationRequest())
            fail("a disabled spot should be refused")
        } catch (e: SdkDisabledException) {
        }
    }
}
