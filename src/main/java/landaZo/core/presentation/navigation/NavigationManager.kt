/*
 * Turns navigation requests into fragment transactions on a child fragment manager, or into
 * activity launches. init must run first to supply the managers, container id and activity. Before
 * that, and after onDestroy clears them, requests do nothing, because each path goes through a
 * nullable reference. initContainer opens the first screen and handleNavigation dispatches later
 * events. Most fragment screens go through changeFragment, which tags each fragment and back stack
 * entry with its class name so navigateBack can pop to a screen by class.
 */
package landaZo.core.presentation.navigation

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import java.util.Locale
import landaZo.common.api.model.settings.conversation.OWConversationNavigationOptions
import landaZo.core.R
import landaZo.core.presentation.flow.clarity.CommentClarityFragment
import landaZo.core.presentation.flow.clarity.CommunityGuidelinesFragment
import landaZo.core.presentation.flow.comment.CommentCreationFragment
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.flow.notifications.NotificationsFragment
import landaZo.core.presentation.flow.preconversation.PreConversationFragment
import landaZo.core.presentation.flow.profile.ProfileFragment
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment
import landaZo.core.presentation.flow.zoom.FullScreenImageActivity
import landaZo.core.presentation.navigation.args.ConversationArguments
import landaZo.core.presentation.navigation.args.EntryScreen
import landaZo.core.presentation.navigation.args.NavigationArguments
import landaZo.core.presentation.navigation.args.toPreConversationArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.sample.ui.NavigationDirection
import landaZo.core.sample.ui.NavigationEvent

internal class NavigationManager {

    /**
     * These references are set only by init and dropped by onDestroy, so every use below goes
     * through a null check or a safe call.
     */
    private var activity: FragmentActivity? = null
    private var parentFragmentManager: FragmentManager? = null
    private var childFragmentManager: FragmentManager? = null
    /**
     * This stays 0 until init and is not reset by onDestroy; changeFragment still stops early once
     * the child manager is null.
     */
    private var containerId: Int = 0

    fun init(
        parentManager: FragmentManager,
        childManager: FragmentManager,
        containerView: FragmentContainerView,
        activity: FragmentActivity
    ) {
        this.parentFragmentManager = parentManager
        this.childFragmentManager = childManager
        this.containerId = containerView.id
        this.activity = activity
    }

    /**
     * NavigateTo uses the same dispatch as an Independent initial screen; NavigateBack carries an
     * optional class to pop back to.
     */
    fun handleNavigation(navigation: NavigationEvent) = when (navigation) {
        is NavigationEvent.NavigateTo -> navigateTo(navigation.direction)
        is NavigationEvent.NavigateBack -> navigateBack(navigation.destination)
    }

    fun onDestroy() {
        activity = null
        parentFragmentManager = null
        childFragmentManager = null
    }

    /**
     * innerFragmentData is read only on the pre-conversation path; every other entry ignores it.
     */
    fun initContainer(args: NavigationArguments, innerFragmentData: Any?) {
        when (args) {
            is NavigationArguments.Flow -> initConversationFlow(args, innerFragmentData)
            is NavigationArguments.Independent -> initIndependentView(args)
        }
    }

    /**
     * Entry screens other than PRE_CONVERSATION and CONVERSATION open nothing and leave the
     * container empty.
     */
    private fun initConversationFlow(
        args: NavigationArguments.Flow,
        innerFragmentData: Any?
    ) = when (args.entryScreen) {
        EntryScreen.PRE_CONVERSATION -> navigateToPreConversation(args.args, innerFragmentData)
        EntryScreen.CONVERSATION -> navigateToConversation(args.args)
        else -> Unit
    }

    private fun initIndependentView(args: NavigationArguments.Independent) =
        navigateTo(args.navigationDirection)

