/*
 * Shows a profile web page in a WebView and handles the page's account-deletion signal.
 * onViewCreated wires the toolbar, WebView, loader tint and visibility listener, then starts
 * observing the view model. The URL is requested from the view model inside setUpWebView, but it
 * reaches the WebView only through the profileUrlStateFlow collector in observeViewModel. When the
 * page calls AndroidBridge.onDeleteAccount("deleted"), the WebView is hidden and OnAccountDelete
 * goes to the view model. Its showDialog output then hides the progress bar and shows a success
 * dialog whose OK button sends the same OnBackClicked event as the toolbar back arrow.
 */
package landaZo.core.presentation.flow.profile

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import landaZo.common.api.model.settings.OWConversationRouteInternal
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreFragmentProfileBinding
import landaZo.core.di.CoreComponent
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeId
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.general.setLayoutVisibilityListener
import landaZo.core.view.setContentMinHeight
import landaZo.core.view.setDebouncedClickListener

internal class ProfileFragment :
    BaseFragment<LandazoCoreFragmentProfileBinding, ProfileVM, ProfileVMContract, ProfileFragment.Arguments, Unit>() {
    companion object {}

    override fun getViewBinding(owInflater: LayoutInflater) = LandazoCoreFragmentProfileBinding.inflate(owInflater)

    override fun inject(coreComponent: CoreComponent) {
        coreComponent.injectProfileFragment(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The base call runs before any use of binding, so the steps below can read the inflated
        // views.
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setContentMinHeight(view = binding.landazoCoreProfileContainer)
        setupToolbar()
        setUpWebView()
        setupCustomThemeColors()
        registerViewLayoutListeners()
        observeViewModel()
    }

    // ========================================================================
    // SETUP METHODS
    // ========================================================================

    private fun setupToolbar() {
        binding.landazoToolbar.toolbarTitle.text = resourceProvider.getString(R.string.landazo_core_profile)
        binding.landazoToolbar.ivBack.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(ProfileUIEvent.OnBackClicked)
        }
    }

    private fun setUpWebView() {
        val webView = binding.landazoCoreWebView
        with(webView.settings) {
            // JavaScript must be on for the page to reach the AndroidBridge object. DOM storage
            // lets pages that use localStorage or sessionStorage work.
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // A transparent background lets the fragment's own background show through before the page
        // paints and in any areas the page leaves empty.
        webView.setBackgroundColor(Color.TRANSPARENT)

        // The bridge is called off the main thread, so the UI work is moved onto the view's lifecycle scope
        webView.addJavascriptInterface(
            WebAppInterface(onDelete = {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The page is hidden before the delete event is sent, so the user cannot keep
                    // using a profile that has just been deleted.
                    binding.landazoCoreWebView.isVisible = false
                    viewModel.inputs.onUIEvent(ProfileUIEvent.OnAccountDelete)
                }
            }),
            "AndroidBridge",
        )

        // Once any WebViewClient is set, links the page opens load inside this WebView instead of
        // being handed to an external browser.
        webView.webViewClient = object : WebViewClient() {}

        // Initialize URL
        viewModel.inputs.initializeUrl(requireContext())
    }

    private fun setupCustomThemeColors() {
        val theme = owManager.getCustomizedTheme()
        val ownTheme = owManager.getTheme()
        val darkMode = ownTheme.isDarkModeEnabled(requireContext())

        // Each step is null-safe. If the theme has no loader color, or it has none for the current
        // dark-mode setting, the progress bar keeps its default tint.
        theme.loaderColor?.getColor(darkMode)?.toInt()?.let { loaderColor ->
            binding.progressBar.indeterminateTintList = ColorStateList.valueOf(loaderColor)
        }
    }

    private fun registerViewLayoutListeners() {
        // Both flags are forwarded unchanged, and the listener is tied to the view lifecycle so it
        // stops with the view.
        binding.landazoCoreProfileContainer.setLayoutVisibilityListener(
            viewLifecycleOwner,
        ) { isCompletelyInScreen, isViewVisible ->
            viewModel.inputs.onUIEvent(
                ProfileUIEvent.OnViewVisibilityChanged(
                    isCompletelyInScreen,
                    isViewVisible,
                ),
            )
        }
    }

    private fun observeViewModel() {
        // A null URL is skipped, so nothing loads until the view model publishes a value. Each
        // later non-null value reloads the WebView.
        collectLatestLifecycleFlow(viewModel.outputs.profileUrlStateFlow) { url ->
            url?.let {
                Log.i("DEBUG", "${javaClass.simpleName}, loadUrl: $it")
                binding.landazoCoreWebView.loadUrl(it)
            }
        }
        collectLatestLifecycleFlow(viewModel.outputs.showDialog) {
            // The loader is hidden only here, when the deletion result arrives, and not when the
            // page finishes loading.
            binding.progressBar.isVisible = false
            ConversationDialogData(
                title = getString(R.string.landazo_core_privacy_delete_account_success_title),
                message = getString(R.string.landazo_core_privacy_delete_account_success_subtitle),
                positiveButtonText = getString(R.string.landazo_core_ok),
                onPositiveButtonClick = { viewModel.inputs.onUIEvent(ProfileUIEvent.OnBackClicked) },
            ).apply {
                // The dialog uses the same theme and font as the rest of the UI. Because
                // onPositiveButtonClick reuses OnBackClicked, dismissing it leaves the screen the
                // same way the toolbar back arrow does.
                requireActivity().showAlertDialog(
                    this,
                    owManager.getTheme().getThemeId(requireContext()),
                    owManager.ui.customizations.fontFamily.styleResId,
                )
            }
        }
    }

    // ========================================================================
    // INNER CLASSES
    // ========================================================================

    @Parcelize
    data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val profileRoute: OWConversationRouteInternal.OWProfileRoute,
    ) : BaseArgs

    /**
     * JavaScript interface exposed to the profile page as `AndroidBridge`.
     * Calls [onDelete] when the page reports that the account was deleted.
     */
    class WebAppInterface(
        private val onDelete: () -> Unit,
    ) {
        /**
         * Without this annotation the method would not be callable from the page's JavaScript.
         */
        @JavascriptInterface
        fun onDeleteAccount(message: String) {
            // The match is exact and case-sensitive. Any other message, such as "Deleted", is
            // ignored and the page stays visible.
            if (message == "deleted") {
                onDelete()
            }
        }
    }
}
