/*
 * Keeps a collection screen's most recent frames and paging cursor so they can be written into a
 * saved Bundle. trackPaging subscribes to a container's frame stream and mirrors the params of
 * each emitted list into latestFrames, keeping the paginator too. updateState then writes those
 * frames and the paginator's cursor into the CollectionScreen stored under "SCREEN" in the bundle.
 * cleanup resets all of this shared state, and trackPaging calls it first, so only one
 * subscription is live at a time.
 */
package com.wellarex.nypost.ui

import android.os.Build
import android.os.Bundle

import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.ui.container.Container
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.wellarex.nypost.models.NYPCollectionScreenMetadata
import com.wellarex.nypost.ui.collections.NYPCollectionPaginator

import io.reactivex.disposables.Disposable

import kotlin.collections.toMutableList

import timber.log.Timber

class PagingPersistenceHelper {

    private var disposable: Disposable? = null
    private var paginator: NYPCollectionPaginator? = null
    private val latestFrames = mutableListOf<FrameParams>()

    fun trackPaging(container: Container, paginator: NYPCollectionPaginator) {
        // Disposing the earlier subscription first stops frames from a previous container from
        // overwriting latestFrames.
        cleanup()
        this.paginator = paginator

        this.disposable = container.framesObservable
            .subscribe({ list ->
                latestFrames.clear()
                // Clearing before adding makes each emission replace the list, so it holds only
                // the latest frame set.
                latestFrames.addAll(list.map { it.params })
            }) { e -> Timber.e(e) }
    }

    fun updateState(bundle: Bundle) {
        val screen: CollectionScreen<*>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up the typed lookup is used; older releases use the untyped call
                // with a safe cast, which yields null for any other type, and then nothing is
                // updated.
                bundle.getSerializable(SCREEN, CollectionScreen::class.java)
            } else {
                bundle.getSerializable(SCREEN) as? CollectionScreen<*>
            }

        screen?.let {
            // An empty list is skipped, so the screen keeps its own frames when no emission has
            // arrived yet.
            if (latestFrames.isNotEmpty()) {
                it.frames = FrameList(latestFrames.toMutableList())
            }

            paginator?.let { paginator ->
                val metadata = it.metadata as? NYPCollectionScreenMetadata
                // The cursor is written only when the metadata is an NYPCollectionScreenMetadata;
                // other metadata types are left as they are.
                metadata?.cursor = paginator.mCursor
            }
        }
    }


    fun cleanup() {
        latestFrames.clear()
        disposable?.dispose()
        disposable = null
        paginator = null
    }

    companion object {
        private const val SCREEN = "SCREEN"
    }

}
