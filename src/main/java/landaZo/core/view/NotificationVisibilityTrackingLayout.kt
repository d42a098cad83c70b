/*
 * Keeps a notification bell inside a container while the surrounding scroll view moves, sliding
 * the bell by each scroll delta within a vertical band. The band runs from the container's top to
 * its bottom, minus the bell's height and 16 dp of padding. setupNotificationBell must be called
 * first: it stores the views and registers the scroll listener. The first scroll event then
 * records the scrollable parent, which updateBellPositionOnFooterChange requires before it does
 * anything. minY, maxY and previousMaxY are shared between the scroll path and the footer path, so
 * a new container height can be compared with the previous band.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import landaZo.core.presentation.flow.notifications.findFirstScrollableParent
import landaZo.core.presentation.flow.notifications.isViewFullyVisibleInScrollableView
import landaZo.core.utils.dpToPx

/**
 * A constraint layout that tracks the visibility of a notification view and adjusts its position accordingly.
 * Used for the notification bell icon (requires `setupNotificationBell` method to be called from the outside).
 */
internal class NotificationVisibilityTrackingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VisibilityTrackingConstraintLayout(context, attrs, defStyleAttr) {

    private var containerView: View? = null
    private var notificationBellView: View? = null
    private var scrollableParent: View? = null
    private var minY: Float = 0f
    private var maxY: Float = 0f
    /**
     * Last bottom limit of the band; a newly computed limit is compared with it to tell whether
     * the container grew or shrank.
     */
    private var previousMaxY: Float = 0f

    /**
     * Reused buffers passed to the visibility check, so no new arrays are allocated on each scroll
     * event.
     */
    private val notificationViewLocation = IntArray(2)
    private val scrollViewLocation = IntArray(2)

    fun setupNotificationBell(
        container: View,
        notificationView: View,
        bottomBoundaryView: View
    ) {
        containerView = container
        notificationBellView = notificationView
        findFirstScrollableParent(container)?.setOnScrollListener { deltaY, scrollView ->
            scrollableParent = scrollView
            updateNotificationPosition(
                container,
                notificationView,
                bottomBoundaryView,
                scrollView,
                deltaY
            )
        }
    }

    private fun updateNotificationPosition(
        container: View,
        notificationView: View,
        bottomBoundaryView: View,
        scrollView: View,
        deltaY: Int,
    ) {
        minY = container.y
        // Example: container y 100, height 600, bell 48 px and 16 dp as 42 px give maxY = 100 +
        // 600 - 48 - 42 = 610.
        maxY = (container.y + container.height - notificationView.height).run {
            this - 16.dpToPx(context) // Add padding
        }.also { previousMaxY = it }

        if (minY >= maxY) {
            // If minY is greater than or equal to maxY, the container is too small to show the notification icon.
            // This avoids making the notification button invisible when the container is small.
            return
        }

        when {
            // Moves down only while the bell passes the full-visibility check, and moves up only
            // while the bottom boundary view is off screen and the container is on screen. Both
            // directions clamp to the band.
            deltaY > 0 && isViewFullyVisibleInScrollableView(
                context,
                notificationViewLocation,
                scrollViewLocation,
                notificationView,
                scrollView
            ) -> {
                // Scrolling down
                notificationView.y = (notificationView.y + deltaY).coerceIn(minY, maxY)
            }

            deltaY < 0 && !bottomBoundaryView.isVisibleOnScreen() && container.isVisibleOnScreen() -> {
                // Scrolling up
                notificationView.y = (notificationView.y + deltaY).coerceIn(minY, maxY)
            }
        }
    }

    /**
     * Updates the position of the notification bell when the footer changes.
     */
    fun updateBellPositionOnFooterChange() {
        val container = containerView ?: return
        val bell = notificationBellView ?: return

        if (scrollableParent == null) {
            return
        }

        // Posted so that the measurements are read after the pending layout pass; the attach
        // checks skip the update if any of the views left the window in the meantime.
        post {
            if (!isAttachedToWindow || !container.isAttachedToWindow || !bell.isAttachedToWindow) {
                return@post
            }

            val newMaxY =
                calculateMaxBellY(container.y, container.height, bell.height)
            minY = container.y

            if (minY >= newMaxY) {
                return@post
            }

            val currentBellY = bell.y
            val newBellY = calculateNewBellY(currentBellY, newMaxY, previousMaxY, minY)
            if (newBellY != currentBellY) {
                bell.y = newBellY
            }
            maxY = newMaxY
            previousMaxY = newMaxY
        }
    }

    private fun calculateMaxBellY(
        containerY: Float,
        containerHeight: Int,
        bellHeight: Int
    ): Float {
        return containerY + containerHeight - bellHeight - 16.dpToPx(context)
    }

    private fun calculateNewBellY(
        currentBellY: Float,
        newMaxY: Float,
        previousMaxY: Float,
        containerY: Float
    ): Float {
        // Example with a previous limit of 610: a new limit of 550 moves a bell at 580 to 550 but
        // leaves a bell at 300 in place, while a new limit of 700 moves the bell to 700 wherever
        // it was.
        return when {
            newMaxY < previousMaxY -> currentBellY.coerceIn(containerY, newMaxY)
            newMaxY > previousMaxY -> newMaxY
            else -> currentBellY
        }
    }
}
