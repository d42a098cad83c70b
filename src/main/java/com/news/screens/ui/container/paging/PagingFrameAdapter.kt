/*
 * Extends the frame adapter with one extra row after the last frame that shows the loading or
 * error state of a paging DataSource. pagingState drives that row: NONE means no extra row, while
 * LOADING or ERROR adds it, and the setter sends the matching insert, remove or change
 * notification. setupPaging wires the source's done and error callbacks to recompute the state,
 * and the error row's retry button starts another fetch. While a submitted list has not yet been
 * committed, a PendingStateCallback makes the setter drop new states, then reapplies the source's
 * current state once the commit runs.
 */
package com.news.screens.ui.container.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import timber.log.Timber

/**
 * FrameAdapter implementation with a data source capable of fetching data
 */
open class PagingFrameAdapter constructor(
    context: Context,
    colorStyles: Map<String, ColorStyle>,
    gradientStyles: Map<String, GradientStyle>,
    parallaxManager: ParallaxManager?,
    lifeCycleManager: FrameLifeCycleManager?,
    visibilityObserver: VisibilityObserver?,
    eventsManager: EventsManager?,
    diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>
) : FrameAdapter(
    context,
    colorStyles,
    gradientStyles,
    parallaxManager,
    lifeCycleManager,
    visibilityObserver,
    eventsManager,
    diffUtilItemCallback
) {

    /**
     * Source whose hasMore/isErrorFetching results decide pagingState through toPagingState.
     */
    private var dataSource: DataSource? = null

    /**
     * Non-null from a submitList call until that submission's commit runs; while set, pagingState
     * assignments are ignored.
     */
    protected var pendingCallback: PendingStateCallback? = null

    /**
     * These run after the new state is stored, so itemCount already includes or excludes the extra
     * row. With 5 frames, NONE to LOADING inserts at 5, LOADING to NONE removes at 5, and LOADING
     * to ERROR changes 5.
     */
    private val notifyInsert: () -> Unit = { notifyItemInserted(itemCount - 1) }

    private val notifyRemoved: () -> Unit = { notifyItemRemoved(itemCount) }

    private val notifyChange: () -> Unit = { notifyItemChanged(itemCount - 1) }

    /**
     * A value set while a commit is pending is dropped, not queued; the commit callback later
     * reads the source's state again instead.
     */
    protected var pagingState: PagingState = PagingState.NONE
        set(value) {
            if (pendingCallback != null) {
                Timber.d("Skip setting $value in favour of PendingStateCallback")
                return
            }
            val notifyCallback: (() -> Unit)? = if (field != value) {
                when {
                    field == PagingState.NONE && value != PagingState.NONE -> notifyInsert
                    field != PagingState.NONE && value == PagingState.NONE -> notifyRemoved
                    field == PagingState.LOADING && value == PagingState.ERROR -> notifyChange
                    field == PagingState.ERROR && value == PagingState.LOADING -> notifyChange
                    else -> null
                }
            } else {
                null
            }
            field = value
            notifyCallback?.invoke()
        }

    override fun getItemCount(): Int {
        // only desired if we're actually paging
        val defaultCount = super.getItemCount()
        // The extra row always sits after the last frame.
        return if (pagingState == PagingState.NONE) defaultCount else defaultCount + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 frames and LOADING, itemCount is 6, so only position 5 gets the loading type.
        // When the state is NONE, the else branch hands even the last position to the frame
        // adapter.
        if (position != itemCount - 1) {
            return super.getItemViewType(position)
        }

        return when (pagingState) {
            PagingState.LOADING -> R.id.loading_view_type
            PagingState.ERROR -> R.id.error_view_type
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FrameViewHolderRegistry.FrameViewHolder<*> {
        // These layout ids double as view types; getItemViewType returns them for the extra row.
        if (viewType == R.id.loading_view_type) {
            return LoadingViewHolder(parent)
        }

        if (viewType == R.id.error_view_type) {
            return ErrorViewHolder(parent).apply {
                // retry may be missing from the inflated layout, in which case no listener is
                // attached.
                retry?.setOnClickListener(retryClickListener)
            }
        }

        return super.onCreateViewHolder(parent, viewType)
    }

    // Paging rows have no frame to bind, only their position is recorded
    override fun onBindViewHolder(
        holder: FrameViewHolderRegistry.FrameViewHolder<*>,
        position: Int
    ) {
        // Calling super here would call getFrame for a position past the end of the frame list.
        if (holder is PagingViewHolder) {
            holder.itemView.setTag(R.id.frame_layout_manager_position, position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    // Paging rows only need their recorded position cleared
    override fun onViewRecycled(
        holder: FrameViewHolderRegistry.FrameViewHolder<*>
    ) {
        if (holder is PagingViewHolder) {
            holder.itemView.setTag(R.id.frame_layout_manager_position, null)
        } else {
            super.onViewRecycled(holder)
        }
    }

    override fun getItemId(position: Int): Long {
        // The extra row has no frame and therefore no stable id.
        if (pagingState != PagingState.NONE && position == itemCount - 1) {
            return RecyclerView.NO_ID
        }
        return super.getItemId(position)
    }

    override fun submitList(list: List<Frame<*>>?) {
        submitList(list, null)
    }

    /**
     * The previous callback is invalidated before being replaced, so if its commit still runs it
     * returns early and cannot clear the newer pending callback or apply a stale state.
     */
    override fun submitList(list: List<Frame<*>>?, commitCallback: Runnable?) {
        val callback = PendingStateCallback(dataSource, commitCallback)
        pendingCallback?.invalidate()
        pendingCallback = callback
        super.submitList(list, callback)
    }

    /**
     * Passing null clears the source and sets NONE, which removes the extra row. The initial state
     * is applied at once unless a submission is pending, in which case its commit applies it
     * later.
     */
    fun setupPaging(dataSource: DataSource?) {
        this.dataSource = dataSource?.apply {
            setOnDone { _ ->
                pagingState = dataSource.toPagingState()
            }
            setOnError { pagingState = dataSource.toPagingState() }
        }
        pagingState = dataSource.toPagingState()
    }

    // A special view holder flagging class used in onBind and onRecycler view
    protected interface PagingViewHolder

    protected open class LoadingViewHolder constructor(parent: ViewGroup) : FrameViewHolderRegistry.FrameViewHolder<Frame<FrameParams>>(
        LayoutInflater.from(parent.context).inflate(R.layout.paging_loading_row, parent, false)
    ), PagingViewHolder

    protected open class ErrorViewHolder constructor(parent: ViewGroup) : FrameViewHolderRegistry.FrameViewHolder<Frame<FrameParams>>(
        LayoutInflater.from(parent.context).inflate(R.layout.paging_error_row, parent, false)
    ), PagingViewHolder {
        val retry: View? = itemView.findViewById(R.id.retry)
    }

    /**
     * Acts only on the error row's state. It drops the row when nothing more can be loaded. It
     * leaves ERROR unchanged if a fetch is already running. Otherwise it switches the row to
     * loading before calling fetchMore.
     */
    protected open val retryClickListener: View.OnClickListener = View.OnClickListener {
        if (pagingState == PagingState.ERROR) {
            dataSource?.apply {
                if (!hasMore()) {
                    pagingState = PagingState.NONE
                    return@OnClickListener
                }

                if (!isFetching()) {
                    pagingState = PagingState.LOADING
                    fetchMore()
                }
            }
        }
    }

    /**
     * An inner class, so run() can clear the adapter's pendingCallback before setting pagingState;
     * in the reverse order the setter would discard the state.
     */
    protected open inner class PendingStateCallback constructor(
        private val dataSource: DataSource?,
        private val runnable: Runnable?
    ) : Runnable {

        /**
         * Set by invalidate when a newer submitList supersedes this one; run() then does nothing,
         * including not running the caller's runnable.
         */
        private var isInvalid: Boolean = false

        fun invalidate() {
            isInvalid = true
        }

        override fun run() {
            if (isInvalid) {
                return
            }
            pendingCallback = null
            pagingState = dataSource.toPagingState()
            runnable?.run()
        }
    }
}

/**
 * An error takes precedence over remaining data: isErrorFetching and hasMore both true give ERROR.
 * A null source or no more data gives NONE.
 */
internal fun DataSource?.toPagingState(): PagingState {
    return when {
        this?.isErrorFetching() == true -> PagingState.ERROR
        this?.hasMore() == true -> PagingState.LOADING
        else -> PagingState.NONE
    }
}
