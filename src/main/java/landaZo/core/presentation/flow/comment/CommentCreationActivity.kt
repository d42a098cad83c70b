/*
 * Hosts the comment creation screen. It reads CommentCreationArguments from the launching intent,
 * themes the window and status bar from the conversation options in those arguments, and places a
 * CommentCreationFragment built from the same arguments in the layout's container.
 */
package landaZo.core.presentation.flow.comment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import landaZo.common.helpers.getParcelableCompat
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreActivityCommentCreationBinding
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.getLandaZoThemeResId
import landaZo.core.utils.setLightStatusBar
import landaZo.core.utils.setStatusBarColor

internal class CommentCreationActivity : AppCompatActivity() {
    private var _binding: LandazoCoreActivityCommentCreationBinding? = null

    /**
     * Valid only after onCreate has inflated the layout; any earlier access throws a
     * NullPointerException.
     */
    private val binding: LandazoCoreActivityCommentCreationBinding
        get() = _binding!!

    /**
     * Parsed on first access, so a launch without the "args_comment_creation" extra throws
     * IllegalArgumentException from onCreate.
     */
    private val arguments: CommentCreationArguments by lazy(::parseArguments)

    private fun parseArguments(): CommentCreationArguments {
        val bundle = intent.extras
        return bundle?.getParcelableCompat("args_comment_creation", CommentCreationArguments::class.java)
            ?: throw IllegalArgumentException("No arguments provided")
    }

    private fun showCreationFragment() {
        val commentCreationFragment = BaseFragment.newInstance(CommentCreationFragment::class.java, arguments)

        supportFragmentManager.beginTransaction().apply {
            // The fragment is tagged with its class name, and replace removes whatever fragment
            // the container already holds.
            setReorderingAllowed(true)
            replace(binding.container.id, commentCreationFragment, commentCreationFragment.javaClass.name)
            commit()
        }
    }

    private fun applyTheme() {
        // Dark mode uses the theme's own dark color; otherwise the status bar gets a fixed color
        // and setLightStatusBar is applied.
        if (arguments.conversationOptions.theme.isDarkModeEnabled(this)) {
            setStatusBarColor(this, arguments.conversationOptions.theme.darkColor)
        } else {
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.landazo_core_g1))
            setLightStatusBar(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = LandazoCoreActivityCommentCreationBinding.inflate(layoutInflater)

        // The theme is set before setContentView, so the content view is attached while the
        // conversation theme is in place.
        setTheme(getLandaZoThemeResId(arguments.conversationOptions.theme, this))
        setContentView(binding.root)

        applyTheme()
        showCreationFragment()
    }

    companion object
}
