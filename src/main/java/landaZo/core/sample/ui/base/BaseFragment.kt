/*
 * Provides the shared setup for the SDK's fragments. onAttach injects dependencies from the SDK
 * manager's component, and onCreate reads the conversation options from the parcelable arguments,
 * sets the locale, binds the view model, starts collecting navigation events and sets the activity
 * orientation. onCreateView inflates the binding through a locale-wrapped, themed inflater,
 * onViewCreated recolors backgrounds in dark mode, and onDestroyView drops the binding. Arguments
 * must be present before onCreate, so newInstance is the expected way to build one.
 */
package landaZo.core.sample.ui.base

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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import landaZo.common.helpers.getParcelableCompat
import landaZo.common.options.ConversationOptions
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.di.CoreComponent
import landaZo.core.presentation.flow.LifecycleEvent
import landaZo.core.presentation.navigation.NavigationViewModel
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.getTypeClass
import landaZo.core.utils.getThemeResId
import landaZo.core.utils.setCustomBackgroundColor
import landaZo.core.sample.ui.BaseFragmentUIEvent as BaseUIEvent
import landaZo.core.sample.ui.BaseVMEvent
import landaZo.core.utils.toCoreOptions

/**
 * An abstract base class for representing the common logic for a fragments in the app.
 *
 * @param B The type of the ViewBinding class used in the Fragment's layout.
 * @param VM The type of the Fragment's ViewModel that must extend [BaseFragmentViewModel].
 * @param VMC The type of the Fragment's [VMC] contract.
 * @param ARGS The type of the Fragment's arguments that must implement [BaseArgs].
 */
internal abstract class BaseFragment<B : ViewBinding,
        VM : BaseFragmentViewModel, VMC : BaseViewModelContract,
        ARGS : BaseArgs> : Fragment() {

    protected lateinit var viewModel: VMC
    protected var mBinding: B? = null
    /**
     * Throws a NullPointerException before onCreateView and after onDestroyView, because mBinding
     * is null outside that window.
     */
    val binding: B get() = mBinding!!
    lateinit var resourceProvider: ResourceProvider
    lateinit var conversationOptions: ConversationOptions
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Lazy, so the provider is only built on first access, after inject in onAttach has set the
     * lateinit viewModelFactory.
     */
    protected val baseViewModel: VM by lazy {
        ViewModelProvider(this, viewModelFactory)[getTypeClass(1)]
    }

    abstract fun inject(coreComponent: CoreComponent)
    abstract fun getViewBinding(owInflater: LayoutInflater): B

    /**
     * Walks the view tree depth-first, giving each view and every descendant of a ViewGroup the
     * same old and new colors.
     */
    private fun applyBackgroundColorToViews(view: View, oldColor: Int, newColor: Int) {
        view.setCustomBackgroundColor(oldColor, newColor)
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                applyBackgroundColorToViews(child, oldColor, newColor)
            }
        }
    }

    /**
     * requireArguments throws if no arguments bundle was set, and the result is null if nothing is
     * stored under EXTRA_ARGS.
     */
    val args: ARGS?
        get() = requireArguments().getParcelableCompat(EXTRA_ARGS, getTypeClass(3))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initDagger runs before inject because coreComponent is dereferenced with !! and would
        // throw if still null.
        LandaZoSdkManager.getInstance().run {
            initDagger(requireContext().applicationContext)
            inject(coreComponent!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: the locale, the inflater theme and the dark-mode check all read
        // conversationOptions, and args!! throws when the arguments are missing.
        conversationOptions = initConversationOptions()
        LocaleManager.setLocale(conversationOptions)
        // Unchecked cast, so it holds only when the VM subclass also implements VMC.
        viewModel = baseViewModel as VMC
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and is cancelled on destroy,
            // and an event emitted while nothing collects is not replayed later.
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeViewModel() }
        }
        setupOrientationSupport()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only in dark mode: views using the landazo_core_l6 background switch to the theme's dark
        // color.
        if (conversationOptions.theme.isDarkModeEnabled(requireContext())) {
            applyBackgroundColorToViews(
                binding.root,
                resourceProvider.getColor(R.color.landazo_core_l6),
                conversationOptions.theme.darkColor
            )
        }
    }

    private fun getOWInflater(): LayoutInflater {
        val internalContext =
            LocaleManager.wrapContext(requireContext())

        val themeId = conversationOptions.theme.getThemeResId(internalContext)

        val themedContext = ContextThemeWrapper(internalContext, themeId)
        // force=true lets this style override attributes already set on the host context's theme,
        // not only the themed wrapper.
        requireContext().theme.applyStyle(themeId, true)

        // The cloned inflater resolves theme attributes and locale resources against themedContext
        // instead of the fragment's own context.
        return layoutInflater.cloneInContext(themedContext)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the view model re-applies crash-reporting tags for the current
        // options each time the screen returns.
        baseViewModel.handleUiEvent(
            BaseUIEvent.Lifecycle(
                conversationOptions.toCoreOptions(),
                LifecycleEvent.OnResume
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = getViewBinding(getOWInflater())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding views after its view is
        // destroyed, for example while on the back stack.
        mBinding = null
    }

    private fun initConversationOptions(): ConversationOptions {
        return args!!.conversationOptions
    }

    private suspend fun observeViewModel() {
        baseViewModel.events.collect { vmEvent ->
            when (vmEvent) {
                is BaseVMEvent.OnNavigationEvent -> {
                    navigationViewModel.navigate(vmEvent.navigation)
                }
            }
        }
    }

    private fun setupOrientationSupport() {
        val isOrientationSupported =
            LandaZoSdkManager.getInstance().isOrientationSupported()
        requireActivity().run {
            // This sets orientation for the whole host activity, not only this fragment.
            requestedOrientation =
                if (isOrientationSupported) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Null values are dropped, and the fragment itself is the lifecycle owner here, not its view
     * lifecycle.
     */
    fun <Y> LiveData<Y>.observe(observer: (Y) -> Unit) {
        observe(this@BaseFragment) {
            it?.let(observer)
        }
    }

    companion object {
        const val EXTRA_ARGS = "extra_args"

        /**
         * fragmentType needs a public no-arg constructor and must be a BaseFragment, or reflection
         * or the cast throws.
         */
        fun newInstance(fragmentType: Class<*>, args: BaseArgs): BaseFragment<*, *, *, *> {
            val fragment = fragmentType.getDeclaredConstructor().newInstance() as BaseFragment<*, *, *, *>
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_ARGS, args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
