/*
 * Keeps an in-memory cache of comment threads per conversation and publishes it through LiveData
 * for the conversation, its comment count and its live indicator. Server pages go through
 * updateCommentsData. That method either replaces the cached entry or appends to it, and
 * evaluateListForInserting flattens each comment tree into display order and sets visibility by
 * depth. Local edits change the cached commentsIds and commentsMapper in place, then
 * notifyConversationObservers posts a snapshot. Real-time top-level comments wait in
 * cachedNewMessages until they are flushed into the list. Comments added while a non-default tab
 * is cached wait in newCommentsDefaultTabList until the next default-tab refresh. Most mutators
 * need updateCommentsData to have run for that conversation first, and otherwise throw
 * CachedConversationNotFoundException.
 */
package landaZo.core.data.cache.service

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.Pair
import kotlin.math.min
import landaZo.core.data.dataenum.Operations
import landaZo.core.data.errors.exceptions.CachedConversationNotFoundException
import landaZo.core.data.errors.exceptions.CommentNotFoundException
import landaZo.core.data.remote.model.OWConversationSortSettings
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.LikeState
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.StarRatingSummary
import landaZo.core.view.typingview.OWLiveIndicatorType

/**
 * Upper bound on how many more replies one showHiddenReplies call can unhide.
 */
private const val ADDITIONAL_REPLIES_TO_SHOW = 5
/**
 * Step used by changeMessageCount for both PLUS and MINUS.
 */
private const val CHANGE_MESSAGE_COUNT_BY = 1

/**
 * Every map in this class is keyed by conversation id, and entries are created lazily on first
 * use.
 */
class CommentLocalDataSource {
    /**
     * Cached data key is conversation id
     */
    private val conversationObservers = HashMap<String, ConversationLiveData>()
    /**
     * Filled by observeLiveIndicatorType; updateLiveIndicatorType posts only if an entry already
     * exists here.
     */
    private val cachedLiveIndicatorTypeObservers = HashMap<String, MutableLiveData<OWLiveIndicatorType>>()
    /**
     * Pairs the sort settings a conversation was loaded with and the merged conversation. If the
     * settings differ on the next load, the entry is replaced instead of appended to.
     */
    private val cachedData = HashMap<String, Pair<OWConversationSortSettings, Conversation>>()
    /**
     * Real-time top-level comments not yet placed in the list, with the newest batch at the front,
     * so the last element is the oldest buffered comment.
     */
    private val cachedNewMessages = HashMap<String, MutableList<Comment>>()
    /**
     * Count LiveData, created on demand by observeConversationCount; counts are posted only for
     * primary-tab conversations.
     */
    private var cachedCommentsCountObserver = HashMap<String, MutableLiveData<Int>>()

    //maintain a separate set of info related to new comments to track
    private val newCommentsDefaultTabList = HashMap<String, MutableList<Comment>>()

    /**
     * Soft-deletes the comment: its entry is replaced by a blocked copy with Deleted status, and
     * its id stays in commentsIds so its place in the thread is kept. Throws if the conversation
     * is not cached or the id is not listed.
     */
    fun deleteComment(conversationId: String, commentId: String) {
        val conversation = cachedData[conversationId]?.second
            ?: throw CachedConversationNotFoundException(conversationId)
        val conversationCommentsIds = conversation.commentsIds
        val commentsMapper = conversation.commentsMapper
        val commentIndex = conversationCommentsIds.indexOf(commentId)
        if (commentIndex >= 0) {
            val deletedComment = commentsMapper[commentId]?.copy(
                isBlocked = true,
                status = CommentStatus.Deleted
            )
            // Read before the mapper entry is replaced below, so this is the status the comment
            // had before deletion.
            val deletedCommentStatus = commentsMapper[commentId]?.status
            deletedComment?.also { comment ->
                commentsMapper[commentId] = comment
                // Remove the star rating of an approved comment from the summary
                comment.stars?.takeIf { deletedCommentStatus?.isApproved == true }?.takeIf { it.toInt() > 0 }?.let {
                    // Only an approved comment with a positive rating is taken out of the summary;
                    // e.g. an approved 4-star comment lowers bucket "4" and the total by one.
                    removeReview(conversationId, it.toInt())
                }
            }
        } else {
            throw CommentNotFoundException(commentId, conversationId)
        }
        val conversationUpdate = cachedData[conversationId]?.second
        conversationUpdate?.let {
            // Clamped at zero: a count of 1 becomes 0, and a count of 0 stays 0 instead of
            // becoming -1.
            val newValue = it.messagesCount - 1
            it.messagesCount = if (newValue >= 1) newValue else 0
        }
        notifyConversationObservers(conversationId)
    }