    /**
     * The ConversationIntent, FullScreenImageIntent and NavigationIntent directions start
     * activities, with NavigationIntent opening its uri through ACTION_VIEW; the others change
     * fragments in this manager's container.
     */
    private fun navigateTo(direction: NavigationDirection) = when (direction) {
        is NavigationDirection.ConversationIntent -> navigateToConversationIntent(direction.args)
        is NavigationDirection.Conversation -> navigateToConversation(direction.args)
        is NavigationDirection.CommentCreation -> navigateToCommentCreation(direction)
        is NavigationDirection.FloatingCommentCreation -> navigateToFloatingCommentCreation(direction)
        is NavigationDirection.ReportReasonSubmit -> navigateToReportReason(direction)
        is NavigationDirection.ReportReasonPopup -> navigateToReportReasonPopup(direction)
        is NavigationDirection.CommentClarity -> navigateToCommentClarity(direction)
        is NavigationDirection.CommentThread -> navigateToCommentThread(direction)
        is NavigationDirection.CommunityGuidelines -> navigateToCommunityGuidelines(direction)
        is NavigationDirection.FullScreenImageIntent -> navigateToFullScreenImageActivity(direction.args)
        is NavigationDirection.Profile -> navigateToProfile(direction)
        is NavigationDirection.Notifications -> navigateToNotifications(direction.args)
        is NavigationDirection.NavigationIntent -> activity?.startActivity(Intent(Intent.ACTION_VIEW, direction.uri))
    }

    private fun navigateToFullScreenImageActivity(args: FullScreenImageActivity.Arguments) {
        activity?.let {
            // The fade pair is passed through the options bundle, so it replaces the default
            // activity transition.
            val activityOptions =
                ActivityOptions
                    .makeCustomAnimation(
                        it,
                        R.anim.landazo_core_fade_in,
                        R.anim.landazo_core_fade_out
                    )
            val intent = FullScreenImageActivity.newInstance(it, args)
            it.startActivity(
                intent,
                activityOptions.toBundle()
            )
        }
    }

    private fun navigateToPreConversation(
        args: ConversationArguments,
        innerFragmentData: Any?
    ) {
        // The safe cast turns any other type, or null, into null options instead of throwing.
        val options = (innerFragmentData as? OWConversationNavigationOptions)
        changeFragment(
            fragment = BaseFragment.newInstance(
                PreConversationFragment::class.java,
                args.toPreConversationArgs(),
                options
            )
        )
    }

    /**
     * Unlike navigateToConversation, this starts a new NavigationActivity instead of replacing the
     * fragment in this container.
     */
    private fun navigateToConversationIntent(
        args: ConversationArguments
    ) = activity?.let { activity ->
        val intent = NavigationActivity.newInstance(activity, args)
        activity.startActivity(intent)
    }

    /**
     * Uses the changeFragment defaults, which replace the current screen, add a back stack entry
     * and skip animation.
     */
    private fun navigateToConversation(args: ConversationArguments) {
        changeFragment(
            fragment = BaseFragment.newInstance(
                ConversationFragment::class.java,
                args
            )
        )
    }

    private fun navigateToCommentCreation(direction: NavigationDirection.CommentCreation) {
        changeFragment(
            fragment = BaseFragment.newInstance(
                CommentCreationFragment::class.java,
                direction.args
            ),
            isAddToContainer = false,
            isAddToStack = true,
            withAnimation = true
        )
    }

    /**
     * The fragment is added on top, so the fragment beneath stays in the container; the default
     * back stack entry is still recorded, without animation.
     */
    private fun navigateToFloatingCommentCreation(direction: NavigationDirection.FloatingCommentCreation) {
        changeFragment(
            fragment = BaseFragment.newInstance(
                FloatingCommentCreationFragment::class.java,
                direction.args
            ),
            isAddToContainer = true
        )
    }

    private fun navigateToReportReason(direction: NavigationDirection.ReportReasonSubmit) {
        changeFragment(
            fragment = BaseFragment.newInstance(
                ReportReasonsSubmitFragment::class.java,
                direction.args
            ),
            isAddToContainer = false,
            isAddToStack = true,
            withAnimation = true
        )
    }

    private fun navigateToReportReasonPopup(direction: NavigationDirection.ReportReasonPopup) {
        // The fragments list ends with the most recently added fragment, which is taken as the
        // screen currently shown.
        val currentFragment = childFragmentManager?.fragments?.lastOrNull()

        // The popup opens only over the report submit screen; from any other screen the request is
        // dropped.
        if (currentFragment is ReportReasonsSubmitFragment) {
            changeFragment(
                fragment = BaseFragment.newInstance(
                    ReportReasonsPopupFragment::class.java,
                    direction.args
                ),
                isAddToContainer = false,
                isAddToStack = true,
                withAnimation = true
            )
        }
    }

    private fun navigateToCommentClarity(direction: NavigationDirection.CommentClarity) {
        changeFragment(
            fragment = BaseFragment.newInstance(
                CommentClarityFragment::class.java,
                direction.args
            ),
            isAddToContainer = false,
            isAddToStack = true,
            withAnimation = true
        )
    }

