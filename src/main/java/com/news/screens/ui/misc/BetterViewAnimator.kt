package com.news.screens.ui.misc

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator

/**
 * A ViewAnimator whose shown child is chosen by view id.
 */
open class BetterViewAnimator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewAnimator(context, attrs) {

    /**
     * The id of the child shown; setting an id that no child has throws.
     */
    var displayedChildId: Int
        get() = getChildAt(displayedChild).id
        set(id) {
            if (displayedChildId == id) return
            for (i in 0 until childCount) {
                if (getChildAt(i).id == id) {
                    displayedChild = i
                    return
                }
            }
            throw IllegalArgumentException("No view with ID $id")
        }
}