    /**
     * Unhides the next batch of a comment's direct replies. The target is the number already shown
     * plus up to five more from those loaded; e.g. 12 loaded and 4 shown gives min(8, 5) + 4 = 9.
     */
    fun showHiddenReplies(conversationId: String, comment: Comment) {
        val conversation = cachedData[conversationId]?.second
            ?: throw CachedConversationNotFoundException(conversationId)
        val conversationCommentsIds = conversation.commentsIds
        val commentsMapper = conversation.commentsMapper
        val commentIndex = conversationCommentsIds.indexOf(comment.id)
        // The budget counts replies that are already visible as well. The loop below unhides the
        // first repliesAmountToShow direct replies it meets after the parent.
        var repliesAmountToShow = min(comment.alreadyLoadedCommentRepliesSize - comment.repliesShownAmount, ADDITIONAL_REPLIES_TO_SHOW) + comment.repliesShownAmount
        // Scans only entries after the parent. If the parent is not listed, indexOf returns -1 and
        // the scan starts at position 0.
        for (i in commentIndex + 1 until conversationCommentsIds.size) {
            commentsMapper[conversationCommentsIds[i]]?.also { replyComment ->
                if (comment.repliesIds?.contains(replyComment.id) == true && repliesAmountToShow > 0) {
                    val updatedReplyComment = replyComment.copy(isHide = false)
                    commentsMapper[updatedReplyComment.id] = updatedReplyComment
                    repliesAmountToShow--
                }
            }
        }
        // The parent entry is replaced by a copy; its repliesShownAmount is not changed here.
        val updatedParentComment = comment.copy()
        commentsMapper[comment.id] = updatedParentComment
        notifyConversationObservers(conversationId)
    }

    /**
     * Drops the conversation's cached data only when its LiveData exists and has no active
     * observers. Live indicator, count and parked default-tab entries are kept.
     */
    fun observerWasRemoved(conversationId: String) {
        val liveData = conversationObservers[conversationId]
        if (liveData?.hasActiveObservers() == false) {
            conversationObservers.remove(conversationId)
            cachedData.remove(conversationId)
            cachedNewMessages.remove(conversationId)
        }
    }

    /**
     * Buffers unseen real-time top-level comments and posts an indicator combining them with the
     * typing count.
     */
    fun updateLiveIndicatorType(
        conversationId: String,
        realtimeData: RealtimeData,
        availability: RealTimeAvailability?,
        userId: String
    ) {
        val conversation = cachedData[conversationId]?.second
            ?: throw CachedConversationNotFoundException(conversationId)
        val conversationCommentsIds = conversation.commentsIds
        // Creates and stores an empty buffer the first time a conversation receives real-time
        // data.
        val currentCachedNewComments = cachedNewMessages[conversationId] ?: run {
            arrayListOf<Comment>().also { cachedNewMessages[conversationId] = it }
        }
        val newCommentsToFilter = arrayListOf<Comment>()
        // Accepted messages are top-level (no parentId), not already buffered, not already listed,
        // and not written by the given user.
        realtimeData.newMessages.forEach { updatedMessage ->
            if ((updatedMessage.parentId.isNullOrEmpty()) && !currentCachedNewComments.contains(
                    updatedMessage
                ) && !conversationCommentsIds.contains(updatedMessage.id) && updatedMessage.userId != userId
            ) {
                newCommentsToFilter.add(updatedMessage)
            }
        }
        // Each new batch is put in front of older buffered comments, keeping the buffer newest
        // first.
        currentCachedNewComments.addAll(0, newCommentsToFilter)
        cachedNewMessages[conversationId] = currentCachedNewComments

        val hasNewComment = currentCachedNewComments.isNotEmpty()
        val hasTyping = realtimeData.typingCount > 0
        // If real-time is disabled, None wins over everything else. Otherwise, e.g., 2 typing and
        // 3 buffered gives All(2, 3), 0 typing and 3 buffered gives NewComments(3), and 2 typing
        // alone gives Typing(2).
        val liveIndicatorType = when {
            availability?.isBlitzEnabled == false -> OWLiveIndicatorType.None
            hasNewComment && hasTyping ->
                OWLiveIndicatorType.All(realtimeData.typingCount, currentCachedNewComments.size)
            hasNewComment -> OWLiveIndicatorType.NewComments(currentCachedNewComments.size)
            hasTyping -> OWLiveIndicatorType.Typing(realtimeData.typingCount)
            else -> OWLiveIndicatorType.None
        }
        cachedLiveIndicatorTypeObservers[conversationId]?.postValue(liveIndicatorType)
    }

    private fun notifyConversationObservers(conversationId: String) {
        // Does nothing for an uncached conversation.
        val conversation = cachedData[conversationId]?.second ?: return
        conversationObservers[conversationId]?.postValue(conversation)
        // Only primary-tab conversations push their messagesCount to the count LiveData, so
        // filtered tabs leave the shared count untouched.
        if (conversation.filterTabType.isPrimaryTab) {
            notifyCommentsCountObservers(conversation.conversationId, conversation.messagesCount)
        }
    }

    /**
     * The cast holds because cachedCommentsCountObserver stores only MutableLiveData instances.
     */
    private fun notifyCommentsCountObservers(conversationId: String, commentsCount: Int) {
        (observeConversationCount(conversationId) as MutableLiveData<Int>).postValue(commentsCount)
    }

