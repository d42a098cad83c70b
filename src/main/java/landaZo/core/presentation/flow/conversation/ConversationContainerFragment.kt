/*
 * Hosts a conversation screen inside a fragment. It reads ConversationOptions from its argument
 * bundle, applies their theme in onCreate and, once the view exists, embeds a ConversationFragment
 * for the Regular style. It observes one-shot events from an activity-scoped
 * ConversationFragmentViewModel for writing, editing and replying to comments and for opening a
 * thread. Each event is routed by the configured comment creation style, either to a
 * FloatingCommentCreationFragment stacked in the child container or to CommentCreationActivity.
 * Back presses pop that child back stack first and only then reach the activity. The companion
 * factories fill the argument bundle whose keys are read back here.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import landaZo.common.api.model.settings.conversation.style.OWConversationStyle
import landaZo.common.conversation.comment.OWCommentCreationStyle
import landaZo.common.helpers.getParcelableCompat
import landaZo.common.helpers.getSerializableCompat
import landaZo.common.options.ConversationOptions
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.ReportReasonsInfo
import landaZo.core.databinding.LandazoCoreFragmentConversationBinding
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.Comment
import landaZo.core.presentation.flow.ThemedFragment
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.showCommentClarity
import landaZo.core.view.Component

internal class ConversationContainerFragment : ThemedFragment<ConversationFragmentViewModel>() {

    /**
     * Assigned only in registerBackPressedCallback, which runs from onViewCreated. onDestroy calls
     * remove on it, so it must have been assigned by then.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Set in inflateLayout and cleared in onDestroyView. getBinding throws outside that window.
     */
    private var binding: LandazoCoreFragmentConversationBinding? = null

    /**
     * The style last applied to the current view, so applyConversationStyle skips a repeat. It is
     * reset in onDestroyView so that a recreated view adds the conversation fragment again.
     */
    private var conversationStyle: OWConversationStyle? = null
    /**
     * Kept until onDestroy so that scrollToComment can forward to the embedded fragment.
     */
    private var conversationFragment: ConversationFragment? = null
    /**
     * Holds the last comment passed to scrollToComment until showConversationFragment consumes it.
     */
    private var pendingComment: Comment? = null

    /**
     * Read once and cached. Missing arguments or a missing key both yield false.
     */
    private val conversationFragmentOpenedByPublisher by lazy {
        arguments?.getBoolean("conv_fragment_opened_by_publisher") == true
    }

    /**
     * Scoped to the activity, so the event LiveData is shared with other fragments of the same
     * activity.
     */
    override val viewModel: ConversationFragmentViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // The SDK gets the context and injection runs before super.onAttach. When coreComponent is
        // null, injection is skipped without error.
        LandaZoSdkManager.getInstance().initContext(context)
        LandaZoSdkManager.getInstance().coreComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme parameters come from the options bundle and are set before the layout is inflated.
        setThemeParams(readConversationOptions().themeParams)
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int): View {
        // Inflated without a parent, and the layoutId argument is not used.
        binding = LandazoCoreFragmentConversationBinding.inflate(inflater)
        return getBinding().root
    }

    private fun getBinding() = binding!!

    override fun onDestroy() {
        super.onDestroy()
        conversationFragment = null
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        conversationStyle = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // Observers are registered before the style is applied, which adds the child conversation
        // fragment.
        applyConversationStyle(readConversationOptions().conversationStyle, getBinding())
        registerBackPressedCallback()
    }

    private fun registerBackPressedCallback() {
        // Created enabled, and bound to the view lifecycle at registration.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Child entries, such as a floating comment creation fragment added with
                // addToBackStack, are popped one at a time before leaving.
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStackImmediate()
                } else {
                    // Disabling first stops the dispatcher from routing this back press into this
                    // callback again.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }

        // Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Parsed afresh from arguments on every call. A missing bundle is passed as null to
     * fromBundle.
     */
    private fun readConversationOptions() =
        ConversationOptions.fromBundle(arguments?.getBundle("conversation_options"))

    private fun isConversationFragmentOpenedByPublisher(): Boolean {
        return conversationFragmentOpenedByPublisher
    }

    private fun openCommentThread(comment: Comment) {
        // Inside ConversationActivity the activity opens the comment. Any other host shows comment
        // clarity in this fragment's own container through the child fragment manager. postId!!
        // throws if it is null.
        when (val hostActivity = activity) {
            is ConversationActivity -> {
                hostActivity.openComment(comment)
            }
            else -> {
                showCommentClarity(
                    postId!!,
                    comment.id,
                    comment.status,
                    readConversationOptions(),
                    childFragmentManager,
                    getBinding().fragmentContainer.id,
                    true
                )
            }
        }
    }

    private fun launchCommentCreation(commentCreationStyle: OWCommentCreationStyle) {
        when (commentCreationStyle) {
            OWCommentCreationStyle.Floating -> {
                showFloatingCommentCreation(
                    UserActionEventType.ADD_COMMENT
                )
            }
            OWCommentCreationStyle.Regular -> {
                // Prefers the CreateCommentInfo stored by createWithCommentInfo under "create
                // comment info", falling back to the view model's. The Light style passes none,
                // and any other style does nothing.
                startCommentCreationActivity(
                    UserActionEventType.ADD_COMMENT,
                    createCommentInfo = arguments?.getParcelableCompat("create comment info", CreateCommentInfo::class.java)
                        ?: viewModel.getCreateCommentInfo()
                )
            }
            OWCommentCreationStyle.Light -> {
                startCommentCreationActivity(
                    UserActionEventType.ADD_COMMENT
                )
            }
            else -> {
                return
            }
        }
    }

    private fun launchCommentEdit(comment: Comment, commentCreationStyle: OWCommentCreationStyle) {
        // Reply info is built from the edited comment and sent on both paths alongside the edit
        // info.
        val replyInfo = viewModel.buildReplyCommentInfo(comment)
        when (commentCreationStyle) {
            OWCommentCreationStyle.Floating -> {
                showFloatingCommentCreation(
                    UserActionEventType.EDIT_COMMENT,
                    replyCommentInfo = replyInfo,
                    editCommentInfo = viewModel.buildEditCommentInfo(comment)
                )
            }
            OWCommentCreationStyle.Regular,
            OWCommentCreationStyle.Light -> {
                startCommentCreationActivity(
                    UserActionEventType.EDIT_COMMENT,
                    createCommentInfo = viewModel.getCreateCommentInfo(),
                    editCommentInfo = viewModel.buildEditCommentInfo(comment),
                    replyCommentInfo = replyInfo
                )
            }
            else -> {
                return
            }
        }
    }

    private fun launchCommentReply(replyCommentInfo: ReplyCommentInfo, commentCreationStyle: OWCommentCreationStyle) {
        when (commentCreationStyle) {
            OWCommentCreationStyle.Floating -> {
                showFloatingCommentCreation(
                    UserActionEventType.REPLY_COMMENT,
                    replyCommentInfo = replyCommentInfo
                )
            }
            OWCommentCreationStyle.Regular,
            OWCommentCreationStyle.Light -> {
                startCommentCreationActivity(
                    UserActionEventType.REPLY_COMMENT,
                    replyCommentInfo = replyCommentInfo
                )
            }
            else -> {
                return
            }
        }
    }

    private fun startCommentCreationActivity(
        userAction: UserActionEventType,
        createCommentInfo: CreateCommentInfo? = null,
        editCommentInfo: EditCommentInfo? = null,
        replyCommentInfo: ReplyCommentInfo? = null
    ) {
        // originComponent falls back to Component.INTENT when the argument is absent, as with
        // createWithCommentInfo, which never writes it. postId!! throws if it is null.
        val intent =
            CommentCreationActivity.createIntent(
                requireContext(),
                postId!!,
                userAction,
                createCommentInfo,
                replyCommentInfo,
                editCommentInfo,
                isConversationFragmentOpenedByPublisher(),
                themeParams = themeParams,
                conversationOptions = viewModel.getConversationOptions(),
                originComponent = arguments?.getSerializableCompat("origin_component", Component::class.java)
                    ?: Component.INTENT
            )
        startActivity(intent)
    }

    private fun showFloatingCommentCreation(
        userAction: UserActionEventType,
        replyCommentInfo: ReplyCommentInfo? = null,
        editCommentInfo: EditCommentInfo? = null
    ) {
        // Options come from the arguments here, while the activity path takes them from
        // viewModel.getConversationOptions.
        val fragment = FloatingCommentCreationFragment.newInstance(
            postId!!,
            userAction,
            replyCommentInfo,
            editCommentInfo,
            conversationOptions = readConversationOptions()
        )

        // Uses add rather than replace, so the conversation fragment stays underneath. The back
        // stack entry is what lets the back callback pop the floating fragment.
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(
                getBinding().fragmentContainer.id,
                fragment,
                fragment::class.java.name
            )
            .addToBackStack(FloatingCommentCreationFragment::class.java.name)
            .commit()
    }

    private fun observeLiveData() {
        // getContentIfNotHandled makes each event act at most once, even when the shared LiveData
        // redelivers to a new observer. The creation style is read from the arguments when each
        // event arrives.
        observe(viewModel.getWriteCommentLiveData()) {
            it.getContentIfNotHandled()?.let {
                launchCommentCreation(readConversationOptions().commentCreationStyle)
            }
        }
        observe(viewModel.getEditCommentLiveData()) {
            it.getContentIfNotHandled()?.let {
                launchCommentEdit(it, readConversationOptions().commentCreationStyle)
            }
        }
        observe(viewModel.getReplyCommentLiveData()) {
            it.getContentIfNotHandled()?.let {
                launchCommentReply(it, readConversationOptions().commentCreationStyle)
            }
        }
        observe(viewModel.openCommentThreadLiveData) {
            it.getContentIfNotHandled()?.let {
                openCommentThread(it)
            }
        }
    }

    fun scrollToComment(comment: Comment, applyScrollPosition: Boolean = false) {
        // Stored on every call, not only when the child is missing. The last requested comment is
        // therefore applied again, without applyScrollPosition, whenever showConversationFragment
        // runs after the view is recreated.
        pendingComment = comment
        conversationFragment?.scrollToComment(comment, applyScrollPosition)
    }

    private fun addConversationFragment(binding: LandazoCoreFragmentConversationBinding, fragment: Fragment) {
        // Replace clears whatever occupies the container. commitNowAllowingStateLoss attaches the
        // fragment synchronously, so showConversationFragment can call scrollToComment right
        // after, and it does not throw once state has been saved.
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                binding.fragmentContainer.id,
                fragment as Fragment
            )
            .commitNowAllowingStateLoss()
    }

    private fun applyConversationStyle(style: OWConversationStyle, binding: LandazoCoreFragmentConversationBinding) {
        // For example, applying Regular twice during one view lifetime adds the child only once. A
        // non-Regular style is recorded but adds nothing.
        if (style == conversationStyle) return

        OWLogger.d("style: $style")
        conversationStyle = style
        when (style) {
            is OWConversationStyle.Regular -> {
                showConversationFragment(binding)
            }
            else -> return
        }
    }

    private fun showConversationFragment(binding: LandazoCoreFragmentConversationBinding) {
        val fragment = ConversationFragment().apply {
            // The child gets this fragment's argument bundle, so it reads the same post id,
            // options and flags.
            arguments = this@ConversationContainerFragment.arguments
        }
        conversationFragment = fragment
        addConversationFragment(binding, fragment)
        // A comment requested before the conversation fragment existed is applied now
        pendingComment?.let {
            pendingComment = null
            fragment.scrollToComment(it)
        }
    }

    companion object {
        fun createFragment(
            postId: String,
            totalMessageCount: Int?,
            comment: Comment? = null,
            userActionType: UserActionEventType? = null,
            conversationOptions: ConversationOptions,
            conversationActivityOpenedByPublisher: Boolean = false,
            conversationFragmentOpenedByPublisher: Boolean = false,
            openCreateComment: Boolean = false,
            openCommentThread: Boolean = false,
            threadCommentId: String? = null,
            originComponent: Component = Component.INTENT,
            openCommentClarity: Boolean = false
        ): ConversationContainerFragment {
            // threadCommentId, totalMessageCount and comment are written only when non-null, so
            // readers see the key absent rather than a default. userActionType is written even
            // when null.
            val bundle = Bundle()
            bundle.putString("post id", postId)
            bundle.putSerializable("userActionType", userActionType)
            bundle.putBundle("conversation_options", conversationOptions.toBundle())
            bundle.putBoolean("conv_opened_by_publisher", conversationActivityOpenedByPublisher)
            bundle.putBoolean("conv_fragment_opened_by_publisher", conversationFragmentOpenedByPublisher)
            bundle.putBoolean("open_create_comment", openCreateComment)
            bundle.putBoolean("open_comment_thread", openCommentThread)
            bundle.putSerializable("origin_component", originComponent)
            threadCommentId?.let { bundle.putString("thread_comment_id", it) }
            totalMessageCount?.let { bundle.putInt("total_message_count", it) }
            bundle.putBoolean("open_comment_clarity", openCommentClarity)
            comment?.let {
                bundle.putParcelable("comment_clarity", it)
            }
            return ConversationContainerFragment().apply {
                arguments = bundle
            }
        }

        fun createWithCommentInfo(
            postId: String,
            conversationOptions: ConversationOptions,
            userActionType: UserActionEventType,
            createCommentInfo: CreateCommentInfo?,
            replyCommentInfo: ReplyCommentInfo?,
            editCommentInfo: EditCommentInfo?,
            reportReasonsInfo: ReportReasonsInfo?,
            openCreateComment: Boolean
        ): ConversationContainerFragment {
            // Writes neither origin_component nor the publisher flags. Reads of those fall back to
            // Component.INTENT and false. Null comment infos are still stored under their keys.
            val bundle = Bundle()
            bundle.putString("post id", postId)
            bundle.putBundle("conversation_options", conversationOptions.toBundle())
            bundle.putSerializable("userActionType", userActionType)
            bundle.putParcelable("create comment info", createCommentInfo)
            bundle.putParcelable("reply comment info", replyCommentInfo)
            bundle.putParcelable("edit comment info", editCommentInfo)
            bundle.putParcelable("report reasons info", reportReasonsInfo)
            bundle.putBoolean("open_create_comment", openCreateComment)

            return ConversationContainerFragment().apply {
                arguments = bundle
            }
        }
    }
}