    /**
     * Uses the default replace behaviour with a back stack entry and no animation.
     */
    private fun navigateToCommentThread(direction: NavigationDirection.CommentThread) {
        changeFragment(
            fragment = BaseFragment.newInstance(
                CommentThreadFragment::class.java,
                direction.args
            )
        )
    }

    private fun navigateToCommunityGuidelines(direction: NavigationDirection.CommunityGuidelines) {
        changeFragment(
            fragment = BaseFragment.newInstance(
                CommunityGuidelinesFragment::class.java,
                direction.args
            )
        )
    }

    private fun navigateToProfile(direction: NavigationDirection.Profile) {
        changeFragment(
            fragment = BaseFragment.newInstance(
                ProfileFragment::class.java,
                direction.args
            )
        )
    }

    /**
     * Only the enter and pop-exit animations are chosen here; the exit and pop-enter animations
     * stay no_animation.
     */
    private fun navigateToNotifications(args: NotificationsFragment.Arguments) {
        val enterFabScaleUpFrom: Int
        val popExitFabScaleDownFrom: Int
        // For a default locale such as Arabic the direction is RTL, so the _rtl variants are used;
        // any other direction falls to the plain ones.
        when (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())) {
            View.LAYOUT_DIRECTION_RTL -> {
                enterFabScaleUpFrom = R.anim.landazo_core_enter_fab_scale_up_from_bottom_rtl
                popExitFabScaleDownFrom =
                    R.anim.landazo_core_pop_exit_fab_scale_down_from_top_rtl
            }

            else -> {
                enterFabScaleUpFrom = R.anim.landazo_core_enter_fab_scale_up_from_bottom
                popExitFabScaleDownFrom = R.anim.landazo_core_pop_exit_fab_scale_down_from_top
            }
        }

        changeFragment(
            fragment = BaseFragment.newInstance(
                NotificationsFragment::class.java,
                args
            ),
            isAddToContainer = true,
            isAddToStack = true,
            withAnimation = true,
            enterAnim = enterFabScaleUpFrom,
            popExitAnim = popExitFabScaleDownFrom
        )
    }

    /**
     * A non-null destination pops to that screen; otherwise the steps below step back one level at
     * a time.
     */
    private fun navigateBack(destination: Class<*>?) {
        if (destination != null) {
            // Flag 0 keeps the matched entry and pops everything above it. A match exists only
            // because changeFragment names each entry with the fragment's class name.
            childFragmentManager?.popBackStack(destination.name, 0)
        } else {
            when {
                // The entry is popped only when more than one exists. With a count of 2 it drops
                // to 1, while a count of 1 falls through, so the first screen is not popped off an
                // empty container.
                childFragmentManager?.backStackEntryCount ?: 0 > 1 -> childFragmentManager?.popBackStack()
                // Inside NavigationActivity, going back from its last screen closes the activity.
                activity is NavigationActivity -> activity?.finish()
                // Otherwise the host's own back stack is popped, and when that is empty the
                // activity handles back.
                parentFragmentManager?.backStackEntryCount ?: 0 > 0 -> parentFragmentManager?.popBackStack()
                else -> activity?.onBackPressed()
            }
        }
    }

    /**
     * The animation arguments take effect only when withAnimation is true. Callers override just
     * enter and pop-exit; the rest keep no_animation.
     */
    private fun changeFragment(
        fragment: Fragment,
        isAddToContainer: Boolean = false,
        isAddToStack: Boolean = true,
        withAnimation: Boolean = false,
        enterAnim: Int = R.anim.animation_enter,
        exitAnim: Int = R.anim.no_animation,
        popEnterAnim: Int = R.anim.no_animation,
        popExitAnim: Int = R.anim.no_animation
    ) {
        val fm = childFragmentManager ?: return

        fm.beginTransaction().apply {
            // Lets the fragment manager reorder and collapse the operations within this
            // transaction.
            setReorderingAllowed(true)
            if (withAnimation) {
                setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
            }
            if (isAddToContainer) {
                // Adding keeps the fragments already in the container alive beneath the new one.
                add(containerId, fragment, fragment.javaClass.name)
            } else {
                // Replacing removes the fragments currently in the container before showing the
                // new one.
                replace(containerId, fragment, fragment.javaClass.name)
            }
            if (isAddToStack) {
                // The back stack entry name matches the fragment tag, which is what navigateBack
                // looks up by class name.
                addToBackStack(fragment.javaClass.name)
            }
        }.commit()
    }

    companion object
}