    /**
     * Returns the stored LiveData for the conversation, creating and storing one if none exists,
     * so posts and observers share one instance.
     */
    private fun observeConversationCount(
        conversationId: String
    ): LiveData<Int> {
        val countLiveData = cachedCommentsCountObserver[conversationId]
        return if (countLiveData == null) {
            MutableLiveData<Int>().also { cachedCommentsCountObserver[conversationId] = it }
        } else {
            countLiveData
        }
    }

    /**
     * Reads from the last value held by the LiveData, which is a posted copy, not from cachedData.
     * Because postValue delivers later on the main thread, this can lag behind recent cache edits.
     */
    fun getComment(conversationId: String, commentId: String): Comment? {
        val liveData = conversationObservers[conversationId]
        return liveData?.value?.commentsMapper?.get(commentId)
    }

    /**
     * Entry point for loaded pages. The cache is replaced when nothing is cached or the sort
     * settings are unequal; otherwise the page is appended to the existing thread.
     */
    fun updateCommentsData(
        conversation: Conversation,
        sortSettings: OWConversationSortSettings
    ) {
        val cachedConversationData = cachedData[conversation.conversationId]
        val needToReplaceTheCache =
            cachedConversationData == null || cachedConversationData.first != sortSettings

        if (needToReplaceTheCache) {
            refreshConversationData(conversation, sortSettings)
        } else {
            updateConversationData(cachedConversationData, conversation)
        }

        notifyConversationObservers(conversation.conversationId)
    }

    /**
     * @param newPartOfConversation will contain commentsIds and commentsMapper with only new data for requested conversation
     */
    private fun refreshConversationData(
        newPartOfConversation: Conversation,
        conversationSortSettings: OWConversationSortSettings
    ) {

        // On the default tab, comments parked while another tab was active are merged into the
        // incoming page first.
        if(conversationSortSettings.filterTabType == Tab.ConversationFilter.DEFAULT_TAB.type)
            addNewCachedComment(newPartOfConversation)

        val conversationCommentsIds = newPartOfConversation.commentsIds
        val commentsMapper = newPartOfConversation.commentsMapper
        // Comments up to one level deeper than the first comment are visible; e.g. if the first
        // comment has depth 0, depths 0 and 1 show and depth 2 is hidden. An empty page gives 0.
        val minCommentDepth: Int =
            newPartOfConversation.commentsMapper[newPartOfConversation.commentsIds.firstOrNull()]?.depth?.plus(
                1
            ) ?: 0
        // A null cachedList means no comment is skipped as already present.
        val commentsIdToInsertList: List<Comment> = evaluateListForInserting(
            conversationCommentsIds, commentsMapper, minCommentDepth,
            null, null, newPartOfConversation.users
        )

        // The incoming conversation's own collections are overwritten in place, and that object
        // becomes the cached conversation.
        newPartOfConversation.commentsIds.let {
            it.clear()
            it.addAll(commentsIdToInsertList.map { it.id })
        }
        newPartOfConversation.commentsMapper.let {
            it.clear()
            it.putAll(commentsIdToInsertList.associateBy({ it.id }, { it }))
        }
        cachedData[newPartOfConversation.conversationId] =
            conversationSortSettings to newPartOfConversation
    }

    private fun addNewCachedComment(
        newPartOfConversation: Conversation
    ){
        // Each parked comment not already present is inserted at position 0, so the last parked
        // comment ends up first. Each one raises messagesCount by one.
        newCommentsDefaultTabList[newPartOfConversation.conversationId]?.forEach {
            val containsComment = newPartOfConversation.commentsIds.contains(it.id)
            if(!containsComment) {
                newPartOfConversation.commentsIds.add(0, it.id)
                newPartOfConversation.commentsMapper[it.id] = it
                newPartOfConversation.messagesCount += 1

                // add new user data to the conversation model
                val userId = it.userId
                val commentUser = it.commentUser
                if (userId != null && commentUser != null) {
                    newPartOfConversation.users[userId] = commentUser
                }
            }
        }
        // clear the new default tab list
        newCommentsDefaultTabList[newPartOfConversation.conversationId]?.clear()
    }

    /**
     * Recomputes user online flags and rank counts from real-time data on the cached comment
     * objects, then notifies.
     */
    fun updateCachedComments(conversationId: String, realtimeData: RealtimeData) {
        val conversation = cachedData[conversationId]?.second
            ?: throw CachedConversationNotFoundException(conversationId)
        // The list holds the same Comment instances as the mapper, so changes made to them land in
        // the cache.
        val commentsList = conversation.commentsMapper.map { it.value }
        val usersIdList = conversation.users

            val activeUsersIdList = mutableMapOf<String?, Boolean>()

            realtimeData.newMessages.forEach {
                // Authors of new messages keep their known online status, or default to online
                // when the user is unknown. Later assignments below override this with true.
                activeUsersIdList[it.userId] = usersIdList[it.userId]?.online ?: true
            }
            realtimeData.updatedMessagesList.forEach {
                if (it.userId != null) {
                    activeUsersIdList[it.userId] = true
                }
            }
            realtimeData.onlineUsers.forEach {
                activeUsersIdList[it.id] = true
            }

            // Users missing from activeUsersIdList are marked offline inside this call.
            updateLocalCommentsInRealTime(commentsList, activeUsersIdList, realtimeData)

            notifyConversationObservers(conversationId)

    }

