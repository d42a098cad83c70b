/*
 * Runs a login screen whose network list, title, icon, logo and terms links are all driven by
 * LiveData streams from LoginVM. onCreate injects dependencies before anything else, applies the
 * theme from OWManager's enforcement settings, inflates the binding, wires the list and link
 * listeners, subscribes to the view model and then asks it to load state for the post id carried
 * in the intent. Taps go to the view model, which answers through LiveData that opens custom tabs,
 * shows toasts, toggles the loading view, recolours the bars or finishes the screen. Uri data on a
 * launching or redelivered intent is forwarded to the view model as a redirect response.
 */
package landaZo.core.presentation.flow.login

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import landaZo.common.api.OWManager
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreActivityLoginBinding
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.getThemeColor
import landaZo.core.utils.getThemeId
import landaZo.core.utils.makeLinks
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.setStatusBarColor
import landaZo.core.utils.showDarkStatusBarIcons
import landaZo.core.view.setDebouncedClickListener
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {
    private var _binding: LandazoCoreActivityLoginBinding? = null
    /**
     * Throws if read before _binding is set in onCreate; _binding is never cleared in this class.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreate before setTheme and read later by the toolbar and dark mode setup, so
     * any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var themeParams: OWThemeStyleEnforcement
    /**
     * Filled in the setContentView override; both stay null when the content view has no view with
     * that id, and every use goes through a safe call.
     */
    private var ivBack: ImageView? = null
    private var toolbar: Toolbar? = null
    /**
     * Built on first use; the terms and privacy strings are read through this context rather than
     * through the activity.
     */
    private val localeContext: Context by lazy {
        LocaleManager.createConfigurationContext(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily because viewModelFactory is only available after injection in onCreate, which
     * runs before the first access in observeViewModel.
     */
    private val viewModel: LoginVM by lazy {
        ViewModelProvider(this, viewModelFactory)[LoginVM::class.java]
    }

    @Inject
    lateinit var owManager: OWManager

    /**
     * Null when the screen was started without the extra; it is passed to loadInitialState
     * unchanged.
     */
    private val postId: String? by lazy { intent.getStringExtra(POST_ID_PARAM) }
    private val loginAdapter: LoginAdapter = LoginAdapter()
    /**
     * With this fixed to NONE, each brand colour emission takes the default colour branch in
     * observeViewModel.
     */
    private val toolbarType = ToolbarType.NONE

    companion object {
        private const val POST_ID_PARAM = "post_id"

        fun start(context: Context, postId: String) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(POST_ID_PARAM, postId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // For Dagger injection.
        LandaZoSdkManager.getInstance().coreComponent?.injectLoginActivity(this)
        super.onCreate(savedInstanceState)

        // Setup theme
        themeParams = createThemeParams()
        // setTheme must run before the layout is inflated on the next line so the views take the
        // enforced theme; createThemeParams reads owManager, so injection above must have filled
        // it or the lateinit throws.
        setTheme(themeParams.getThemeId(this))
        _binding = LandazoCoreActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init needs the inflated binding, and the observers are registered before the load is
        // requested.
        init()
        observeViewModel()
        viewModel.loadInitialState(postId)
        // Deep-link data of the launching intent is handled once; a recreated screen keeps its state.
        if (savedInstanceState == null) handleIntentWhenOpenedFromDeepLink()
    }

    /**
     * Looking the views up here means ivBack and toolbar follow whatever content was set last; the
     * back image calls onBackPressed through a debounced listener.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        ivBack = findViewById(R.id.ivBack) as ImageView?
        toolbar = findViewById(R.id.landazo_toolbar) as Toolbar?
        ivBack?.setDebouncedClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Deep-link data is handled in onCreate for the first launch and in onNewIntent for a
        // redirect back into a running instance, so each intent is handled once.
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the data of the newest intent, such as a login
        // redirect, be read instead of the one that first started the screen.
        setIntent(intent)
        handleIntentWhenOpenedFromDeepLink()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow of the toolbar once it is set as the support action bar,
        // and it acts like back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun createThemeParams(): OWThemeStyleEnforcement {
        return owManager.ui.customizations.themeEnforcement
    }

    private fun init() {
        setupTheme()
        setupRecyclerView()
        setupViewListeners()
    }

    private fun setupTheme() {
        // takeIf yields null when dark mode is off, so setupDarkMode runs only in dark mode.
        themeParams.takeIf { it.isDarkModeEnabled(this) }?.setupDarkMode()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.landazoLoginRecyclerView
        recyclerView.adapter = loginAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupViewListeners() {
        // The full sentence is shown as is, and the two shorter strings are paired with click
        // handlers passed to makeLinks.
        val text = localeContext.getString(R.string.landazo_core_login_terms_and_privacy_policy)
        val termsHebrew = localeContext.getString(R.string.landazo_core_login_terms)
        val privacyPolicyHebrew = localeContext.getString(R.string.landazo_core_login_privacy_policy)
        with(binding) {
            landazoLoginTermsPrivacyPolicy.text = text
            landazoLoginTermsPrivacyPolicy.makeLinks(*arrayOf(
                termsHebrew to { _: View -> viewModel.onTermsClicked() },
                privacyPolicyHebrew to { _: View -> viewModel.onPrivacyPolicyClicked() }
            ))
        }
        // Each network row tap goes to onLoginClicked; the view model answers through
        // navigateToLoginLivaData with a URL opened in a custom tab.
        loginAdapter.setListener(object : LoginAdapter.LoginAdapterListener {
            override fun onClick(network: LandaZoConnect) {
                viewModel.onLoginClicked(network)
            }
        })
    }

    private fun setupDefaultToolbarAndStatusBarColour(@ColorInt defaultColor: Int) {
        // Both toolbar setups install the toolbar as action bar each time they run, and in dark
        // mode the requested colour is ignored in favour of darkColor.
        toolbar?.let { setSupportActionBar(it) }
        if (themeParams.isDarkModeEnabled(this)) {
            setupDarkToolbarAndStatusBar()
        } else {
            setStatusBarColor(defaultColor)
            toolbar?.setBackgroundColor(defaultColor)
            // Only the default path asks for dark status bar icons; the brand path leaves the
            // icons unchanged.
            showDarkStatusBarIcons()
        }
    }

    private fun setupBrandColourToolbarAndStatusBarColour(@ColorInt brandColor: Int) {
        toolbar?.let { setSupportActionBar(it) }
        if (themeParams.isDarkModeEnabled(this)) {
            setupDarkToolbarAndStatusBar()
        } else {
            setStatusBarColor(brandColor)
            toolbar?.setBackgroundColor(brandColor)
        }
    }

    private fun setupDarkToolbarAndStatusBar() {
        val darkColor = themeParams.darkColor
        setStatusBarColor(darkColor)
        toolbar?.setBackgroundColor(darkColor)
    }

    private fun handleIntentWhenOpenedFromDeepLink() {
        // An intent without data does nothing; otherwise its Uri is passed to the view model.
        intent.data?.let { viewModel.onDeeplinkResponse(it) }
    }

    private fun observeViewModel() {
        // run and with both make viewModel the receiver, so the LiveData fields below resolve on
        // it and observe resolves to the extension at the end of this class.
        viewModel.run {
            with(viewModel) {
                // The emitted Int is used directly as the default colour.
                showDefaultToolbarLiveData.observe(::setupDefaultToolbarAndStatusBarColour)
                showBrandColorToolbarLiveData.observe { brandColor: Int ->
                    if (toolbarType == ToolbarType.DEPEND_ON_BRAND_COLOUR) {
                        setupBrandColourToolbarAndStatusBarColour(brandColor)
                    } else {
                        setupDefaultToolbarAndStatusBarColour(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.landazo_core_g1
                            )
                        )
                    }
                }
                // The emitted value is ignored; the bars are reset to the g1 colour.
                sdkDisableErrorLiveData.observe {
                    setupDefaultToolbarAndStatusBarColour(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.landazo_core_g1
                        )
                    )
                }
                networkErrorLiveData.observe {
                    Toast.makeText(
                        this@LoginActivity, R.string.landazo_core_error_connectivity,
                        Toast.LENGTH_LONG
                    ).show()
                }
                appIconLiveData.observe { appIcon ->
                    binding.landazoLoginAppIcon.background = appIcon
                }
                titleLiveData.observe { title -> binding.landazoLoginTitle.text = title }
                navigateToTermsLivaData.observe { termsUrl ->
                    this@LoginActivity.openChromeCustomTab(
                        url = termsUrl
                    )
                }
                navigateToPrivacyPolicyLivaData.observe { privacyPolicyUrl ->
                    this@LoginActivity.openChromeCustomTab(
                        url = privacyPolicyUrl
                    )
                }
                navigateToLoginLivaData.observe { loginUrl ->
                    this@LoginActivity.openChromeCustomTab(
                        url = loginUrl
                    )
                }
                connectNetworksLiveData.observe { networks -> loginAdapter.setItems(networks) }
                openWebLogoLiveData.observe { logo ->
                    setupSdkLogo(logo)
                    // The logo is tinted with the colour the current theme gives for the g2_g1
                    // attribute.
                    binding.landazoLoginLogo.setColorFilter(getSdkLogoColor())
                }
                // Finishing here ends the flow, for example after the view model handles a
                // redirect.
                closeScreenLiveData.observe { finish() }
                showLoadingLiveData.observe { binding.landazoLoginLoading.visibility = View.VISIBLE }
                hideLoadingLiveData.observe { binding.landazoLoginLoading.visibility = View.GONE }
                // The toast is built from baseContext, not the activity.
                showErrorLiveData.observe { errorMessage ->
                    Toast.makeText(baseContext, errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun getSdkLogoColor(): Int {
        // Resolved against the activity theme set in onCreate, so light and dark themes can give
        // different colours.
        return getThemeColor(R.attr.landazo_core_color_g2_g1)
    }

    private fun setupSdkLogo(logo: Logo) {
        with(binding) {
            landazoLoginPoweredBy.text = logo.poweredByText
            landazoLoginLogo.setImageDrawable(logo.logoIcon)
        }
    }

    /**
     * Declared on the theme params so darkColor reads from the receiver; it colours the background
     * and switches the adapter rows.
     */
    private fun OWThemeStyleEnforcement.setupDarkMode() {
        loginAdapter.setupDarkMode()
        binding.landazoLoginBackground.background = ColorDrawable(darkColor)
    }

    /**
     * Binds each observer to this activity's lifecycle, so it receives values only while started
     * and is removed on destroy; the latest value is delivered when it becomes active.
     */
    private fun <T : Any> LiveData<T>.observe(observer: (T) -> Unit) {
        observe(this@LoginActivity, Observer {
            observer(it)
        })
    }
}
