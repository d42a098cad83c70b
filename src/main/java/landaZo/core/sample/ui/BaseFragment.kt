/*
 * Base fragment that runs the shared setup every SDK screen needs: dependency injection, themed
 * and localized inflation, view binding, view model lookup, and reactions to SDK state and config.
 * Calls follow the fragment lifecycle. onAttach injects fields. onCreate reads the arguments and
 * resolves the view model. onCreateView inflates with owInflater. onViewCreated initialises the
 * view model with args and starts observing. onDestroyView drops the forever observers and the
 * binding. Subclasses supply inject and getViewBinding, can receive extra in-memory data through
 * setInnerFragmentData, and can highlight a comment in a list after scrolling to it.
 */
package landaZo.core.sample.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import landaZo.common.api.OWManager
import landaZo.common.api.model.orientation.OWOrientation
import landaZo.common.api.model.orientation.OWOrientationEnforcement
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.common.internal.helpers.getParcelableObject
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreFullScreenErrorViewBinding
import landaZo.core.di.CoreComponent
import landaZo.core.domain.model.SdkState
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.flow.LifecycleEvent
import landaZo.core.presentation.flow.comment.CommentCreationFragment
import landaZo.core.presentation.flow.conversation.adapters.ConversationAdapter
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.presentation.navigation.NavigationVM
import landaZo.core.presentation.navigation.args.NavigationListener
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeId
import landaZo.core.utils.getTypeClass
import landaZo.core.utils.hideKeyboard
import landaZo.core.utils.isCellVisible
import landaZo.core.utils.setCustomBackgroundColor
import landaZo.core.view.postWithLifecycle
import landaZo.core.view.setContentMinHeight
import landaZo.core.view.setDebouncedClickListener