    /**
     * @param newConversation will contain commentsIds and commentsMapper with only new data for requested conversation
     */
    fun updateRepliesData(newConversation: Conversation) {
        // Splices a page of replies into the cached thread under their parent. The parent is taken
        // from the first reply's parentId. Nothing happens if the conversation is not cached or
        // the parent is not in the mapper.
        val commentsMapper = newConversation.commentsMapper
        val repliesIdsList = newConversation.commentsIds
        val replyCommentsList = commentsMapper.map { it.value }
        val parentId = replyCommentsList.firstOrNull()?.parentId

        cachedData[newConversation.conversationId]?.let { local ->
            val conversationCommentsIds = local.second.commentsIds
            val conversationCommentsMapper = local.second.commentsMapper
            val conversationCommentsList =
                conversationCommentsIds.map { conversationCommentsMapper[it] }

            // The insertion point is just after the last listed direct reply of the parent, or
            // just after the parent if none is listed. E.g. for [P, r1, r2, X] where r1 and r2
            // reply to P, r2 is at index 2 and the replies go in at 3.
            conversationCommentsMapper[parentId]?.let { parentCommentToReplace ->
                var parentCommentIndex = conversationCommentsList.indexOf(
                    conversationCommentsList.lastOrNull {
                        it?.parentId == parentId
                    } ?: parentCommentToReplace
                )

                parentCommentToReplace.repliesIds?.addAll(repliesIdsList)
                // Removes duplicates from the merged reply ids while keeping first-occurrence
                // order.
                parentCommentToReplace.repliesIds = parentCommentToReplace.repliesIds?.distinct()?.toMutableList()

                // The new reply pagination state (hasNext, offset) is stored on the parent copy.
                val parentUpdatedComment = parentCommentToReplace.copy(
                    hasNext = newConversation.hasNext,
                    offset = newConversation.offset,
                    repliesIds = parentCommentToReplace.repliesIds
                )
                conversationCommentsMapper[parentCommentToReplace.id] = parentUpdatedComment
                conversationCommentsMapper.putAll(commentsMapper)

                // Direct replies are visible and deeper replies start hidden.
                val replyDepth = parentCommentToReplace.depth.plus(1)
                // Replies already listed in the thread are skipped by evaluateListForInserting, so
                // a reloaded page does not duplicate ids. Their nested replies are still visited.
                val cachedConversationReplies =
                    conversationCommentsIds.mapNotNull(commentsMapper::get).toList()
                val finalList: List<Comment> =
                    evaluateListForInserting(
                        repliesIdsList,
                        commentsMapper,
                        replyDepth,
                        cachedConversationReplies,
                        parentCommentToReplace.commentUser?.displayName,
                        newConversation.users
                    )

                parentCommentIndex += 1
                conversationCommentsIds.addAll(parentCommentIndex, finalList.map { it.id })

                notifyConversationObservers(newConversation.conversationId)
            }
        }
    }

    /**
     * We need to combine the older data cached with the new data:
     * @param cachedConversationData will contain commentsIds and commentsMapper with old data
     * @param newPartOfConversation will contain commentsIds and commentsMapper with only new data for requested conversation
     */
    private fun updateConversationData(
        cachedConversationData: Pair<OWConversationSortSettings, Conversation>,
        newPartOfConversation: Conversation
    ) {

        // Map plus builds a new map in which the new page's users win on key clashes, leaving the
        // cached users map unchanged.
        val usersDataMerged =
            (cachedConversationData.second.users + newPartOfConversation.users) as MutableMap<String, User>

        val repliesIdsList = newPartOfConversation.commentsIds
        val commentsMapper = newPartOfConversation.commentsMapper
        val firstCommentOnNewPart = newPartOfConversation.commentsMapper[newPartOfConversation.commentsIds.firstOrNull()]
        val minCommentDepth: Int =
            firstCommentOnNewPart?.depth?.plus(1) ?: 0
        val conversationCommentsIds = cachedConversationData.second.commentsIds
        // Comments from the new page that the cache already lists are left out of the appended
        // ids.
        val cachedConversationReplies =
            conversationCommentsIds.mapNotNull(newPartOfConversation.commentsMapper::get)
                .toList()
        val finalList: List<Comment> =
            evaluateListForInserting(
                repliesIdsList,
                commentsMapper,
                minCommentDepth,
                cachedConversationReplies,
                null,
                newPartOfConversation.users
            )

        // New page entries go after the existing thread, in flattened order.
        cachedConversationData.second.commentsIds.addAll(finalList.map { it.id })
        cachedConversationData.second.commentsMapper.putAll(finalList.associateBy( { it.id }, { it }))

        // A page without extractData keeps the previously cached value.
        val newExtractData = newPartOfConversation.extractData
            ?: cachedConversationData.second.extractData

        // Metadata such as counts and tab come from the new page, while the merged id list, mapper
        // and users come from the cache. The entry keeps the old sort settings.
        val finalConversation = newPartOfConversation.copy(
            commentsIds = cachedConversationData.second.commentsIds,
            commentsMapper = cachedConversationData.second.commentsMapper,
            users = usersDataMerged,
            extractData = newExtractData
        )

        cachedData[newPartOfConversation.conversationId] =
            cachedConversationData.first to finalConversation
    }

