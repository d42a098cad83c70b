/*
 * Shows a web page in a fragment and closes when the close button pops it off the back stack. When
 * the view is created, it sets the container's minimum content height and then builds the URL from
 * the arguments. The URL gets a theme parameter of dark or light, taken from the current theme's
 * dark mode check. Next it wires the close button, and last it configures the WebView and loads
 * the URL. initUrl must run before setUpWebView, because the WebView reads the lateinit url.
 */
package landaZo.core.presentation.flow.clarity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import kotlinx.parcelize.Parcelize
import landaZo.core.ConversationOptions
import landaZo.core.databinding.LandazoCoreFragmentCommunityGuidelinesBinding
import landaZo.core.di.CoreComponent
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.appendUrlParams
import landaZo.core.utils.getTheme
import landaZo.core.view.setContentMinHeight
import landaZo.core.view.setDebouncedClickListener

internal class CommunityGuidelinesFragment :
    BaseFragment<
        LandazoCoreFragmentCommunityGuidelinesBinding,
        CommunityGuidelinesVM,
        CommunityGuidelinesVMContract,
        CommunityGuidelinesFragment.Arguments,
        Unit,
        >() {

    /**
     * Assigned only in initUrl, and reading it before then throws.
     */
    private lateinit var url: String

    override fun getViewBinding(owInflater: LayoutInflater) =
        LandazoCoreFragmentCommunityGuidelinesBinding.inflate(owInflater)

    override fun inject(coreComponent: CoreComponent) = coreComponent.injectCommunityGuidelinesFragment(this)

    /**
     * Parcelable arguments, where url is the page address before the theme parameter is appended.
     */
    @Parcelize
    data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val url: String,
    ) : BaseArgs

    /**
     * Appends one pair named theme, with the value "dark" when isDarkMode is true and "light"
     * otherwise.
     */
    private fun applyThemeToUrl(url: String, isDarkMode: Boolean): String {
        return url.appendUrlParams(listOf("theme" to if (isDarkMode) "dark" else "light"))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setContentMinHeight(view = binding.landazoCoreCommunityGuidelinesContainer)
        initUrl()
        setupToolbar()
        setUpWebView()
    }

    private fun initUrl() {
        url = args.url
        val owTheme = getTheme(owManager)
        url = applyThemeToUrl(url, owTheme.isDarkModeEnabled(requireContext()))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // Enabled so the loaded page can run scripts and use DOM storage.
        binding.landazoCoreWebView.settings.javaScriptEnabled = true
        binding.landazoCoreWebView.settings.domStorageEnabled = true
        // A transparent background lets the container's colour show behind the page.
        binding.landazoCoreWebView.setBackgroundColor(Color.TRANSPARENT)
        // Setting a plain WebViewClient keeps link navigation inside this WebView rather than
        // handing it to another app.
        binding.landazoCoreWebView.webViewClient = WebViewClient()
        binding.landazoCoreWebView.loadUrl(url)
    }

    private fun setupToolbar() {
        // Close pops the top entry of the parent fragment manager's back stack.
        binding.landazoCoreClose.setDebouncedClickListener { parentFragmentManager.popBackStack() }
    }

}
