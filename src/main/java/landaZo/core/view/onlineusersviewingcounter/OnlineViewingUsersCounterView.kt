/*
 * A frame layout that shows a formatted count of online viewers from a view model's count flow.
 * setViewModel starts a main-thread collector that writes each formatted count into the text view.
 * Reattaching the view starts the collector again. Detaching cancels the running collectors.
 */
package landaZo.core.view.onlineusersviewingcounter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import landaZo.core.databinding.LandazoCoreOnlineViewingUsersLayoutBinding
import landaZo.core.utils.FormatHelper

internal class OnlineViewingUsersCounterView : FrameLayout {

    private lateinit var viewModel: OnlineViewingUsersCounterViewModeling
    private val binding: LandazoCoreOnlineViewingUsersLayoutBinding
    /**
     * Main dispatcher keeps text updates on the UI thread. Detach cancels only its running
     * collectors, so it can launch again on reattach.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var jobs: MutableList<Job> = mutableListOf()
    private val formatHelper: FormatHelper

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        formatHelper = FormatHelper(context)
        // Inflating with attachToParent set to true adds the layout's views as children of this
        // view.
        binding = LandazoCoreOnlineViewingUsersLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setupObservers() {
        // Earlier collectors are cancelled before launching a new one, so only one collector
        // writes the text.
        jobs.forEach { it.cancel() }
        jobs.add(scope.launch {
            // collectLatest abandons an update that is still in progress when a newer count
            // arrives.
            viewModel.outputs.countFlow.collectLatest {
                binding.textViewOnlineUsers.setText(formatHelper.formatCount(it))
            }
        })
    }

    fun setViewModel(viewModel: OnlineViewingUsersCounterViewModeling) {
        this.viewModel = viewModel
        setupObservers()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped before setViewModel has run, because reading the uninitialized view model would
        // throw.
        if (::viewModel.isInitialized) setupObservers()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        jobs.forEach { it.cancel() }
        scope.coroutineContext.cancelChildren()
    }
}