    /**
     * Flattens comment trees into pre-order: each found comment is followed by its replies, looked
     * up through repliesIds. Ids missing from idToComment are dropped together with their
     * subtrees. Every visited comment has parent, isHide, commentUser and parentUserName set, even
     * when it is left out as already in cachedList. E.g. A(depth 0) → B(1) → C(2) with level 1
     * yields A, B shown and C hidden.
     */
    private fun evaluateListForInserting(
        commentIds: List<String>,
        idToComment: Map<String, Comment>,
        visibleCommentLevel: Int,
        cachedList: List<Comment>?,
        parentUserName: String?,
        conversationUsers: Map<String, User>
    ): List<Comment> = commentIds.mapNotNull { commentId ->
        idToComment[commentId]
    }.map { element ->
        element.let { comment ->
            if (cachedList == null || !cachedList.contains(comment)) {
                listOf(comment)
            } else {
                listOf()
            }.let { currentComment ->
                comment.parent = idToComment[comment.parentId]
                // Hidden when deeper than the visible level.
                comment.isHide = visibleCommentLevel < comment.depth
                comment.commentUser = conversationUsers[comment.userId]
                // Top-level calls pass the supplied name, and nested calls pass the display name
                // of the reply's parent author.
                comment.parentUserName = parentUserName
                currentComment.toMutableList().apply {
                    addAll(
                        evaluateListForInserting(
                            comment.repliesIds ?: listOf(),
                            idToComment,
                            visibleCommentLevel,
                            cachedList,
                            comment.commentUser?.displayName,
                            conversationUsers
                        )
                    )
                }
            }
        }
    }.flatten()


    /**
     * Searches buffered real-time comments of all conversations before cached threads, and returns
     * the first match in HashMap iteration order.
     */
    fun findComment(commentId: String): Comment? {
        return cachedNewMessages.asSequence().mapNotNull { lst ->
            lst.value.firstOrNull { it.id == commentId }
        }.firstOrNull() ?: cachedData.asSequence().mapNotNull {
            it.value.second.commentsMapper[commentId]
        }.firstOrNull()
    }

    fun muteUser(conversationId: String, userId: String) {
        val cachedConversation = cachedData[conversationId]?.second
            ?: throw CachedConversationNotFoundException(conversationId)

        cachedConversation.commentsMapper.apply {
            entries.forEach {
                // Sets isMuted on the matching User objects in place; comment entries are not
                // replaced.
                if (it.value.commentUser?.id == userId) it.value.commentUser?.isMuted = true
            }
        }

        notifyConversationObservers(conversationId)
    }

    fun setReportedComment(conversationId: String, commentId: String) {
        val cachedConversation = cachedData[conversationId]?.second
        // Unlike most mutators, this one does not throw when the conversation is not cached; the
        // update and the notify are then no-ops.
        val commentToUpdate = cachedConversation?.commentsMapper?.get(commentId)
        commentToUpdate?.isReported = true
        notifyConversationObservers(conversationId)
    }

    /**
     * Can be called before any data is cached; the LiveData stays empty until the first notify.
     */
    fun observeConversation(conversationId: String): LiveData<Conversation> {
        var liveData = conversationObservers[conversationId]
        if (liveData == null) {
            liveData = ConversationLiveData()
            conversationObservers[conversationId] = liveData
        }
        return liveData
    }

    fun observeLiveIndicatorType(conversationId: String): LiveData<OWLiveIndicatorType> {
        var liveData = cachedLiveIndicatorTypeObservers[conversationId]
        if (liveData == null) {
            liveData = MutableLiveData()
            cachedLiveIndicatorTypeObservers[conversationId] = liveData
        }
        return liveData
    }

    /**
     * Hides every visible descendant of the comment. The comment itself is replaced by a copy with
     * repliesShownAmount 0 and keeps its own visibility.
     */
    fun hideCommentAndReplies(conversationId: String, comment: Comment) {
        val conversation = cachedData[conversationId]?.second
            ?: throw CachedConversationNotFoundException(conversationId)
        val commentsMapper = conversation.commentsMapper
        hideRepliesRecursively(comment, commentsMapper)
        val hiddenComment = comment.copy()
        hiddenComment.repliesShownAmount = 0
        commentsMapper[hiddenComment.id] = hiddenComment
        notifyConversationObservers(conversationId)
    }

    /**
     * Finds children by scanning all mapper values for a matching parentId, so each level costs a
     * full pass. Descendants are replaced before their parent.
     */
    private fun hideRepliesRecursively(
        comment: Comment,
        commentsMapper: MutableMap<String, Comment>
    ) {
        val replies = commentsMapper.values.filter {
            it.parentId == comment.id && !it.isHide
        }
        for (reply in replies) {
            hideRepliesRecursively(reply, commentsMapper)
            val hiddenReply = reply.copy(isHide = true)
            // parent and replies are assigned from the original onto the hidden copy.
            hiddenReply.parent = reply.parent
            hiddenReply.repliesShownAmount = 0
            hiddenReply.replies = reply.replies
            commentsMapper[reply.id] = hiddenReply
        }
    }

