package landaZo.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.RealtimeUseCase

/**
 * Polls a conversation's realtime data (counters, typing, online users, new comments) while at
 * least one screen is subscribed and the app is in the foreground. The first read comes after
 * the start timeout; each next one when the server's next fetch time says.
 */
internal class RealtimeDataService(private val realtimeUseCase: RealtimeUseCase) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val data = MutableStateFlow<RealtimeData?>(null)
    private val subscribers = mutableSetOf<Any>()
    private var pollingJob: Job? = null
    private var conversationId: String? = null
    private var startTimeoutSeconds: Long = 0
    private var availability: RealTimeAvailability? = null
    private var isInForeground = true

    fun getData(): StateFlow<RealtimeData?> = data.asStateFlow()

    fun subscribe(): Flow<RealtimeData?> = data

    /**
     * Starts polling [conversationId] for [subscriber]. Another conversation replaces the one
     * polled so far and its data.
     */
    fun start(
        conversationId: String,
        startTimeoutSeconds: Long,
        availability: RealTimeAvailability?,
        subscriber: Any
    ) {
        subscribers.add(subscriber)
        if (this.conversationId != conversationId) {
            stopPolling()
            data.value = null
        }
        this.conversationId = conversationId
        this.startTimeoutSeconds = startTimeoutSeconds
        this.availability = availability
        if (pollingJob?.isActive != true && isInForeground) startPolling(startTimeoutSeconds * 1_000)
    }

    /** The last subscriber to leave stops the polling. */
    fun removeSubscriber(subscriber: Any) {
        subscribers.remove(subscriber)
        if (subscribers.isEmpty()) stopPolling()
    }

    /** As [removeSubscriber]; with no subscriber left the conversation and its data are dropped. */
    fun tearDown(subscriber: Any) {
        removeSubscriber(subscriber)
        if (subscribers.isEmpty()) {
            conversationId = null
            data.value = null
        }
    }

    fun handleOnApplicationResume() {
        isInForeground = true
        if (subscribers.isNotEmpty() && conversationId != null && pollingJob?.isActive != true) {
            startPolling(0)
        }
    }

    fun handleOnApplicationStop() {
        isInForeground = false
        stopPolling()
    }

    /** The user has seen the notifications: the counter shows none until the next read. */
    fun resetNotificationCount() {
        data.value = data.value?.copy(notificationsCount = 0)
    }

    private fun startPolling(firstDelayMillis: Long) {
        val postId = conversationId ?: return
        pollingJob = scope.launch {
            var nextDelay = firstDelayMillis
            var timeStamp = 0L
            while (isActive) {
                delay(nextDelay)
                val response = realtimeUseCase(
                    RealtimeUseCase.InParams(postId, timeStamp, availability, CommentViewType.CONVERSATION)
                )
                val realtimeData = ((response as? UseCaseResponse.Success<*>)?.data as? RealtimeUseCase.OutParams)
                    ?.realtimeData
                if (realtimeData != null) {
                    data.value = realtimeData
                    timeStamp = realtimeData.serverTimeMilli
                    nextDelay = (realtimeData.nextFetchTimeMilli - realtimeData.serverTimeMilli)
                        .coerceIn(MIN_INTERVAL_MILLIS, MAX_INTERVAL_MILLIS)
                } else {
                    nextDelay = MAX_INTERVAL_MILLIS
                }
            }
        }
    }

    private fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    private companion object {
        const val MIN_INTERVAL_MILLIS = 1_000L
        const val MAX_INTERVAL_MILLIS = 30_000L
    }
}
