/*
 * Hosts the report-reasons flow in its own activity. It reads ReportReasonsArgs from the intent,
 * themes the window and status bar from the conversation options, and places a NavigationFragment
 * aimed at the report-submit direction in the container. createIntent builds the matching intent.
 * The component, toolbar and toast members give the older report screens the post and message ids,
 * the toolbar views and an error toast. Args are parsed lazily and the binding exists only after
 * onCreate, so members that read either need the activity to be created first.
 */
package landaZo.core.presentation.flow.reportreasons

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import landaZo.common.helpers.getParcelableCompat
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreActivityReportReasonsBinding
import landaZo.core.databinding.LandazoCoreLayoutReportReasonToolbarBinding
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.navigation.NavigationFragment
import landaZo.core.presentation.navigation.args.NavigationArguments
import landaZo.core.sample.ui.NavigationDirection
import landaZo.core.utils.getThemeResId
import landaZo.core.utils.toCoreOptions
import landaZo.core.utils.setLightStatusBarIcons
import landaZo.core.utils.setStatusBarColor

internal class ReportReasonsActivity : AppCompatActivity() {
    private val args: ReportReasonsArgs by lazy {
        parseArgs()
    }
    private lateinit var _binding: LandazoCoreActivityReportReasonsBinding
    internal val binding get() = _binding

    /**
     * Throws IllegalArgumentException when the intent has no extras, or nothing under the key that
     * createIntent writes.
     */
    private fun parseArgs(): ReportReasonsArgs =
        intent.extras
            ?.getParcelableCompat(
                "REPORT_REASONS_ARGS",
                ReportReasonsArgs::class.java
            )
            ?: throw IllegalArgumentException("No arguments provided")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so the inflated views use it. This is
        // also the first read of args, so missing arguments fail here.
        setTheme(getThemeResId(args.conversationOptions.theme, this))
        _binding = LandazoCoreActivityReportReasonsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarTheme()
        // On recreation the fragment manager restores the report screen, with the reason and note
        // chosen so far; replacing it would start the report over.
        if (savedInstanceState == null) {
            _showReportFragment()
        }
    }

    private fun _showReportFragment() {
        // Using replace rather than add leaves at most one fragment in the container.
        val nestedFragment = NavigationFragment.newInstance(
            NavigationArguments.Independent(NavigationDirection.ReportReasonSubmit(args))
        )
        supportFragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .replace(binding.container.id, nestedFragment, nestedFragment.javaClass.name)
            .commit()
    }

    private fun applyStatusBarTheme() =
        if (args.conversationOptions.theme.isDarkModeEnabled(this)) {
            setStatusBarColor(
                this,
                args.conversationOptions.theme.darkColor,
            )
        } else {
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.landazo_core_g1))
            setLightStatusBarIcons(this)
        }

    /** The older report screens' store: the report's ids as the bundle they restore from. */
    internal val component: Component
        get() = Component(Store(Bundle().apply {
            // Each read of component builds a new Bundle, so values put into one store's bundle
            // are not seen through the next read.
            putString("post_id", args.postId)
            putString("extra_message_id", args.messageId)
        }))

    internal class Component(val store: Store)

    internal class Store(val bundle: Bundle)

    /** The older screens' toolbar views: the report-reason toolbar above the container. */
    internal val toolbarBinding: ToolbarBinding by lazy {
        // Reading this before onCreate has set _binding throws, because the lateinit field is
        // still unset.
        ToolbarBinding(binding.toolbar)
    }

    internal class ToolbarBinding(binding: LandazoCoreLayoutReportReasonToolbarBinding) {
        val landazoCoreToolbar = binding.toolbar
        val landazoCoreToolbarIvBack = binding.ivBack
        val landazoCoreToolbarIvClose = binding.ivClose
    }

    /** Tells that the report was not sent, then lets the screen offer a retry. */
    internal fun showToast(context: Context, onShown: () -> Unit) {
        // show() only queues the toast, so onShown runs right away rather than after the toast is
        // gone.
        Toast.makeText(context, R.string.landazo_core_general_error, Toast.LENGTH_SHORT).show()
        onShown()
    }

    /**
     * The extra key in createIntent must match parseArgs. ReportReasonsArgs takes postId, the
     * converted options, the screen state, entityId and isWebRender, in that order.
     */
    companion object {
        /** The reasons screen as the older thread screen opens it, with its options; the parent is looked up by the report. */
        @Suppress("UNUSED_PARAMETER")
        fun createIntent(
            context: Context,
            reportScreenState: landaZo.core.presentation.flow.reportreasons.state.ReportScreenState,
            postId: String,
            entityId: String,
            parentId: String,
            conversationOptions: landaZo.common.options.ConversationOptions,
            isWebRender: Boolean,
        ): android.content.Intent = android.content.Intent(context, ReportReasonsActivity::class.java).putExtra(
            "REPORT_REASONS_ARGS",
            ReportReasonsArgs(postId, conversationOptions.toCoreOptions(), reportScreenState, entityId, isWebRender),
        )
    }
}
