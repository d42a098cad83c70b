/*
 * Hosts the comment thread screen. The companion's createIntent packs a comment id, a post id, the
 * theme params and a nested conversation-options bundle into an Intent, and onCreate reads the
 * same keys back. onCreate first registers the activity with the SDK manager and injects it, then
 * inflates the binding and restores the options. It adds the thread fragment to
 * thread_fragment_container only if none is attached yet. openComment uses the binding and options
 * set in onCreate, so it must not be called before onCreate has run.
 */
package landaZo.core.presentation.flow.commentThread

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreActivityCommentThreadBinding
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.model.Comment
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.utils.showCommentClarity

internal class CommentThreadActivity : BaseMvvmActivity<CommentThreadActivityViewModel>() {
    override val toolbarType = ToolbarType.DEPEND_ON_BRAND_COLOUR
    /**
     * Holds the fragment only when this instance created it; after a recreation that restores the
     * fragment, it stays null.
     */
    private var threadFragment: androidx.fragment.app.Fragment? = null
    /**
     * Assigned in onCreate; openComment reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var conversationOptions: ConversationOptions

    private var _binding: LandazoCoreActivityCommentThreadBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate inflates _binding.
     */
    private val binding: LandazoCoreActivityCommentThreadBinding
        get() = _binding!!

    override val viewModel: CommentThreadActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CommentThreadActivityViewModel::class.java] }

    fun openComment(comment: Comment) {
        // postId here is not the local read in onCreate, and the !! throws if it is null.
        showCommentClarity(
            postId!!,
            comment.id,
            comment.status,
            conversationOptions,
            supportFragmentManager,
            binding.threadFullScreenContainer.id,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration and injection run before super.onCreate, so members filled by inject are
        // already set when the base onCreate runs.
        LandaZoSdkManager.getInstance().registerActivity(this)
        LandaZoSdkManager.getInstance().coreComponent?.inject(this)
        super.onCreate(savedInstanceState)

        _binding = LandazoCoreActivityCommentThreadBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        conversationOptions =
            ConversationOptions.fromBundle(intent.getBundleExtra(KEY_CONVERSATION_OPTIONS))

        // The fragment is built only when findFragmentById returns null
        // for thread_fragment_container.
        if (supportFragmentManager.findFragmentById(R.id.thread_fragment_container) == null) {
            // After a configuration change the fragment manager restores the existing fragment, so
            // skipping this block avoids stacking a second copy.
            val transaction = supportFragmentManager.beginTransaction()
            // A missing extra becomes an empty string rather than null.
            val commentId = intent.getStringExtra(KEY_COMMENT_ID).orEmpty()
            val postId = intent.getStringExtra(KEY_POST_ID).orEmpty()

            // newInstance is treated as nullable; the transaction is committed only when it
            // returns a fragment.
            threadFragment =
                CommentThreadFragment.newInstance(commentId, postId, themeParams, conversationOptions)
                    .also { fragment ->
                        fragment?.let {
                            transaction.replace(R.id.thread_fragment_container, it)
                            transaction.commit()
                        }
                    }
        }
    }

    companion object {
        /**
         * Theme params are merged as top-level extras through putExtras, while the conversation
         * options stay nested under their own key.
         */
        fun createIntent(
            context: Context,
            commentId: String,
            postId: String,
            themeParams: LandaZoThemeParams,
            conversationOptions: ConversationOptions,
        ): Intent =
            Intent(context, CommentThreadActivity::class.java)
                .putExtra(KEY_COMMENT_ID, commentId)
                .putExtra(KEY_POST_ID, postId)
                .putExtras(themeParams.toBundle())
                .putExtra(KEY_CONVERSATION_OPTIONS, conversationOptions.toBundle())
    }
}

/**
 * The same constants are used for writing in createIntent and reading in onCreate, so both sides
 * change together.
 */
private const val KEY_COMMENT_ID = "comment_id"
private const val KEY_POST_ID = "post_id"
private const val KEY_CONVERSATION_OPTIONS = "conversation_options"
