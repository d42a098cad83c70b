/*
 * Downloads the file at the URL passed in the worker's input data through
 * FileRepository.networkFetch and turns the outcome into a WorkManager Result. Byte counts from
 * the fetch are pushed into a subject, throttled on the computation scheduler and saved as
 * progress Data built by createProgressData. The progress subscription is disposed on success, on
 * failure and in onStopped. A missing response body or a lack of space ends the work with an error
 * tag, any other error deletes the partial file and asks for a retry, and a stop also deletes the
 * file.
 */
package com.sylavel.newskit.downloads.work

import android.annotation.SuppressLint
import android.content.Context

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.sylavel.newskit.data.repository.repositories.FileRepository

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import timber.log.Timber

open class DownloadWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        private val fileRepository: FileRepository
) : RxWorker(appContext, workerParams) {

    /**
     * Carries (contentLength, loaded) pairs from the fetch callback to the throttled progress
     * subscriber.
     */
    protected val publisher: Subject<Pair<Long, Long>> = PublishSubject.create<Pair<Long, Long>>()
    /**
     * Read once on first use, and null when the input data has no ARGS_URL entry.
     */
    protected val url: String? by lazy { inputData.getString(ARGS_URL) }

    protected var progressDisposable: Disposable? = null

    @SuppressLint("RestrictedApi")
    override fun createWork(): Single<Result> {
        // A null or blank URL fails at once with an "Empty url" error and never starts a fetch.
        return if (!url.isNullOrBlank()) {
            val progressThread = Schedulers.computation()
            // throttleLast keeps only the newest pair in each window, so with the default of 300
            // ms, ten callbacks inside one window cause a single progress write.
            progressDisposable = publisher.throttleLast(progressDelayMillis, TimeUnit.MILLISECONDS, progressThread)
                    .observeOn(progressThread)
                    .subscribe({ pair ->
                        setCompletableProgress(createProgressData(pair.first, pair.second))
                                .subscribe({}, { Timber.e("can't save  progress") })
                    }, { Timber.e("progress error") })
            // isStopped lets the fetch notice that WorkManager stopped this worker; each
            // progress callback goes through the throttled publisher.
            fileRepository.networkFetch(url!!, null, true, true, isStopped = { isStopped }) { contentLength, loaded -> publisher.onNext(contentLength to loaded) }
                    .singleOrError()
                    .map<Result> {
                        // Disposing here stops any further progress writes once the work has
                        // finished.
                        progressDisposable?.dispose()
                        Result.success()
                    }
                    .onErrorReturn {
                        progressDisposable?.dispose()

                        // Body and space errors become permanent failures with a tag that callers
                        // can read under ARGS_ERROR.
                        when (it) {
                            is ResponseWithoutBodyException -> Result.Failure(Data.Builder().putString(ARGS_ERROR, NO_BODY_TAG).build())
                            is NotEnoughSpaceException -> Result.Failure(Data.Builder().putString(ARGS_ERROR, NO_SPACE_TAG).build())
                            else -> {
                                Timber.e("Downloading $url will be re-executed due to ${it.message}")
                                // The partial file is removed so that the retry starts again from
                                // scratch.
                                fileRepository.removeAndDeleteFile(url!!)
                                Result.retry()
                            }
                        }
                    }

        } else Single.just(Result.failure(Data.Builder().putString(ARGS_ERROR, "Empty url").build()))
    }

    /**
     * Runs when WorkManager stops the worker, and clears the same state that an error does.
     */
    override fun onStopped() {
        super.onStopped()
        progressDisposable?.dispose()
        url?.let {
            fileRepository.removeAndDeleteFile(it)
        }
    }

    /**
     * Subclasses can override this to change the throttle window.
     */
    protected open val progressDelayMillis: Long = DEFAULT_PROGRESS_DELAY

    companion object {
        const val DEFAULT_PROGRESS_DELAY = 300L
        const val NO_BODY_TAG = "NO BODY"
        const val NO_SPACE_TAG = "NO SPACE"
        const val ARGS_URL = "ARGS_URL"
        const val ARGS_PROGRESS = "PROGRESS"
        const val ARGS_ERROR = "ERROR"
        const val ARGS_LOADED = "LOADED"
        const val ARGS_SIZE = "SIZE"
    }

    /**
     * A loaded value of -1 counts as a finished download, so contentLength 2000 with loaded 500
     * gives 25.0, and with loaded -1 gives 100.0 and LOADED 2000.
     */
    open fun createProgressData(contentLength: Long, loaded: Long): Data = Data.Builder()
            .apply {
                putFloat(ARGS_PROGRESS, (if (loaded == -1L) contentLength else loaded).toFloat() * 100 / contentLength)
                putLong(ARGS_SIZE, contentLength)
                putLong(ARGS_LOADED, if (loaded == -1L) contentLength else loaded)
            }
            .build()
}
