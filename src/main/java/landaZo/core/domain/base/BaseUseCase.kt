/*
 * Runs a subclass's suspend work on a given dispatcher and turns its outcome into a
 * UseCaseResponse: Success with the value, or Failure with an ErrorType once the retries set by a
 * RetryConfig run out. Each attempt runs under a fresh SupervisorJob parented to the caller's Job
 * and kept in currentJob, so cancel() can stop the attempt in progress. Known domain exceptions
 * map to fixed ErrorType values, and anything else goes to the ErrorHandler. invokeSync and
 * execute offer blocking and throwing forms.
 */
package landaZo.core.domain.base

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import landaZo.core.data.errors.exceptions.NotApprovedCommentException
import landaZo.core.data.mappers.RemoteMapper
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.errors.exceptions.CommentTypeNotSupportedException
import landaZo.core.domain.errors.exceptions.ConfigFetchException
import landaZo.core.domain.errors.exceptions.ContentTypeNotSupportedException
import landaZo.core.domain.errors.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.errors.exceptions.LocalCommentNotFoundException
import landaZo.core.domain.errors.exceptions.NoSuchLoginFlowException
import landaZo.core.domain.errors.exceptions.SSOUserNullException
import landaZo.core.domain.errors.exceptions.SdkNotInitializedException
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.presentation.flow.realtimemoderation.ModerationTag
import landaZo.core.utils.logger.IOWLogger

abstract class BaseUseCase<P : UseCaseParams, R>(
    private val dispatcher: CoroutineDispatcher,
    private val errorHandler: ErrorHandler,
    private val owLogger: IOWLogger
) {
    protected abstract suspend fun invoke(params: P): R

    /**
     * Holds only the job of the latest attempt, since each attempt and each call overwrites it, so
     * cancel() reaches just the most recent one.
     */
    private var currentJob: Job? = null

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        params: P = EmptyParams as P,
        retryConfig: RetryConfig = RetryConfig.NO_RETRY
    ): UseCaseResponse<R> {
        val useCaseName = this::class.java.simpleName
        owLogger.d("UseCase: $useCaseName invoked", TAG)

        var attempt = 0
        while (true) {
            try {
                // With no Job in the caller's context, the SupervisorJob has no parent.
                val job = SupervisorJob(coroutineContext[Job])
                currentJob = job
                val result = try {
                    withContext(dispatcher + job) {
                        invoke(params)
                    }
                } finally {
                    // Completing the job in every case stops it staying an active child that would
                    // keep the caller's Job from completing.
                    job.complete()
                }
                return UseCaseResponse.Success(result)
            } catch (cancellationException: CancellationException) {
                owLogger.d("$useCaseName: coroutine cancelled", TAG)
                throw cancellationException
            } catch (throwable: Throwable) {
                // With count 2 a call gets up to three tries: failures at attempts 0 and 1 retry,
                // and the third failure is mapped.
                if (attempt < retryConfig.count) {
                    owLogger.d("$useCaseName: retry attempt $attempt", TAG)
                    attempt++
                    if (retryConfig.delay > 0) {
                        // attempt is already incremented here, so with EXPONENTIAL and delay 100
                        // the waits are 200 then 400 ms.
                        delay(retryConfig.calculateDelayForAttempt(attempt))
                    }
                } else {
                    val errorType = when (throwable) {
                        is CommentTypeNotSupportedException -> ErrorType.CommentTypeNotSupported
                        is ContentTypeNotSupportedException -> ErrorType.ContentTypeNotSupported
                        is GuestUserCannotPostCommentException -> ErrorType.GuestUserCannotPostComment
                        is NoSuchLoginFlowException -> ErrorType.NoSuchLoginFlow
                        is SdkNotInitializedException -> ErrorType.SdkNotInitialized
                        is SSOUserNullException -> ErrorType.SSOUserNull
                        is LocalCommentNotFoundException -> ErrorType.LocalCommentNotFound
                        is ConfigFetchException -> ErrorType.ConfigFetchError
                        is NotApprovedCommentException -> ErrorType.NotApprovedComment(
                            with(RemoteMapper) {
                                // A null mapping result falls back to ModerationTag.default().
                                throwable.createCommentError.toDomain()
                            } ?: ModerationTag.default()
                        )
                        else -> errorHandler.getError(throwable)
                    }
                    owLogger.w("Use case error, ErrorType: $errorType", TAG, throwable)
                    return UseCaseResponse.Failure(errorType, throwable)
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the work is done and never retries.
     */
    fun invokeSync(params: P): UseCaseResponse<R> = runBlocking { invoke(params, RetryConfig.NO_RETRY) }

    /** The older screens' call form: the result itself, on this use case's dispatcher; errors are thrown to the caller. */
    suspend fun execute(params: P): R = withContext(dispatcher) { invoke(params) }

    /**
     * Has no effect before the first call.
     */
    fun cancel() {
        currentJob?.cancel()
    }

    companion object {
        private const val TAG = "UseCase"
    }
}