    @VisibleForTesting
    internal fun addReview(
        conversationId: String,
        value: Int
    ) {
        // Get current summary from cache
        val summary = cachedData[conversationId]?.second?.starRatingSummary ?: return

        // Get mutable copy of summary list
        val updatedSummary = summary.summary.toMutableList()

        // Buckets are matched by the rating's string form; e.g. value 4 matches bucket "4".
        val index = updatedSummary.indexOfFirst { it.first == value.toString() }
        if (index != -1) {
            val current = updatedSummary[index]
            updatedSummary[index] = current.first to current.second.plus(1)
        }

        // Update the summary and total count
        summary.summary = updatedSummary
        // The total and average change even when no bucket matched.
        summary.total += 1
        summary.average = summary.calculateAverage()

        // Notify observers of the updated summary
        notifyConversationObservers(conversationId)
    }

    /**
     * Unlike addReview, this changes nothing unless the bucket exists and has a positive count.
     * notifyObservers lets editReview combine two changes into one notification.
     */
    @VisibleForTesting
    fun removeReview(
        conversationId: String,
        value: Int,
        notifyObservers: Boolean = true
    ) {
        // Get current summary from cache
        val summary = cachedData[conversationId]?.second?.starRatingSummary ?: return

        // Get mutable copy of summary list
        val updatedSummary = summary.summary.toMutableList()

        // Same string bucket lookup as addReview.
        val index = updatedSummary.indexOfFirst { it.first == value.toString() }
        if (index != -1) {
            val current = updatedSummary[index]
            if (current.second > 0) {
                updatedSummary[index] = current.first to current.second.minus(1)

                // Update the summary and total count
                summary.summary = updatedSummary
                summary.total -= 1
                summary.average = summary.calculateAverage()

                // Notify observers of the updated summary if requested
                if (notifyObservers) {
                    notifyConversationObservers(conversationId)
                }
            }
        }
    }

    /**
     * Moves one rating between buckets with a single notification from addReview. If the old
     * bucket is missing or empty, only the add applies, so the total grows by one.
     */
    @VisibleForTesting
    internal fun editReview(
        conversationId: String,
        oldValue: Int,
        newValue: Int
    ) {
        // If ratings are the same, no need to update
        if (oldValue == newValue) return

        // Remove the old rating without notifying observers
        removeReview(
            conversationId = conversationId,
            value = oldValue,
            notifyObservers = false
        )

        // Add the new rating
        addReview(
            conversationId = conversationId,
            value = newValue
        )

    }

    /**
     * Shows a newly posted reply directly under its parent, ahead of earlier replies. If the
     * parent is not found, indexOf gives -1 and the reply goes to position 0. messagesCount is not
     * changed here.
     */
    fun addNewReply(conversationId: String, replyComment: Comment) {
        val conversation = cachedData[conversationId]?.second
            ?: throw CachedConversationNotFoundException(conversationId)
        val commentsIds = conversation.commentsIds
        val commentsMapper = conversation.commentsMapper
        val parentComment = commentsMapper[replyComment.parentId]
        val parentCommentIndex = commentsIds.indexOf(parentComment?.id)
        val replyCommentIndex = parentCommentIndex + 1
        // copy() is shallow, so this prepend also shows up in the parent copy made below, which
        // shares the same list.
        parentComment?.repliesIds?.add(0, replyComment.id)

        val updatedParentComment: Comment? = parentComment?.let {
            it.copy(
                offset = it.offset + 1,
                repliesCount = it.repliesCount + 1,
                totalRepliesCount = it.totalRepliesCount + 1
            )
        }
            // The new reply counts as shown, so it stays visible alongside the replies already
            // revealed.
            updatedParentComment?.let {
                it.repliesShownAmount = it.repliesShownAmount + 1
                commentsMapper[it.id] =
                    it
            }


        commentsIds.add(replyCommentIndex, replyComment.id)
        commentsMapper[replyComment.id] = replyComment
        notifyConversationObservers(conversationId)
    }

    /**
     * Does nothing if the conversation is not cached. MINUS has no lower clamp, unlike
     * deleteComment, and no observers are notified.
     */
    fun changeMessageCount(conversationId: String, operations: Operations) {
        cachedData[conversationId]?.second?.let {
            when (operations) {
                Operations.PLUS -> {
                    val count = cachedData[conversationId]?.second?.messagesCount?.plus(
                        CHANGE_MESSAGE_COUNT_BY
                    ) ?: 0
                    it.messagesCount = count
                }
                Operations.MINUS -> {
                    val count = cachedData[conversationId]?.second?.messagesCount?.minus(
                        CHANGE_MESSAGE_COUNT_BY
                    ) ?: 0
                    it.messagesCount = count
                }
                else -> Unit
            }
        }
    }

