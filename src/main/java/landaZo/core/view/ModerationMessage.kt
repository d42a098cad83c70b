/*
 * Shows one moderation banner at a time, either the pending layout or the blocked layout, and
 * replaces whatever banner was there before. show() removes existing children and animators, then
 * inflates the layout that matches the tag's status. It fills that layout's text from the tag's
 * string resource and starts an endless pulse on the outer circle icon. The active binding and
 * both pulse animators are kept in fields, so the next show() call, or detaching from the window,
 * can stop them. In Android Studio's layout editor, a styleable status attribute picks one layout
 * to preview without animation.
 */
package landaZo.core.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemModerationMessageBlockedBinding
import landaZo.core.databinding.LandazoCoreItemModerationMessagePendingBinding
import landaZo.core.presentation.flow.realtimemoderation.ModerationStatus
import landaZo.core.presentation.flow.realtimemoderation.ModerationTag

@SuppressLint("CustomViewStyleable")
internal class ModerationMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var banFlowBinding: LandazoCoreItemModerationMessagePendingBinding? = null
    private var blockedBanFlowBinding: LandazoCoreItemModerationMessageBlockedBinding? = null
    private var pulseAnimator: ObjectAnimator? = null
    private var scaleYAnimator: ObjectAnimator? = null
    private var currentStatus: ModerationStatus? = null

    init {
        // Stays hidden until show() or the editor preview inflates content.
        visibility = GONE
        // This block is used to preview the Moderation Message in Android Studio
        if (isInEditMode && attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.landazo_core_moderation_message
            )
            // Ordinal 0 previews Pending and 1 previews Blocked; the -1 default, or any other
            // value, previews nothing and the view stays GONE.
            val statusOrdinal =
                typedArray.getInt(R.styleable.landazo_core_moderation_message_landazo_core_status, -1)
            typedArray.recycle()

            when (statusOrdinal) {
                0 -> showPreview(ModerationStatus.Pending)
                1 -> showPreview(ModerationStatus.Blocked)
            }
        }
    }

    // Preview only method for Android Studio
    private fun showPreview(status: ModerationStatus) {
        val inflater = android.view.LayoutInflater.from(context)

        when (status) {
            ModerationStatus.Pending -> {
                banFlowBinding =
                    LandazoCoreItemModerationMessagePendingBinding.inflate(inflater, this, true)
                // Uses the generic tag's message for the status instead of a caller-supplied tag,
                // and starts no pulse animation.
                banFlowBinding?.landazoCoreModerationMessageText?.text =
                    resources.getString(ModerationTag.Generic(ModerationStatus.Pending).message)
            }

            ModerationStatus.Blocked -> {
                blockedBanFlowBinding =
                    LandazoCoreItemModerationMessageBlockedBinding.inflate(inflater, this, true)
                blockedBanFlowBinding?.landazoCoreModerationMessageText?.text =
                    resources.getString(ModerationTag.Generic(ModerationStatus.Blocked).message)
            }

            else -> {}
        }

        visibility = VISIBLE
    }

    fun show(tag: ModerationTag) {
        currentStatus = tag.status

        // We remove all views first to avoid showing both items at the same time
        removeAllViews()
        // Cancels the previous pulse before its icon is discarded, so the old animators stop
        // driving a view that has been removed.
        stopAnimation()

        // Reset binding references
        banFlowBinding = null
        blockedBanFlowBinding = null

        when (tag.status) {
            ModerationStatus.Pending -> {
                val inflater = android.view.LayoutInflater.from(context)
                banFlowBinding =
                    LandazoCoreItemModerationMessagePendingBinding.inflate(inflater, this, true)
                banFlowBinding?.landazoCoreModerationMessageText?.text =
                    context.getString(tag.message)
                // The non-null assertion holds because the binding was assigned just above.
                startPulseAnimation(
                    iconView = banFlowBinding!!.landazoCoreModerationMessageIconOuterCircle
                )
            }

            ModerationStatus.Blocked -> {
                val inflater = android.view.LayoutInflater.from(context)
                blockedBanFlowBinding =
                    LandazoCoreItemModerationMessageBlockedBinding.inflate(inflater, this, true)
                blockedBanFlowBinding?.landazoCoreModerationMessageText?.text =
                    context.getString(tag.message)
                startPulseAnimation(
                    iconView = blockedBanFlowBinding!!.landazoCoreModerationMessageIconOuterCircle
                )
            }

            else -> {}
        }
        visibility = VISIBLE
    }

    /**
     * Runs one animator per axis on the same icon with identical settings, so the icon scales
     * uniformly. Each goes from 0 to 1 in 1200 ms and then reverses, which gives a 2400 ms
     * grow-and-shrink cycle that repeats until cancelled.
     */
    private fun startPulseAnimation(iconView: ImageView) {
        pulseAnimator = ObjectAnimator.ofFloat(
            iconView,
            "scaleX",
            0f,
            1f
        ).apply {
            duration = 1200
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
        this.scaleYAnimator = ObjectAnimator.ofFloat(
            iconView,
            "scaleY",
            0f,
            1f
        ).apply {
            duration = 1200
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
        pulseAnimator?.start()
        scaleYAnimator?.start()
    }

    /**
     * Works when nothing is running, because both fields are nullable; nulling them makes the next
     * startPulseAnimation create fresh animators.
     */
    private fun stopAnimation() {
        pulseAnimator?.cancel()
        scaleYAnimator?.cancel()
        pulseAnimator = null
        scaleYAnimator = null
    }

    /**
     * The inflated children remain after detaching, but their pulse starts again only through
     * another show() call.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
        // Clear references
        currentStatus = null
        banFlowBinding = null
        blockedBanFlowBinding = null
    }
}