internal abstract class BaseFragment<
        B : ViewBinding,
        VM : BaseFragmentViewModel<ARGS>,
        VMC : BaseViewModelContract,
        ARGS : BaseArgs, DATA> : Fragment(), NavigationListener<DATA> {
    /**
     * Held only in memory, not in the arguments bundle. It is set before the view exists, usually
     * by newInstance, and delivered once per view creation in onViewCreated.
     */
    private var innerFragmentData: DATA? = null


    /**
     * Removes the overlay added by showErrorView, found by its view id. It does nothing if the
     * root is not a ViewGroup or no overlay is present.
     */
    private fun hideErrorView() {
        val view = view
        if (view is ViewGroup) {
            val existingErrorView = view.findViewById<View>(R.id.full_screen_error_view)
            if (existingErrorView != null) {
                view.removeView(existingErrorView)
            }
        }
    }

    companion object {
        fun newInstance(
            fragmentType: Class<*>,
            args: BaseArgs? = null,
            innerFragmentData: Any? = null
        ): BaseFragment<*, *, *, *, *> {
            // The unchecked cast lets newInstance create any subclass through its no-argument
            // constructor, so every subclass needs one.
            val clazz = fragmentType as Class<BaseFragment<*, *, *, *, Any>>
            val fragment = clazz.getDeclaredConstructor().newInstance()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_ARGS, args)
            fragment.arguments = bundle

            // Stored directly on the instance rather than in the bundle, so it reaches
            // onViewCreated only while this same instance is alive.
            innerFragmentData?.let { fragment.setInnerFragmentData(it) }

            return fragment
        }

        const val EXTRA_ARGS = "extra_args"
    }

    /**
     * Returns [ViewBinding] instance
     */
    var mBinding: B? = null
        protected set

    /**
     * Returns current binding instance. Throws if the view is not created.
     */
    val binding: B
        get() = mBinding!!

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Returns [ViewModelProvider.Factory] instance injected by Dagger2
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owManager: OWManager

    lateinit var conversationOptions: ConversationOptions

    private val navigationViewModel by activityViewModels<NavigationVM>()

    /**
     * Parsed again from the arguments on every access. It throws if the bundle lacks EXTRA_ARGS.
     * Index 3 is the position of ARGS among the type parameters, counting B as 0.
     */
    val args: ARGS
        get() {
            val data: BaseArgs =
                requireArguments().getParcelableObject(EXTRA_ARGS, getTypeClass(3))
                    ?: throw Exception("Arguments not found")

            @Suppress("UNCHECKED_CAST")
            return data as ARGS
        }

    abstract fun inject(coreComponent: CoreComponent)

    /**
     * Creates an instance of [ViewBinding] by the lifecycle [Fragment] in accordance with its layout
     * @param owInflater it's a [LayoutInflater]
     */
    abstract fun getViewBinding(owInflater: LayoutInflater): B

    /**
     * Returns [ViewModel] instance obtained by Dagger2
     */
    private val baseViewModel: VM by lazy {
        // Index 1 is the position of VM among the type parameters. Scoping the provider to this
        // fragment gives one view model per fragment instance.
        val viewModelClazz = this.getTypeClass<VM>(1)
        ViewModelProvider(this, viewModelFactory)
            .get(viewModelClazz)
    }

    /**
     * Returns [ViewModel] instance obtained by Dagger2
     */
    lateinit var viewModel: VMC
        protected set

    /**
     * Injection must finish here, because onCreate already reads owManager and viewModelFactory.
     * initDagger runs first so that coreComponent is available.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val sdkManager = LandaZoSdkManager.instance
        sdkManager.initDagger(requireContext().applicationContext)
        inject(sdkManager.coreComponent!!)
    }

    /**
     * The order matters: conversationOptions reads args, and LocaleManager is initialised before
     * owInflater first builds its locale context. The cast works only when the VM implementation
     * also implements VMC.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationOptions = initConversationOptions()
        LocaleManager.init(owManager)
        viewModel = baseViewModel as VMC
    }

    override fun onResume() {
        super.onResume()
        baseViewModel.onUIEvent(
            BaseFragmentUIEvent.Lifecycle(
                conversationOptions,
                LifecycleEvent.OnResume
            )
        )
    }

    override fun onPause() {
        super.onPause()
        baseViewModel.onUIEvent(
            BaseFragmentUIEvent.Lifecycle(
                conversationOptions,
                LifecycleEvent.OnPause
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Uses owInflater rather than the inflater parameter, so the layout gets the SDK locale,
        // theme and custom font.
        mBinding = getViewBinding(owInflater)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives args on every view creation, so it runs again when the fragment
        // returns from the back stack.
        baseViewModel.init(args)

        // In dark mode the whole view tree is walked, and every background equal to the l6 color
        // is swapped for the theme's dark color.
        if (owManager.getTheme().isDarkModeEnabled(requireContext())) {
            applyBackgroundColorToViews(
                binding.root,
                resourceProvider.getColor(R.color.landazo_core_l6),
                owManager.getTheme().darkColor
            )
        }

        // The view lifecycle is only CREATED at this point, so this observer, like any added in
        // subclass code here, goes through the observeForever branch and is removed in
        // onDestroyView.
        baseViewModel.getSdkStateLiveData().observe {
            when (it) {
                SdkState.Disabled -> {
                    showErrorView()
                }

                SdkState.Enabled -> {
                    hideErrorView()
                }

                else -> {}
            }
        }

        observeViewModel()
        // Any data set earlier is delivered only after observeViewModel has started collecting.
        innerFragmentData?.let { onInnerFragmentDataReceived(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Forever observers must be removed before the binding is cleared, otherwise they would
        // keep firing against a destroyed view.
        cleanupLiveDataObservers()
        mBinding = null
    }

    /**
     * Observers registered with observeForever, removed in onDestroyView
     */
    private val liveDataObservers = mutableListOf<Pair<LiveData<*>, Observer<*>>>()

    @JvmName("observeLiveData")
    fun <Y> observe(liveData: LiveData<Y>, observer: (value: Y) -> Unit) = liveData.observe(observer)

    /**
     * If viewLifecycleOwner throws because no view exists, both checks fall back to false. With a
     * view STARTED or later, the observer is bound to the view lifecycle and may receive null.
     * Otherwise it observes forever, skips null values, and is recorded for cleanup.
     */
    fun <Y> LiveData<Y>.observe(observer: (value: Y) -> Unit) {
        val viewIsCreate = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        } catch (ex: Exception) {
            false
        }
        val viewIsAlive = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        } catch (ex: Exception) {
            false
        }

        //If the view lifecycle is created and started, observe with it
        //otherwise, observe forever
        if (viewIsCreate && viewIsAlive) {
            this.observe(viewLifecycleOwner, Observer { observer.invoke(it) })
        } else {
            //The observer is kept so it can be removed when the view is destroyed
            val fragmentObserver = Observer<Y> { data ->
                data?.let { observer(it) }
            }
            observeForever(fragmentObserver)
            liveDataObservers.add(Pair(this, fragmentObserver))
        }

    }

    @Suppress("UNCHECKED_CAST")
    private fun cleanupLiveDataObservers() {
        liveDataObservers.forEach { (liveData, observer) ->
            (liveData as LiveData<Any>).removeObserver(observer as Observer<Any>)
        }
        liveDataObservers.clear()
    }


    private fun setupOrientationSupport() {
        // The first matching branch wins. A non-floating comment creation screen on a phone is
        // locked to portrait whatever the enforcement setting. If no branch matches, the
        // activity's current orientation is left unchanged.
        when {
            this is CommentCreationFragment
                    && baseViewModel.commentCreationStyle !is OWCommentCreationStyle.Floating
                    && !resourceProvider.isTablet() -> {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            owManager.helpers.orientationEnforcement is OWOrientationEnforcement.EnableAll -> {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }

            owManager.helpers.orientationEnforcement is OWOrientationEnforcement.Enable -> {
                (owManager.helpers.orientationEnforcement as OWOrientationEnforcement.Enable).orientation
                    .let {
                        requireActivity().requestedOrientation = when (it) {
                            OWOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            OWOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    }
            }
        }
    }

    private fun observeViewModel() {
        // Only navigation events are acted on here; every other BaseVMEvent is ignored by this
        // base class.
        collectLatestLifecycleFlow(
            baseViewModel.internalVmEventFlowEvent
        ) { event: BaseVMEvent ->
            when (event) {
                is BaseVMEvent.OnNavigationEvent -> {
                    navigationViewModel.navigate(event.navigation)
                }

                else -> {}
            }
        }

        // The orientation is re-applied on every non-null config emission, not just the first.
        collectLatestLifecycleFlow(
            baseViewModel.configLiveData
                .asFlow()
                .filterNotNull()
        ) {
            setupOrientationSupport()
        }

    }

    private fun initConversationOptions(): ConversationOptions {
        return args.conversationOptions
    }

    /**
     * Built once per fragment instance. It wraps the locale context in the SDK theme, then applies
     * the font style. Any exception falls back to the fragment's plain layoutInflater, with no SDK
     * theme or locale.
     */
    val owInflater: LayoutInflater by lazy {
        try {
            val context = LocaleManager.createConfigurationContext(requireContext())
            val themeId = owManager.getTheme().getThemeId(context)

            val themedContext = ContextThemeWrapper(context, themeId)

            setUpCustomFontFamily(themedContext)

            layoutInflater.cloneInContext(themedContext)
        } catch (e: Exception) {
            layoutInflater
        }
    }

    private fun setUpCustomFontFamily(themeContextWrapper: ContextThemeWrapper) {
        // applyStyle with force true lets the font style override matching attributes already set
        // by the theme.
        if (owManager.ui.customizations.fontFamily.styleResId != null) {
            themeContextWrapper.theme.applyStyle(
                owManager.ui.customizations.fontFamily.styleResId ?: return,
                true
            )
        }
    }

    private fun showErrorView() {
        // Hiding the keyboard is posted so that it runs after the current frame, and only while
        // the view lifecycle is active.
        view?.postWithLifecycle(viewLifecycleOwner) {
            view?.hideKeyboard()
        }
        val rootView = view as? ViewGroup ?: return

        val existingErrorView = rootView.findViewById<View>(R.id.full_screen_error_view)
        // Repeated Disabled states add at most one overlay.
        if (existingErrorView != null) {
            return
        }

        LandazoCoreFullScreenErrorViewBinding.inflate(owInflater, rootView, true).run {
            requireActivity().setContentMinHeight(fullScreenErrorView)

            val context = owInflater.context

            tvErrorTitle.text = context.getString(R.string.landazo_core_error_general_title)
            tvErrorDescription.text =
                context.getString(R.string.landazo_core_error_general_description)

            ivClose.apply {
                // The close button shows only inside NavigationActivity, where the navigation view
                // model can handle going back.
                visibility = if (activity is NavigationActivity) View.VISIBLE else View.GONE
                setDebouncedClickListener {
                    navigationViewModel.navigate(NavigationEvent.NavigateBack())
                }
            }
        }
    }

    private fun applyBackgroundColorToViews(
        view: View,
        oldColor: Int,
        newColor: Int,
    ) {
        // Children are visited depth-first after their parent, so every view in the subtree is
        // checked against oldColor.
        view.setCustomBackgroundColor(oldColor, newColor)

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                applyBackgroundColorToViews(child, oldColor, newColor)
            }
        }
    }

    protected fun highlightComment(
        recyclerView: RecyclerView,
        conversationAdapter: ConversationAdapter,
        index: Int,
    ) {
        // Launched in the view lifecycle scope, so the pending delay and the scroll are cancelled
        // if the view is destroyed. The one-second delay lets the list lay out before visibility
        // is checked.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000L)
            when {
                recyclerView.isCellVisible(index) -> {
                    conversationAdapter.highlightCell(index)
                }

                else -> {
                    // The cast assumes the list uses a LinearLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    val smoothScroller = object : LinearSmoothScroller(requireContext()) {
                        // SNAP_TO_START stops the scroll with the target row aligned to the top,
                        // not just barely in view.
                        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                    }

                    layoutManager.apply {
                        startSmoothScroll(
                            smoothScroller.apply {
                                targetPosition = index
                            }
                        )
                    }

                    val scrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int,
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // The highlight waits until scrolling settles. The listener then
                            // removes itself, so each call highlights once.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                conversationAdapter.highlightCell(index)
                                recyclerView.removeOnScrollListener(this)
                            }
                        }
                    }

                    recyclerView.addOnScrollListener(scrollListener)
                }
            }
        }
    }

    /**
     * Only stores the value. If the view already exists, it is not delivered until the next
     * onViewCreated.
     */
    override fun setInnerFragmentData(t: DATA?) {
        innerFragmentData = t
    }

    /**
     * Default does nothing; subclasses override it to consume the data.
     */
    protected open fun onInnerFragmentDataReceived(data: DATA) {}
}
