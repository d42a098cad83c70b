/*
 * Keeps a local cache of conversations, comments and users in step with the remote conversation
 * API, keyed by a conversation id looked up from a post id in shared preferences. Reading a
 * conversation fetches it remotely, then writes users, comments, reported comment ids and the
 * conversation row locally before returning a domain model. Other reads come from the local store,
 * either once or as a Flow. Review add, edit and remove change the cached star rating summary in
 * place, with no remote call, by adjusting one star bucket and the total and recomputing the
 * average.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import landaZo.core.data.local.datasource.CommentLocalDataSource
import landaZo.core.data.local.datasource.ConversationLocalDataSource
import landaZo.core.data.local.datasource.UserLocalDataSource
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.mappers.RemoteMapper
import landaZo.core.data.mappers.toDomain
import landaZo.core.data.mappers.toEntity
import landaZo.core.data.remote.datasource.ConversationRemoteDataSource
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.config.StarRatingSummary

internal class ConversationRepository(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val conversationRemoteDataSource: ConversationRemoteDataSource,
    private val conversationLocalDataSource: ConversationLocalDataSource,
    private val commentLocalDataSource: CommentLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource,
) {
    /**
     * The returned Conversation is mapped straight from the response, so unlike the stored entity
     * it does not fall back to previously stored extract data or star rating.
     */
    suspend fun readConversation(
        postId: String,
        request: ReadConversationRequest,
        initialLoad: Boolean = false,
        viewType: CommentViewType,
    ): Conversation {
        val response = conversationRemoteDataSource.readConversation(postId, request)
        // The id comes from preferences for this post, not from the response, so every local write
        // here goes under the id already mapped to the post.
        val conversationId = sharedPreferencesProvider.getConversationId(postId)
        response.user?.ssoPrimaryKey?.let { userLocalDataSource.updateUserSSOKey(it) }
        userLocalDataSource.upsertUsersFromConversation(
            response.user,
            response.conversation.users,
        )
        // Reported comment ids become an empty set when the response has none, so the comment
        // store always gets a non-null set here.
        commentLocalDataSource.upsertComments(
            conversationId,
            response.conversation.offset,
            response.conversation.comments,
            initialLoad,
            viewType,
            response.reportedComments?.keys.orEmpty(),
            request.parentId,
            response.conversation.offset,
            response.conversation.hasNext,
        )
        // Unlike the call above, this passes the keys as they are, which may be null.
        commentLocalDataSource.setReportedComments(conversationId, response.reportedComments?.keys)
        // Keep the stored extract data / star rating when the request did not ask for fresh ones
        val existing = conversationLocalDataSource.getById(conversationId)
        val entity = response.toEntity(
            if (request.extractData) response.extractData else existing?.extractData,
            if (request.withStarRating) response.conversation.starRatingSummary else existing?.starRatingSummary,
            request.tabType,
        )
        conversationLocalDataSource.upsertConversation(entity)
        return response.toDomain(
            request.tabType,
        )
    }

    /**
     * A null user id is passed to the mapper as an empty string.
     */
    suspend fun readRealtimeData(
        postId: String,
        timestamp: Long,
        myUserId: String?,
    ) = run {
        val conversationId = sharedPreferencesProvider.getConversationId(postId)
        RemoteMapper.RealtimeMapper.toDomain(
            conversationRemoteDataSource.readRealtimeData(
                postId,
                conversationId,
                timestamp,
            ),
            conversationId,
            myUserId.orEmpty(),
        )
    }

    suspend fun async(
        postId: String,
        asyncRequest: AsyncRequest,
    ) {
        conversationRemoteDataSource.async(postId, asyncRequest)
    }

    /**
     * Each tab in the response is mapped to its domain form through RemoteMapper.
     */
    suspend fun conversationFilterTabsMetadata(postId: String) =
        conversationRemoteDataSource.conversationFilterTabsMetadata(
            postId,
        ).tabs.map { with(RemoteMapper) { it.toDomain() } }

    /**
     * Returns null when no conversation row is stored under the mapped id.
     */
    suspend fun getConversationById(postId: String): Conversation? {
        val conversationId = sharedPreferencesProvider.getConversationId(postId)
        return conversationLocalDataSource.getById(conversationId)?.toDomain()
    }

    /**
     * Every emission of the stored row is mapped again, and a missing row is emitted as null.
     */
    fun observeConversationById(postId: String): Flow<Conversation?> {
        val conversationId = sharedPreferencesProvider.getConversationId(postId)
        return conversationLocalDataSource.observeById(conversationId).map { it?.toDomain() }
    }

    suspend fun updateMessagesCount(postId: String, messagesCount: Int) {
        val conversationId = sharedPreferencesProvider.getConversationId(postId)
        conversationLocalDataSource.updateMessagesCount(
            conversationId,
            messagesCount,
        )
    }

    /**
     * Does nothing when the conversation has no summary or no bucket matches the star value. For
     * example, buckets ("5",3),("4",1) with total 4 and stars 5 become ("5",4),("4",1) with total
     * 5.
     */
    suspend fun addReview(conversation: Conversation, stars: Int) {
        val summary = conversation.starRatingSummary ?: return
        val updatedSummary = incrementStarCount(summary, stars) ?: return
        conversationLocalDataSource.upsertConversation(
            conversation.copy(starRatingSummary = updatedSummary).toEntity()
        )
    }

    /**
     * Buckets are matched by comparing their string key with the star value as a string. The count
     * is read as a Number and stored back as an Int, and the average is recalculated on the copy
     * after total and list are set.
     */
    private fun incrementStarCount(summary: StarRatingSummary, stars: Int): StarRatingSummary? {
        val updatedList = summary.summary.toMutableList()
        val index = updatedList.indexOfFirst { it.first == stars.toString() }
        if (index == -1) return null
        updatedList[index] = updatedList[index].copy(second = (updatedList[index].second as Number).toInt() + 1)
        return summary.copy(
            summary = updatedList,
            total = summary.total + 1,
        ).also { it.average = it.calculateAverage() }
    }

    suspend fun removeReview(conversation: Conversation, stars: Int) {
        val summary = conversation.starRatingSummary ?: return
        val updatedSummary = decrementStarCount(summary, stars) ?: return
        conversationLocalDataSource.upsertConversation(
            conversation.copy(starRatingSummary = updatedSummary).toEntity()
        )
    }

    /**
     * The review moves from one bucket to another, so the total ends unchanged. If the old bucket
     * is missing or already at zero, or the new bucket is missing, nothing is written.
     */
    suspend fun editReview(conversation: Conversation, oldValue: Int, newValue: Int) {
        if (oldValue == newValue) return
        val summary = conversation.starRatingSummary ?: return
        val withoutOld = decrementStarCount(summary, oldValue) ?: return
        val updatedSummary = incrementStarCount(withoutOld, newValue) ?: return
        conversationLocalDataSource.upsertConversation(
            conversation.copy(starRatingSummary = updatedSummary).toEntity()
        )
    }

    /**
     * Returns null for an unknown bucket or one whose count is zero or below, so a bucket count
     * never goes below zero. The total is also kept at zero or more.
     */
    private fun decrementStarCount(summary: StarRatingSummary, stars: Int): StarRatingSummary? {
        val updatedList = summary.summary.toMutableList()
        val index = updatedList.indexOfFirst { it.first == stars.toString() }
        if (index == -1 || (updatedList[index].second as Number).toInt() <= 0) return null
        updatedList[index] = updatedList[index].copy(second = (updatedList[index].second as Number).toInt() - 1)
        return summary.copy(
            summary = updatedList,
            total = (summary.total - 1).coerceAtLeast(0),
        ).also { it.average = it.calculateAverage() }
    }

    /**
     * Hands the remote summary to the local store as is, without the bucket changes the review
     * methods make.
     */
    suspend fun updateConversationSummary(postId: String, summary: StarRatingSummaryRemote) {
        val conversationId = sharedPreferencesProvider.getConversationId(postId)
        conversationLocalDataSource.updateSummary(
            conversationId,
            summary,
        )
    }

    suspend fun clear() {
        conversationLocalDataSource.clear()
    }
}
