package landaZo.core.presentation.flow.conversation

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.concurrent.Executor

/**
 * Diffs submitted lists on the config's background executor and applies the results on the main
 * thread. Only the list from the most recent submitList call is ever latched after a diff.
 */
class SpotAsyncListDiffer<T> {
    private val mUpdateCallback: ListUpdateCallback
    internal val mConfig: AsyncDifferConfig<T>
    private val mMainThreadExecutor: Executor
    private val onDispatch: BatchingCallback

    private var mMaxScheduledGeneration: Int = 0

    private var mList: MutableList<T>? = null

    private val sMainThreadExecutor = MainThreadExecutor()

    private var mReadOnlyList: List<T>? = emptyList()

    /**
     * Creates a differ for [adapter] with a default [AsyncDifferConfig] built from [diffCallback].
     */

    constructor(adapter: RecyclerView.Adapter<*>, diffCallback: DiffUtil.ItemCallback<T>, onDispatchCallback: BatchingCallback) : this(AdapterListUpdateCallback(adapter),
        AsyncDifferConfig.Builder(diffCallback).build(), onDispatchCallback) {
    }

    /**
     * Create a differ from an AsyncDifferConfig.
     * <br></br><br></br>
     * The AsyncDifferConfig defines the item callback used to compare items and the Executor
     * used to perform diffing on a background thread.
     *
     *
     * Results are always posted on the main thread.
     *
     */
    constructor(
        listUpdateCallback: ListUpdateCallback,
        config: AsyncDifferConfig<T>,
        onDispatchCallback: BatchingCallback,
    ) {
        mUpdateCallback = listUpdateCallback
        mConfig = config
        mMainThreadExecutor = sMainThreadExecutor
        onDispatch = onDispatchCallback
    }


    /**
     * Get the current List - any diffing to present this List has already been computed and
     * dispatched via the ListUpdateCallback.
     *
     * If a `null` List, or no List has been submitted, an empty list will be returned.
     *
     * The returned list may not be mutated - mutations to content must be done through
     * [submitList].
     *
     * @return The list currently being displayed.
     */
    val currentList: List<T>
    get() = mReadOnlyList ?: emptyList()

    /**
     * Submits a new list to be diffed, and displayed.
     *
     *
     * If a list is already being displayed, a diff will be computed on a background thread, which
     * will dispatch Adapter.notifyItem events on the main thread.
     *
     * @param newList The new List.
     */
    fun submitList(newList: MutableList<T>?, isNewRealTimeMessagesAdding: Boolean = false, forceUpdateList: Boolean = false) {
        // incrementing generation means any currently-running diffs are discarded when they finish
        val runGeneration = ++mMaxScheduledGeneration
        // The generation is already bumped here, so resubmitting the current list still discards
        // any diff in flight. Changes made in place to that list are never dispatched.
        if (newList === mList) {
            return
        }
        if (newList == null) {
            // mList is non-null here, because a null list with a null mList returned at the
            // identity check.
            val countRemoved = mList!!.size
            mList = null
            mReadOnlyList = emptyList()
            // notify last, after list is updated
            mUpdateCallback.onRemoved(0, countRemoved)
            return
        }
        if (mList == null) {
            mList = newList
            mReadOnlyList = Collections.unmodifiableList(newList)
            // notify last, after list is updated
            mUpdateCallback.onInserted(0, newList.size)
            return
        }
        // Skips diffing: every position up to the new size is reported changed, with no payload.
        if (forceUpdateList) {
            mList = newList
            mReadOnlyList = Collections.unmodifiableList(newList)
            // notify last, after list is updated
            mUpdateCallback.onChanged(0, newList.size, null)
            return
        }
        val oldList = mList
        val differ = this
        // Taken on the calling thread before the background diff starts. With
        // isNewRealTimeMessagesAdding, a new item equal to this one is always reported changed.
        val firstElementNeedUpdate = oldList?.firstOrNull()
        mConfig.backgroundThreadExecutor
            .execute {

                val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int {
                        return oldList!!.size
                    }

                    override fun getNewListSize(): Int {
                        return newList.size
                    }

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldList?.get(oldItemPosition)
                        val newItem = newList?.get(newItemPosition)
                        return if (oldItem != null && newItem != null) {
                            differ.mConfig.diffCallback.areItemsTheSame(oldItem, newItem)
                        } else oldItem == null && newItem == null
                        // If both items are null we consider them the same.

                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldList?.get(oldItemPosition)
                        val newItem = newList?.get(newItemPosition)
                        if (isNewRealTimeMessagesAdding && newItem == firstElementNeedUpdate) {
                            // treat the old list's first item as changed so it gets rebound
                            return false
                        }
                        return if (oldItem != null && newItem != null) {
                            differ.mConfig.diffCallback.areContentsTheSame(oldItem, newItem)
                        } else if (oldItem == null && newItem == null) {
                            true
                        } else {
                            // There is an implementation bug if we reach this point. Per the docs, this
                            // method should only be invoked when areItemsTheSame returns true. That
                            // only occurs when both items are non-null or both are null and both of
                            // those cases are handled above.
                            throw AssertionError()
                        }

                    }

                    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                        val oldItem = oldList?.get(oldItemPosition)
                        val newItem = newList?.get(newItemPosition)
                        if (oldItem != null && newItem != null) {
                            return differ.mConfig.diffCallback.getChangePayload(oldItem, newItem)
                        }
                        // There is an implementation bug if we reach this point. Per the docs, this
                        // method should only be invoked for items that are the same, which are
                        // expected to be non-null here.
                        throw AssertionError()
                    }
                })

                // The diff result is applied only if no later submitList call has bumped the
                // generation meanwhile; otherwise it is dropped.
                differ.mMainThreadExecutor.execute {
                    if (differ.mMaxScheduledGeneration == runGeneration) {
                        differ.latchList(newList, result)
                    }
                }
            }

    }

    /**
     * Runs on the main thread. The list is swapped before dispatch so that adapter callbacks
     * reading currentList see the new items. onDispatch fires only after all updates are sent.
     */
    private fun latchList(newList: MutableList<T>, diffResult: DiffUtil.DiffResult) {
        mList = newList
        mReadOnlyList = Collections.unmodifiableList(newList)
        // notify last, after list is updated
        diffResult.dispatchUpdatesTo(mUpdateCallback)
        onDispatch.onDispatch()
    }

    private class MainThreadExecutor : Executor {
        private val mHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable?) {
            // Null commands are ignored rather than posted.
            if (command != null) {
                mHandler.post(command)
            }
        }
    }
}