    /**
     * Adds the user's own new top-level comment at the head of the cached thread. While a
     * non-default tab is cached, the comment is parked in newCommentsDefaultTabList instead and
     * the visible list is left unchanged.
     */
    fun addNewCommentLocally(conversationId: String, comment: Comment) {
        val conversationCommentsIds = cachedData[conversationId]?.second?.commentsIds ?: arrayListOf()
        val commentsMapper = cachedData[conversationId]?.second?.commentsMapper ?: mutableMapOf()
        // With nothing cached this falls back to the default tab, so the add below runs on
        // throwaway collections and notify then does nothing.
        val filterTabType = cachedData[conversationId]?.first?.filterTabType ?: Tab.ConversationFilter.DEFAULT_TAB.type
        if(filterTabType != Tab.ConversationFilter.DEFAULT_TAB.type){
            val defaultTabList = newCommentsDefaultTabList[conversationId] ?: arrayListOf()
            defaultTabList.add(comment)
            newCommentsDefaultTabList[conversationId] = defaultTabList
            return
        }
        // Existing comments by the same author get the new User object, keeping author data
        // consistent.
        updateUserData(comment.commentUser, commentsMapper.values.toList())
        conversationCommentsIds.add(0, comment.id)
        commentsMapper[comment.id] = comment
        val conversation = cachedData[conversationId]?.second
        conversation?.let {
            // Counts one more message for the head insert above.
            val incrementedCount = cachedData[conversationId]?.second?.messagesCount?.plus(1) ?: 0
            it.messagesCount = incrementedCount
        }
        notifyConversationObservers(conversationId)
    }

    /**
     * Inserts or replaces only the mapper entry. commentsIds is not touched, so an id not already
     * listed stays out of the displayed thread.
     */
    fun updateCommentLocally(conversationId: String, comment: Comment) {
        val conversation = cachedData[conversationId]?.second
        val commentsMapper = conversation?.commentsMapper
        commentsMapper?.set(comment.id, comment)
        notifyConversationObservers(conversationId)
    }

    private fun updateUserData(updatedUser: User?, comments: List<Comment>) {
        comments.forEach { comment ->
            if (comment.commentUser?.id == updatedUser?.id) {
                comment.commentUser = updatedUser
            }
        }
    }

    /**
     * Same author replacement as updateUserData, applied to every cached comment, without
     * notifying.
     */
    fun updateCommentsUserData(conversationId: String, updatedUser: User?) {
        cachedData[conversationId]?.second?.commentsMapper?.let { commentsMapper ->
            commentsMapper.forEach {
                if (it.value.commentUser?.id == updatedUser?.id) {
                    it.value.commentUser = updatedUser
                }
            }
        }
    }

    /**
     * Adjusts the cached vote counters from the current user's previous vote. Toggles subtract one
     * unconditionally, and a like on an already liked comment changes nothing. E.g. LIKE with up
     * 10 and down 2 plus RANK_DISLIKE gives up 9, down 3 and DISLIKE. No observers are notified.
     */
    @Throws(CachedConversationNotFoundException::class)
    fun updateRank(conversationId: String, rankCommentRequest: RankCommentRequest) {
        val conversation = cachedData[conversationId]?.second
            ?: throw CachedConversationNotFoundException(conversationId)
        val commentsMapper = conversation.commentsMapper
        val comment = commentsMapper[rankCommentRequest.messageId]
        val rankedByCurrentUser = comment?.rank?.rankedByCurrentUser
        when (rankCommentRequest.operation) {
            RankOperation.RANK_DISLIKE -> {
                if (rankedByCurrentUser == LikeState.NONE.state) {
                    comment?.rank?.let {
                        it.ranksDown = it.ranksDown + 1
                        it.rankedByCurrentUser = LikeState.DISLIKE.state
                    }
                } else if (rankedByCurrentUser == LikeState.LIKE.state) {
                    comment?.rank?.let {
                        it.ranksDown = it.ranksDown + 1
                        it.ranksUp = it.ranksUp - 1
                        it.rankedByCurrentUser = LikeState.DISLIKE.state
                    }
                }
            }
            RankOperation.RANK_DISLIKE_TOGGLE -> {
                comment?.rank?.let {
                    it.ranksDown = it.ranksDown - 1
                    it.rankedByCurrentUser = LikeState.NONE.state
                }
            }
            RankOperation.RANK_LIKE -> {
                if (rankedByCurrentUser == LikeState.NONE.state) {
                    comment?.rank?.let {
                        it.ranksUp = it.ranksUp + 1
                        it.rankedByCurrentUser = LikeState.LIKE.state
                    }
                } else if (rankedByCurrentUser == LikeState.DISLIKE.state) {
                    comment?.rank?.let {
                        it.ranksDown = it.ranksDown - 1
                        it.ranksUp = it.ranksUp + 1
                        it.rankedByCurrentUser = LikeState.LIKE.state
                    }
                }
            }
            RankOperation.RANK_LIKE_TOGGLE -> {
                comment?.rank?.let {
                    it.ranksUp = it.ranksUp - 1
                    it.rankedByCurrentUser = LikeState.NONE.state
                }
            }
            else -> Unit
        }
        // Writes back the same instance that was changed in place above.
        comment?.let {
            commentsMapper[it.id] = it
        }
    }

