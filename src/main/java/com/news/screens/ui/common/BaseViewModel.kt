package com.news.screens.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.github.kittinunf.result.coroutines.mapError
import com.news.screens.util.liveData.SingleLiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base view model exposing error and progress state.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Error message.
     */
    val error: LiveData<String>
        get() = _error

    protected val _error: SingleLiveData<String> = SingleLiveData<String>()

    /**
     * State of the progress bar (if should be visible or not)
     */
    val progress: LiveData<Boolean>
        get() = _progress

    protected val _progress: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Timeout of the progress before it will show up
     */
    open val progressTimeoutMillis: Long = DEFAULT_PROGRESS_TIMEOUT_MILLIS

    /**
     * Runs [block], showing progress only if it takes longer than [progressTimeout].
     */
    protected open fun CoroutineScope.launchWithProgress(
        context: CoroutineContext = EmptyCoroutineContext,
        progressTimeout: Long = progressTimeoutMillis,
        block: suspend () -> Unit
    ): Job = launch(context) {
        // This child job turns progress on only if block is still running after progressTimeout.
        // With the default 250 ms, a block that takes 100 ms never shows progress.
        val progressVisibilityJob = launch {
            delay(progressTimeout)
            _progress.postValue(true)
        }
        block()
        // The job is cancelled before false is posted, so a late true cannot follow the false and
        // leave progress showing.
        progressVisibilityJob.cancel()
        // postValue allows the update from a non-main dispatcher.
        _progress.postValue(false)
    }

    /**
     * Posts the mapped message of a failure to [error], keeping the result unchanged.
     */
    protected open suspend fun <T> SuspendableResult<T, Exception>.showErrors(
        mapMessage: (Exception) -> String? = { it.message }
    ): SuspendableResult<T, Exception> = mapError {
        // A null from mapMessage is posted as null. The original exception is returned, so the
        // failure itself is unchanged.
        _error.postValue(mapMessage(it))
        it
    }

    companion object {
        const val DEFAULT_PROGRESS_TIMEOUT_MILLIS = 250L
    }
}
