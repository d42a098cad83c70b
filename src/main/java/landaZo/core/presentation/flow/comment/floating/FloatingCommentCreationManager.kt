package landaZo.core.presentation.flow.comment.floating

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.utils.collectLatestLifecycleFlow

/**
 * A manager to handle the creation and lifecycle of a [FloatingCommentCreationFragment].
 * This should be initialized once in the parent fragment that will host the floating comment.
 *
 * @param parentFragment The parent fragment that hosts the floating comment creation fragment.
 * @param containerId The ID of the layout container where the floating comment creation fragment will be placed.
 */
internal class FloatingCommentCreationManager(
        private val parentFragment: Fragment,
        @IdRes private val containerId: Int,
        private val argsFlow: SharedFlow<CommentCreationArguments>,
        private val onCommentPosted: (() -> Unit)?,
        private val onSubheaderCloseClicked: (() -> Unit)?,
) {

    private var floatingFragment: FloatingCommentCreationFragment? = null
    private var floatingVMContract: FloatingCommentCreationVMContract? = null

    /**
     * Initializes the floating comment fragment without blocking the current thread.
     */
    fun initialize(callback: (FloatingCommentCreationVMContract?) -> Unit) {
        // floatingFragment is assigned only at the end of createFragment, so this skips only calls
        // made after creation has finished.
        if (floatingFragment != null) return

        // viewLifecycleOwner throws if the parent has no view, so call this only after the
        // parent's view exists. The collector runs only while that view is started and is
        // cancelled when that view is destroyed.
        val viewOwner = parentFragment.viewLifecycleOwner
        viewOwner.lifecycleScope.launch {
            viewOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                argsFlow.collect { args ->
                    if (floatingFragment == null) { // To ensure it only initializes once
                        createFragment(args, callback)
                    }
                }
            }
        }
    }

    /**
     * Clears the focus of the floating comment input.
     */
    fun clearFocus() {
        floatingVMContract?.input?.onUIEvent(FloatingCommentCreationUIEvent.OnClearFocus)
    }

    private fun createFragment(
            args: CommentCreationArguments,
            callback: (FloatingCommentCreationVMContract?) -> Unit,
    ) {
        // Create fragment with args
        val fragment = FloatingCommentCreationFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("extra_args", args)
        }

        // Add fragment to the container
        parentFragment.childFragmentManager.beginTransaction()
                .replace(
                        containerId,
                        fragment,
                        "FloatingCommentCreationFragment"
                )
                .commitNow() // Use commitNow to execute the transaction immediately

        // Store references
        floatingVMContract = fragment.viewModel
        // The arguments are applied before observers start and before the callback runs, so both
        // see an initialised contract.
        floatingVMContract?.input?.initWithArgs(args)
        setupViewLifecycleObserver()
        callback(fragment.viewModel)
        // This is set last, so until creation completes the null checks above still pass.
        floatingFragment = fragment
    }
    /**
     * Gets the view model contract for the floating comment creation fragment.
     */
    fun getVMContract(): FloatingCommentCreationVMContract? = floatingVMContract

    /**
     * Sets up observers for view lifecycle to handle fragment lifecycle events.
     */
    private fun setupViewLifecycleObserver() {
        // Listen for view lifecycle changes rather than fragment lifecycle
        parentFragment.viewLifecycleOwnerLiveData.observe(parentFragment) { owner ->
            owner?.lifecycle?.addObserver(
                    object : DefaultLifecycleObserver {
                        // addObserver replays missed events, so this runs for the current view at
                        // once and again for every recreated parent view.
                        override fun onCreate(owner: LifecycleOwner) {
                            observeState()
                        }
                    }
            )
        }
    }

    /**
     * Collects the argument flow and the output flows of the [FloatingCommentCreationVMContract].
     */
    internal fun observeState() {
        // This does nothing until createFragment has stored the contract.
        val contract = floatingVMContract ?: return

        parentFragment.collectLatestLifecycleFlow(argsFlow) { args ->
            contract.input.refreshArguments(args)
        }

        // Comment-posted events are collected only when a callback was supplied. Subheader-close
        // events are always collected and invoked null-safely.
        onCommentPosted?.let { callback ->
            parentFragment.collectLatestLifecycleFlow(
                    contract.output.commentPostedFlow
            ) {
                callback()
            }
        }

        parentFragment.collectLatestLifecycleFlow(
                contract.output.subheaderCloseFlow
        ) {
            onSubheaderCloseClicked?.invoke()
        }
    }

    companion object
}