    /**
     * Replaces the count outright with real-time comments plus replies, e.g. 40 + 12 gives 52,
     * without notifying.
     */
    fun updateConversationMessageCounter(conversationId: String, realtimeData: RealtimeData) {
        val conversation = cachedData[conversationId]?.second
            ?: throw CachedConversationNotFoundException(conversationId)
        conversation.messagesCount = realtimeData.commentsCount + realtimeData.repliesCount
    }

    private fun updateLocalCommentsInRealTime(
        localComments: List<Comment>,
        activeUsersIdList: Map<String?, Boolean>,
        realtimeData: RealtimeData
    ) {
        val updatedComments =
            realtimeData.updatedMessagesList.associateBy(
                { it.id },
                { it })
        for (comment in localComments) {
            // Any author missing from the map is set offline.
            comment.commentUser?.apply {
                online = activeUsersIdList[comment.userId] ?: false
            }
            updatedComments[comment.id]?.let {
                val localRank = comment.rank
                val realTimeUp = it.rank?.ranksUp ?: 0
                val realTimeDown = it.rank?.ranksDown ?: 0
                // Real-time counts replace local ones only when they differ; a missing real-time
                // rank counts as 0 and 0. A null local rank stays null, and rankedByCurrentUser is
                // kept.
                if (!(localRank != null && localRank.ranksUp == realTimeUp && localRank.ranksDown == realTimeDown)) {
                    comment.rank = localRank?.copy(ranksUp = realTimeUp, ranksDown = realTimeDown)
                }
            }
        }
    }

    /**
     * Flags the head of the incoming list as new, up to and including the oldest buffered
     * real-time comment. E.g. ids [n2, n1, old] with buffer [n2, n1] flags n2 and n1. If that
     * comment is absent, every comment is flagged. The buffer is then cleared and the page is
     * cached.
     */
    fun markCommentsAsNewAndUpdate(
        conversation: Conversation,
        sortSettings: OWConversationSortSettings
    ) {
        // Despite its name, this holds a Comment: the last buffered one, which is the oldest.
        val firstNewCommentId = cachedNewMessages[conversation.conversationId]?.lastOrNull()
        if(firstNewCommentId != null) {
            conversation.commentsIds.let { ids ->
                for (i in ids.indices) {
                    conversation.commentsMapper[ids[i]]?.isNewBlitzComment = true
                    if (ids[i] == firstNewCommentId.id) {
                        break
                    }
                }
            }
        }
        clearNewMessages(conversation.conversationId)
        updateCommentsData(conversation, sortSettings)
    }

    /**
     * Moves buffered real-time comments, flagged as new and newest first, to the head of the
     * cached thread. Does nothing if either the cache or the buffer is missing. messagesCount is
     * not changed.
     */
    fun addNewRealtimeCommentsLocally(conversationId: String){
        val cachedConversationData = cachedData[conversationId] ?: return
        val cachedCommentsList = cachedNewMessages[conversationId] ?: return
        cachedCommentsList.forEach { it.isNewBlitzComment = true }
        cachedConversationData.second.commentsIds.addAll(
            0,
            cachedCommentsList.map {
                it.id
            }
        )
        cachedConversationData.second.commentsMapper.putAll(
            cachedCommentsList.associateBy(
                { it.id },
                { it })
        )
        clearNewMessages(conversationId)
        notifyConversationObservers(conversationId)
    }

    /**
     * Clears the new flag on the cached comment only; no notification is posted.
     */
    fun markCommentsAsViewed(conversationId: String, commentId: String) {
        val conversationData = cachedData[conversationId]
        val comment = conversationData?.second?.commentsMapper?.get(commentId) ?: return
        comment.isNewBlitzComment = false
    }

    /**
     * Observers receive null, and the LiveData stays registered for later data.
     */
    fun clearConversationDataAndNotify(conversationId: String) {
        cachedData.remove(conversationId)
        conversationObservers[conversationId]?.postValue(null)
    }

    /**
     * Only the buffer is dropped; the live indicator keeps its last posted value.
     */
    fun clearNewMessages(conversationId: String) {
        cachedNewMessages.remove(conversationId)
    }

    // Update cached star rating summary
    fun updateStarRatingSummary(conversationId: String, summary: StarRatingSummary) {
        // Replaces the whole summary object; does nothing for an uncached conversation.
        val conversation = cachedData[conversationId]?.second
        conversation?.starRatingSummary = summary
        notifyConversationObservers(conversationId)
    }

    /**
     * LiveData registries are also dropped, so LiveData instances handed out earlier receive no
     * further posts from this class.
     */
    fun clearCache() {
        cachedData.clear()
        cachedNewMessages.clear()
        conversationObservers.clear()
        cachedLiveIndicatorTypeObservers.clear()
        cachedCommentsCountObserver.clear()
        newCommentsDefaultTabList.clear()
    }

    /**
     * Posts the result of deepCopy() instead of the cached instance, so observers get a snapshot
     * apart from later in-place edits to cachedData. Null passes through unchanged.
     */
    private class ConversationLiveData : MutableLiveData<Conversation>() {
        override fun postValue(value: Conversation?) {
            super.postValue(value?.deepCopy())
        }
    }
}
