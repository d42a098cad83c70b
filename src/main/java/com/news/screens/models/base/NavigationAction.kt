/*
 * Action that loads the app configuration and routes to a stored screen inside a stored theater.
 * execute does nothing unless both IDs are non-empty and the holder has a frame. It then fetches
 * on the frame's high-priority scheduler, takes only the first app emission on the main thread,
 * and passes the theater's screen list to the router.
 */
package com.news.screens.models.base

import android.content.Context

import com.news.screens.frames.FrameViewHolderRegistry

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

@Suppress("unused")
open class NavigationAction : Action {

    /**
     * Transient, so serialization skips it, and the copy constructor leaves it null.
     */
    @Transient
    internal var disposable: Disposable? = null

    var theaterID: String? = null
    var screenID: String? = null

    constructor()

    constructor(other: NavigationAction): super(other) {
        theaterID = other.theaterID
        screenID = other.screenID
    }

    override fun execute(
        frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>
    ) {
        val theaterID = theaterID?.takeIf { it.isNotEmpty() } ?: return
        val screenID = screenID?.takeIf { it.isNotEmpty() } ?: return
        val frame = frameViewHolder.frame ?: return
        // Held weakly so a pending fetch does not keep the context alive; if the context is
        // cleared, navigation is skipped.
        val weakContext = WeakReference<Context>(frameViewHolder.itemView.context)
        val applicationId = frame.appConfig.applicationId
        val scheduler = frame.schedulersProvider.highPriorityScheduler()

        // Cancels any earlier pending fetch so only the latest execute navigates.
        disposable?.dispose()

        disposable = frame.appRepository
            .get(applicationId, emptyMap())
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .firstElement()
            .subscribe({ app ->
                val context = weakContext.get() ?: return@subscribe
                val theater = app.getTheater(this.theaterID) ?: return@subscribe
                frame.router.goToScreen(
                    context,
                    theater.screensIds,
                    frame.colorStyles,
                    screenID,
                    theaterID,
                    theater.type,
                    null,
                    null)
                disposable = null
            }, {
                disposable = null
            })
    }
}
