/*
 * Declares the local store for conversations and their comments, mostly keyed by conversation id.
 * Suspending members load and save whole conversations per sort option and ConversationOptions,
 * and store realtime data, reported comments and ranks. Plain members add, replace, update and
 * remove single comments without a coroutine. Two LiveData getters expose the comment list and the
 * conversation, each wrapped in a LandaZoResponse.
 */
package landaZo.core.data.source.comment

import androidx.lifecycle.LiveData
import java.util.HashMap
import landaZo.common.options.ConversationOptions
import landaZo.core.data.dataenum.Operations
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.User

internal interface CommentLocalDataSource {

    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    suspend fun getComments(conversationId: String): List<Comment>?

    suspend fun loadComment(conversationId: String, commentId: String): Comment?

    suspend fun loadCommentReplies(conversationId: String, commentId: String): List<Comment>?

    suspend fun loadConversation(
        conversation: Conversation?,
        sortOption: OWConversationSortOption,
        conversationOptions: ConversationOptions
    ): Conversation?

    suspend fun saveConversation(
        conversation: Conversation?,
        sortOption: OWConversationSortOption,
        conversationOptions: ConversationOptions
    )


    /**
     * Takes the RealtimeData together with a RealTimeAvailability value for the same conversation
     * id.
     */
    suspend fun updateRealtimeAvailability(
        conversationId: String,
        realtimeData: RealtimeData,
        availability: RealTimeAvailability
    )

    suspend fun saveRealtimeData(conversationId: String, realtimeData: RealtimeData)

    /**
     * Takes the same arguments as saveRealtimeData; the signatures alone do not tell which parts
     * of the realtime data each one stores.
     */
    suspend fun saveRealtimeComments(conversationId: String, realtimeData: RealtimeData)

    /**
     * The list is wrapped in LandaZoResponse, so observers must unwrap it to reach the comments.
     */
    fun getCommentsLiveData(conversationId: String): LiveData<LandaZoResponse<List<Comment>>>

    /**
     * Looks a comment up by its id alone, with no conversation id, and does not suspend, so it can
     * be called outside a coroutine.
     */
    fun getComment(commentId: String): Comment?

    fun addReplyComment(
        conversationId: String,
        replyComment: Comment,
        conversationOptions: ConversationOptions
    )

    /**
     * Both add functions take the ConversationOptions along with the comment, unlike
     * replaceComment, updateComment and saveComment, which take only the conversation id and the
     * comment.
     */
    fun addComment(
        conversationId: String,
        comment: Comment,
        conversationOptions: ConversationOptions
    )

    fun replaceComment(
        conversationId: String,
        comment: Comment
    )

    fun clearComments(conversationId: String)

    fun updateComment(
        conversationId: String,
        comment: Comment
    )

    fun updateUser(conversationId: String, updatedUser: User)

    /**
     * Works from a user id within one conversation rather than from single comment ids.
     */
    fun clearUserComments(
        conversationId: String,
        userId: String
    )

    fun removeComment(conversationId: String, commentId: String)

    fun saveComment(
        conversationId: String,
        comment: Comment
    )

    /**
     * Like getCommentsLiveData, this wraps its value in LandaZoResponse, so observers unwrap it to
     * reach the Conversation.
     */
    fun getConversationLiveData(conversationId: String): LiveData<LandaZoResponse<Conversation>>

    /**
     * Takes a nullable java.util.HashMap of String to Boolean and no conversation id, unlike most
     * members here.
     */
    suspend fun saveReportedComments(reportedComments: HashMap<String, Boolean>?)

    /**
     * Takes the Conversation object itself rather than its id.
     */
    fun saveConversationOptions(conversation: Conversation, conversationOptions: ConversationOptions)

    fun clearConversation(conversationId: String)

    /**
     * Stores a RankCommentRequest, the same type that CommentRemoteDataSource.rankComment sends.
     */
    suspend fun saveCommentRank(
        conversationId: String,
        rankCommentRequest: RankCommentRequest
    )

    /**
     * Has the same signature as clearConversation; the signatures alone do not tell the two apart.
     */
    fun removeConversation(conversationId: String)

    /**
     * The caller supplies the SharedPreferencesProvider, so the update goes through whichever
     * provider is passed in.
     */
    fun updateCommentPreferences(
        conversationId: String,
        commentId: String,
        sharedPreferencesProvider: SharedPreferencesProvider
    )

    /**
     * Records an Operations value against one conversation id.
     */
    fun saveOperation(conversationId: String, operations: Operations)



}
