/*
 * Shows a single image full screen by hosting a FullScreenImageFragment, passing it the post,
 * conversation options, image id and thumbnail size taken from parcelable Arguments in the
 * launching Intent. onCreate injects dependencies, inflates the layout and reads the theme
 * enforcement to decide dark mode. It then sets a translucent background, installs the fragment
 * and colors the status and navigation bars. Each bar color comes from the customized theme when
 * one is set, otherwise from a default that depends on dark mode.
 */
package landaZo.core.presentation.flow.zoom

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import landaZo.common.api.OWManager
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.common.internal.helpers.getParcelableObject
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreActivityFullScreenImageBinding
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.configureStatusBarIconsColor
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeColor
import landaZo.core.utils.setNavigationBarColor
import landaZo.core.utils.setStatusBarColor
import landaZo.core.view.applyInsets

internal class FullScreenImageActivity : AppCompatActivity() {

    /**
     * Lazy, so the Intent extras are first read when initFragment builds the fragment arguments; a
     * missing extra throws IllegalArgumentException at that point.
     */
    private val args: Arguments by lazy { getArguments() }

    private var _binding: LandazoCoreActivityFullScreenImageBinding? = null
    /**
     * Only valid after onCreate assigns _binding; reading it earlier throws NullPointerException.
     */
    private val binding: LandazoCoreActivityFullScreenImageBinding
        get() = _binding!!
    private var isDarkMode: Boolean = false

    @Inject
    lateinit var owManager: OWManager

    private lateinit var theme: OWThemeStyleEnforcement

    companion object {

        fun newInstance(
            context: Context,
            args: Arguments
        ): Intent {
            // The extra key must match the one read back in getArguments.
            return Intent(context, FullScreenImageActivity::class.java)
                .putExtra("args_full_screen_image", args)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because owManager is lateinit and is read later in onCreate; if
        // coreComponent is null the safe call skips injection and the first owManager access
        // throws UninitializedPropertyAccessException.
        LandaZoSdkManager.instance.initDagger(applicationContext)
        LandaZoSdkManager.instance.coreComponent?.injectFullScreenImageActivity(this)
        super.onCreate(savedInstanceState)

        _binding = LandazoCoreActivityFullScreenImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()

        theme = owManager.ui.customizations.themeEnforcement
        // isDarkMode must be set here, before getStatusBarColor, getNavigationBarColor and
        // getDefaultColor read it.
        isDarkMode = theme.isDarkModeEnabled(this)
        setBackgroundColor()
        initFragment()
        configureStatusBarIconsColor(isDarkMode)
        setStatusBarColor(
            color = getStatusBarColor()
        )
        setNavigationBarColor(
            color = getNavigationBarColor()
        )
    }

    private fun getArguments(): Arguments {
        val arguments = intent.extras?.getParcelableObject(
            "args_full_screen_image",
            Arguments::class.java
        )
        return arguments ?: throw IllegalArgumentException("No arguments provided")
    }

    private fun initFragment() {
        val fragment = BaseFragment.newInstance(
            fragmentType = FullScreenImageFragment::class.java,
            args = FullScreenImageFragment.Arguments(
                postId = args.postId,
                conversationOptions = args.conversationOptions,
                imageId = args.imageId,
                thumbnailWidth = args.thumbnailWidth,
                thumbnailHeight = args.thumbnailHeight
            )
        ) as FullScreenImageFragment


        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            fragment
        )
        transaction.commit()
    }

    private fun setBackgroundColor() {
        val theme = getTheme(owManager)
        if (theme.isDarkModeEnabled(this)) {
            // Dark mode tints the root with landazo_core_g2 at 25% opacity; light mode uses
            // landazo_core_g1 at the same opacity.
            binding.root.setBackgroundColor(getColorWithAlpha(this, R.color.landazo_core_g2, 0.25f))
        } else {
            binding.root.setBackgroundColor(getColorWithAlpha(this, R.color.landazo_core_g1, 0.25f))
        }
    }

    private fun getColorWithAlpha(context: Context, colorResId: Int, alpha: Float): Int {
        val color = ContextCompat.getColor(context, colorResId)
        // The fraction is truncated, not rounded: 0.25f gives 63.75, stored as 63.
        val alphaValue = (alpha * 255).toInt() // Convert alpha (0.0 - 1.0) to (0 - 255)

        // Only the RGB channels of the resource color are kept; its own alpha is replaced by
        // alphaValue.
        return Color.argb(
            alphaValue,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    private fun getStatusBarColor(): Int {
        // A null statusBarColor customization falls through to getDefaultColor.
        return getCustomizedTheme(owManager).statusBarColor?.getColor(isDarkMode)
            ?: getDefaultColor()
    }

    private fun getNavigationBarColor(): Int {
        return getCustomizedTheme(owManager).navigationBarColor?.getColor(isDarkMode)
            ?: getDefaultColor()
    }

    @ColorInt
    private fun getDefaultColor(): Int {
        // Dark mode uses the enforced theme's darkColor; light mode resolves the
        // landazo_core_color_g1_l6 attribute from the activity theme.
        return if (isDarkMode) {
            theme.darkColor
        } else {
            this.getThemeColor(R.attr.landazo_core_color_g1_l6)
        }
    }

    /**
     * Parcelize generates the Parcelable implementation that lets newInstance put this object into
     * the Intent; postId and conversationOptions satisfy BaseArgs.
     */
    @Parcelize
    data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val imageId: String,
        val thumbnailWidth: Int,
        val thumbnailHeight: Int
    ) : BaseArgs, Parcelable
}
