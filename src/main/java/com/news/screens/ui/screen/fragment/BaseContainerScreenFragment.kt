/*
 * Hosts one screen inside a parent theater fragment, reading its ScreenFragmentParams from the
 * fragment arguments. onAttach injects dependencies, then builds a ScreenViewModel that observes
 * this fragment's lifecycle and handles the options menu. Each time the parent TheaterViewModel
 * publishes its app and theater pair, the screen view is rebuilt inside the R.id.screen frame.
 * Screen state is saved into the instance-state bundle and, while this is the visible pager page,
 * into the parent view model's screenState on onDestroyView; onViewCreated reads it back from
 * either place.
 */
package com.news.screens.ui.screen.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe

/**
 * Base class for `Fragment`s that host screens. The ScreenFragment
 * expects a [ScreenFragmentParams] as an argument.
 *
 * @param layoutId the id of the fragment layout
 */
abstract class BaseContainerScreenFragment(
    @LayoutRes val layoutId: Int = R.layout.fragment_screen_container_view
) : Fragment(layoutId) {

    /**
     * Resolved lazily on first access, and throws IllegalArgumentException when arguments are
     * absent or hold no ScreenFragmentParams, so arguments must be set (see withArguments) before
     * params is read.
     */
    private val paramsDelegate = lazyNotThreadSafe {
        arguments?.getSerializable(ARG_SCREEN_FRAGMENT_PARAMS) as? ScreenFragmentParams
                ?: throw IllegalArgumentException("ScreenFragment arguments must contain valid ScreenFragmentParams")
    }

    private val injected = Injected()

    protected val params: ScreenFragmentParams
            by paramsDelegate

    abstract val barStyleKey: String

    /**
     * Non-empty launch styles win; otherwise the app's styles keyed by identifier; otherwise an
     * empty map, for example when params has none and no theater data has arrived yet.
     */
    open val colorStyles: Map<String, ColorStyle>
        get() {
            //the launch params might also specify color styles.
            return params.colorStyles.takeIf(Map<String, ColorStyle>::any)
                    ?: app?.styles?.colorStyles?.associateBy { it.identifier }
                    ?: mapOf()
        }


    protected open val applicationHandler: ApplicationHandler? = null

    protected lateinit var viewModel: ScreenViewModel
        private set
    protected val screenViewModelFactoryProvider: ScreenViewModelFactoryProvider
        get() = injected.screenViewModelFactoryProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // inject must run first, because initViewModel reads screenViewModelFactoryProvider, a
        // lateinit filled by inject; reading it earlier throws
        // UninitializedPropertyAccessException.
        inject()
        viewModel = initViewModel().also { lifecycle.addObserver(it) }
    }

    /**
     * Initialize the [ScreenViewModel]. By default the [ViewModelProvider.Factory] is
     * [screenViewModelFactoryProvider].get(params).
     */
    protected open fun initViewModel(): ScreenViewModel {
        val factory = screenViewModelFactoryProvider.get(params)
        // ViewModelProvider returns the ScreenViewModel already in this fragment's store if there
        // is one, and uses the factory only to create a new one.
        return ViewModelProvider(viewModelStore, factory).get(ScreenViewModel::class.java)
    }

    abstract fun getActionBar(): ActionBar?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved instance state takes priority; the parent's stored screenState is used only when
        // this fragment is the currently selected pager page.
        val screenStateBundle = savedInstanceState ?: if (isCurrentVisibleScreen()) {
            parentViewModel?.screenState
        } else {
            null
        }
        // Only a Bundle is passed on at the buildScreenView call; any other Parcelable becomes
        // null there.
        val savedScreenState = screenStateBundle?.getParcelable<Parcelable?>(STATE_SCREEN_VIEW)

        parentViewModel?.data?.observe(viewLifecycleOwner) { appAndTheater ->
            val screenFrame = view.findViewById<FrameLayout>(R.id.screen)
            // Removing the previous view by id before adding the new one keeps at most one screen
            // view in the frame across repeated data emissions.
            screenFrame.findViewById<View>(R.id.screen_container_view_id)?.let(screenFrame::removeView)
            buildScreenView(savedScreenState as? Bundle)
                    .apply { id = R.id.screen_container_view_id }
                    .let { screenFrame.addView(it) }
        }
    }

    abstract fun buildScreenView(
        savedInstanceState: Bundle?
    ): View

    /**
     * A non-null parent must be a BaseTheaterFragment, or this cast throws ClassCastException.
     */
    val theaterFragment: BaseTheaterFragment?
        get() = if (parentFragment != null) parentFragment as BaseTheaterFragment else null

    protected val parentViewModel: TheaterViewModel?
        get() = theaterFragment?.viewModel

    /**
     * Null until the parent's data has emitted a value.
     */
    val app: App<*>?
        get() = parentViewModel?.data?.value?.first

    val theater: Theater<*, *>?
        get() = parentViewModel?.data?.value?.second

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is written only when the container view exists and has a screen attached.
        containerView?.takeIf { it.screen != null }?.apply {
            outState.putParcelable(STATE_SCREEN_VIEW, onSaveInstanceState())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Needs viewModel, which is set in onAttach.
        viewModel.inflateMenu(menu, inflater, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.handleMenuItemSelected(item)
        // The view model sees every item; the result is always whatever super returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Keeps the visible page's state in the parent view model so that a later onViewCreated
        // without a saved bundle can restore it.
        if (isCurrentVisibleScreen()) {
            containerView
                    ?.takeIf { it.screen != null }
                    ?.apply { parentViewModel?.screenState = bundleOf(STATE_SCREEN_VIEW to onSaveInstanceState()) }
        }
        super.onDestroyView()
    }

    /**
     * Finds the view given this id in onViewCreated; null before a screen view is built or after
     * the view is gone.
     */
    protected open val containerView: BaseContainerView<*>?
        get() = view?.findViewById(R.id.screen_container_view_id)

    protected open fun isCurrentVisibleScreen(): Boolean =
            if (params is ScreenFragmentParams.Simple) {
                // Example: screensIds [a, b, c] and screenId b give index 1, so the result is true
                // only while the pager selection is 1; an unknown id gives -1. Params that are not
                // Simple always count as not visible.
                parentViewModel?.viewPagerIndexSelected?.value == theater?.screensIds?.indexOf((params as ScreenFragmentParams.Simple).screenId)
            } else {
                false
            }

    protected open fun inject() {
        // The application context must implement HasScreenKitComponent, otherwise this cast throws
        // ClassCastException.
        requireContext().applicationContext
                .let { it as HasScreenKitComponent }
                .screenKitComponent
                .inject(injected)
    }

    companion object {
        const val ARG_SCREEN_FRAGMENT_PARAMS = "ARG_SCREEN_FRAGMENT_PARAMS"
        const val STATE_SCREEN_VIEW = "STATE_SCREEN_VIEW"
    }

    /**
     * Holder filled by the ScreenKit component's inject call.
     */
    class Injected {
        lateinit var screenViewModelFactoryProvider: ScreenViewModelFactoryProvider
    }
}

/**
 * Replaces any existing arguments with the params under ARG_SCREEN_FRAGMENT_PARAMS and returns the
 * same fragment, so it can be chained after construction.
 */
fun BaseContainerScreenFragment.withArguments(params: ScreenFragmentParams): BaseContainerScreenFragment {
    this.arguments = bundleOf(
            BaseContainerScreenFragment.ARG_SCREEN_FRAGMENT_PARAMS to params
    )
    return this
}
