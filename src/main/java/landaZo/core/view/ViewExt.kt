/*
 * Extension helpers for views: they stop a RecyclerView from scrolling, toggle visibility through
 * a binding root, and tint progress bars, buttons, images and edit fields with a brand color. They
 * also bind ViewTreeObserver listeners to a lifecycle, pad for window insets, debounce clicks,
 * post lifecycle-checked work, size content from window metrics and keep MotionLayout constraint
 * sets in line with a view's visibility. addLifecycleAwareViewTreeObserverListener registers a
 * listener and hands its removal to addOnPauseObserver, which fires once on the chosen lifecycle
 * event. The show, hide and set motion helpers all funnel into setMotionVisibility, which needs
 * the view's parent to be a MotionLayout.
 */
package landaZo.core.view

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.window.layout.WindowMetricsCalculator

import kotlin.math.max

import landaZo.core.R
import landaZo.core.drawable.SelectedStateListDrawable

/**
 * The manager reports no scrolling in either direction, so the list lays out its rows vertically
 * but never scrolls by itself.
 */
internal fun RecyclerView.staticVertical() {
    val manager =
        object : LinearLayoutManager(context, VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false

            override fun canScrollHorizontally(): Boolean = false
        }
    static(manager)
}

/**
 * Turning off nested scrolling leaves gestures to an enclosing scroll parent, and a null item
 * animator makes item changes appear without animation.
 */
private fun RecyclerView.static(value: RecyclerView.LayoutManager) {
    layoutManager = value
    isNestedScrollingEnabled = false
    itemAnimator = null
}

internal var ViewBinding.isVisible: Boolean
    get() = root.visibility == View.VISIBLE
    set(value) {
        // False maps to GONE, so the hidden root takes no space; the getter also reports false for
        // INVISIBLE.
        root.visibility = if (value) View.VISIBLE else View.GONE
    }

internal fun ProgressBar.changeForegroundProgressColorDynamically(brandColor: Int) {
    // Does nothing unless the progress drawable is a LayerDrawable with at least two layers; only
    // the layer at index 1 is tinted.
    val progressDrawable = this.progressDrawable as? LayerDrawable ?: return
    if (progressDrawable.numberOfLayers >= 2) {
        DrawableCompat.setTint(
            progressDrawable.getDrawable(1),
            brandColor,
        )
    }
}

internal fun Button.changeButtonColorDynamically(brandColor: Int) {
    // A view with no background is left unchanged.
    val originalBackgrounds = background ?: return
    background = SelectedStateListDrawable(originalBackgrounds, brandColor)
}

internal fun ImageView.wrapWithBrandColor(brandColor: Int) {
    DrawableCompat.setTint(
        DrawableCompat.wrap(drawable),
        brandColor,
    )
}

internal fun Button.wrapWithBrandColor(brandColor: Int) {
    // The tint is set on the wrapped drawable, so that wrapper must be assigned back as the
    // background for the tint to show.
    val wrappedBackground = DrawableCompat.wrap(background)
    DrawableCompat.setTint(wrappedBackground, brandColor)
    background = wrappedBackground
}

internal fun EditText.wrapWithBrandColor(brandColor: Int) {
    val shape =
        GradientDrawable()
            .apply {
                setShape(GradientDrawable.RECTANGLE)
                // Draws a 1 px stroke in the brand color with a 6 px corner radius.
                setStroke(1, brandColor)
                cornerRadius = 6f
            }
    val states =
        StateListDrawable()
            .apply {
                // StateListDrawable uses the first state that matches, and the empty set matches
                // every state, so the focused shape must be added first; when the view is
                // unfocused, the previous background shows.
                addState(intArrayOf(android.R.attr.state_focused), shape)
                addState(intArrayOf(), background)
            }

    background = states
}

internal fun View.addBottomBorder() = setBackgroundResource(R.drawable.landazo_core_bottom_border)

/**
 * Checks if the view is:
 *  - Visible
 *  - Within the global visible rect (onScreen)
 */
internal val View.isVisibleOnScreen: Boolean
    get() {
        // Only continue if View is Visible
        if (visibility != View.VISIBLE) return false

        // Check if view is within global visible rect
        val view = Rect()
        // The rect is thrown away; only the result is used, which is false when no part of the
        // view is on screen.
        return getGlobalVisibleRect(view)
    }

internal fun View.findNestedScrollViewAncestor(): NestedScrollView? {
    // The search starts at the direct parent, not the view itself, and returns null once the chain
    // reaches a parent that is not a View.
    var view = parent as? View
    while (view != null) {
        if (view is NestedScrollView) {
            return view
        }
        view = view.parent as? View
    }
    return null
}

