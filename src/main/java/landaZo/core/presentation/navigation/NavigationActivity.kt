/*
 * Shows one conversation inside a NavigationFragment, using arguments passed as a parcelable
 * intent extra. onCreate first wires Dagger so that owManager is set. It then reads the theme
 * enforcement and dark-mode flag, which every color lookup below depends on. Only after that does
 * it inflate the layout. The status bar, navigation bar and root background take colors from the
 * customized theme, and fall back to getDefaultColor when a color is unset. A fresh create or a
 * new intent replaces the hosted fragment; a restore leaves the fragment the FragmentManager
 * brings back.
 */
package landaZo.core.presentation.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import landaZo.common.api.OWManager
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.common.internal.helpers.getParcelableObject
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreActivityNavigationBinding
import landaZo.core.presentation.navigation.args.ConversationArguments
import landaZo.core.presentation.navigation.args.NavigationArguments
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.configureStatusBarIconsColor
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getThemeColor
import landaZo.core.utils.getThemeId
import landaZo.core.utils.setNavigationBarColor
import landaZo.core.utils.setStatusBarColor
import landaZo.core.view.applyInsets

class NavigationActivity : AppCompatActivity() {
    private var _binding: LandazoCoreActivityNavigationBinding? = null
    /**
     * Throws NullPointerException if read before onCreate inflates the layout.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var owManager: OWManager

    private lateinit var theme: OWThemeStyleEnforcement
    private var isDarkMode = false
    /**
     * Parsed from the current intent on each use, so a restored activity that skips initFragment
     * never reads the extras. Missing extras throw IllegalArgumentException.
     */
    private val args: ConversationArguments get() = getArguments()
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.createConfigurationContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LandaZoSdkManager.instance.initDagger(applicationContext)
        // If coreComponent is null, nothing is injected, and reading owManager below throws
        // UninitializedPropertyAccessException.
        LandaZoSdkManager.instance.coreComponent?.injectNavigationActivity(this)

        super.onCreate(savedInstanceState)

        theme = owManager.ui.customizations.themeEnforcement
        isDarkMode = theme.isDarkModeEnabled(this)

        // Must come before inflate so the layout resolves attributes against the enforced theme.
        setTheme(theme.getThemeId(this))
        _binding = LandazoCoreActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureStatusBarIconsColor(isDarkMode)

        setStatusBarColor(statusBarColor)
        setNavigationBarColor(getNavigationBarColor())

        // On restore, the FragmentManager re-adds the saved fragment, so a replace here would
        // discard its restored state.
        if (savedInstanceState == null) {
            initFragment()
        }

        // From API 35 the activity draws edge-to-edge, so the root is painted and the container is
        // inset to keep content clear of the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyBackgroundColor()
            binding.fragmentContainer.applyInsets()
        }
    }

    /** The instance reused by newInstance's intent shows that intent's conversation. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initFragment()
    }

    private fun getArguments(): ConversationArguments {
        return intent.extras?.getParcelableObject(KEY_ARGS, ConversationArguments::class.java)
            ?: throw IllegalArgumentException("No arguments provided")
    }

    private fun initFragment() {
        val navigationFragment = NavigationFragment.newInstance(
            args = NavigationArguments.Flow(args),
        )
        // The commit is asynchronous, and the fragment is tagged with its class name; a second
        // call, such as from onNewIntent, swaps out the previous fragment.
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(
                binding.fragmentContainer.id,
                navigationFragment,
                navigationFragment::class.java.name,
            )
        }.commit()
    }

    private val statusBarColor: Int
        get() {
            val statusBarColor = owManager.getCustomizedTheme().statusBarColor
            // For example, with no statusBarColor set in dark mode, this returns theme.darkColor.
            return statusBarColor?.getColor(isDarkMode) ?: getDefaultColor()
        }

    private fun getNavigationBarColor(): Int {
        val navigationBarColor = owManager.getCustomizedTheme().navigationBarColor
        return navigationBarColor?.getColor(isDarkMode) ?: getDefaultColor()
    }

    private fun applyBackgroundColor() {
        val primaryBackgroundColor = owManager.getCustomizedTheme().primaryBackgroundColor
        val colorInt = primaryBackgroundColor?.getColor(isDarkMode) ?: getDefaultColor()
        binding.root.setBackgroundColor(colorInt)
    }

    /**
     * In dark mode this uses the enforcement's darkColor; otherwise it uses the theme attribute,
     * so it depends on setTheme having run.
     */
    private fun getDefaultColor(): Int =
        if (isDarkMode) theme.darkColor else getThemeColor(R.attr.landazo_core_color_g1_l6)

    companion object {
        private const val KEY_ARGS = "args_conversation_activity"

        // With CLEAR_TOP and SINGLE_TOP, activities above an existing instance are cleared, and
        // that instance receives onNewIntent instead of being recreated.
        fun newInstance(context: Context, args: ConversationArguments): Intent {
            return Intent(context, NavigationActivity::class.java).putExtra(KEY_ARGS, args)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }
}