internal fun View.addLifecycleAwareViewTreeObserverListener(
    lifecycleOwner: LifecycleOwner,
    listenerType: ListenerType,
    clearOnLifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_PAUSE,
    onEvent: () -> Unit,
) {
    // The observer is captured so removal targets the same instance the listener was added to;
    // isAlive is checked below because removing from a dead observer throws.
    val viewTreeObserver = this.viewTreeObserver
    val observer =
        when (listenerType) {
            // The same listener instance has to be kept, because removal works by reference.
            ListenerType.Scroll -> ViewTreeObserver.OnScrollChangedListener { onEvent() }
            ListenerType.Global -> ViewTreeObserver.OnGlobalLayoutListener { onEvent() }
        }

    when (listenerType) {
        ListenerType.Scroll -> viewTreeObserver.addOnScrollChangedListener(observer as ViewTreeObserver.OnScrollChangedListener)
        ListenerType.Global -> viewTreeObserver.addOnGlobalLayoutListener(observer as ViewTreeObserver.OnGlobalLayoutListener)
    }

    // Despite the helper's name, the clear event is any chosen event, ON_PAUSE by default; if the
    // owner never reaches it, the listener stays registered.
    lifecycleOwner.addOnPauseObserver(
        clearOnEvent = clearOnLifecycleEvent,
        onPause = {
            viewTreeObserver.apply {
                if (this.isAlive) {
                    when (listenerType) {
                        ListenerType.Scroll -> removeOnScrollChangedListener(observer as ViewTreeObserver.OnScrollChangedListener)
                        ListenerType.Global -> removeOnGlobalLayoutListener(observer as ViewTreeObserver.OnGlobalLayoutListener)
                    }
                }
            }
        },
    )
}

private fun LifecycleOwner.addOnPauseObserver(
    clearOnEvent: Lifecycle.Event,
    onPause: () -> Unit,
) {
    lifecycle.addObserver(
        object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event,
            ) {
                // Only the exact event matches, and the observer removes itself so cleanup runs
                // once.
                if (event == clearOnEvent) {
                    onPause()
                    lifecycle.removeObserver(this)
                }
            }
        },
    )
}

internal fun View.applyInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val keyboardInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // Uses the larger bottom inset, e.g. a 48 px navigation bar and a 300 px keyboard give 300
        // px padding. CONSUMED stops child views from receiving these insets.
        val paddingBottom = max(keyboardInsets.bottom, insets.bottom)
        v.setPadding(insets.left, insets.top, insets.right, paddingBottom)
        WindowInsetsCompat.CONSUMED
    }
}

internal fun View.setDebouncedClickListener(
    debounceTime: Long = 750,
    onClick: (() -> Unit)? = null,
) {
    if (onClick == null) {
        setOnClickListener(null)
        return
    }

    // Each call keeps its own timestamp, starting at 0 so the first click passes. With 750 ms,
    // clicks at t+500 and t+750 are ignored (strictly greater is needed) and t+751 runs; ignored
    // clicks do not restart the window.
    var lastClickTime: Long = 0
    setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime > debounceTime) {
            lastClickTime = currentClickTime
            onClick()
        }
    }
}

internal fun View.postWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    block: () -> Unit,
) {
    post {
        // The checks run when the posted runnable executes, not at call time; if any fails, the
        // block is dropped and not retried.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            this.isAttachedToWindow &&
            this.visibility == View.VISIBLE
        ) {
            block()
        }
    }
}

internal fun Activity.setContentMinHeight(
    view: ConstraintLayout,
    heightRatio: Float = 2f / 3f,
) {
    val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    // For example, a 2400 px tall window with the default ratio gives 1600; toInt truncates any
    // fraction.
    val height = windowMetrics.bounds.height() * heightRatio
    view.minHeight = height.toInt()
}

internal fun View.setMotionViewVisibility(isVisible: Boolean) {
    setMotionVisibility(if (isVisible) View.VISIBLE else View.GONE)
}

internal fun View.hideMotionView() {
    setMotionVisibility(View.GONE)
}

internal fun View.showMotionView() {
    setMotionVisibility(View.VISIBLE)
}

internal fun View.setMotionVisibility(visibility: Int) {
    val viewId = this.id

    // A view hidden before it was ever measured is measured at the parent's exact width with
    // unlimited height, so it has a measured height before the constraint sets hide it.
    if (visibility == View.GONE && measuredHeight == 0) {
        val parentWidth = (parent as View).width

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        this.measure(widthSpec, heightSpec)
    }

    val motionLayout = this.parent as MotionLayout

    // Setting the visibility in every constraint set keeps it the same in whatever state the
    // transition ends; ids without a set are skipped.
    motionLayout.constraintSetIds.forEach { constraintSetId ->
        motionLayout.getConstraintSet(constraintSetId)?.setVisibility(viewId, visibility)
    }

    this.visibility = visibility
}

internal fun View.isMotionViewVisible(): Boolean {
    val viewId = id
    val motionLayout = (this.parent as? MotionLayout) ?: return false
    // Only the set for the current state is read; it returns false when the parent is not a
    // MotionLayout or has no set for that state.
    val constraintSet = (motionLayout.getConstraintSet(motionLayout.currentState)) ?: return false
    return constraintSet.getVisibility(viewId) == View.VISIBLE
}
