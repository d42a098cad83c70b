/*
 * Turns collapsing off by setting the AppBarLayout scroll flags to 0, and turns it back on by
 * restoring the saved flags. Reassigning layoutParams applies the change. Without
 * AppBarLayout.LayoutParams, both calls do nothing.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A collapsing toolbar whose collapsing on scroll can be switched off (the header then stays put)
 * and on again.
 */
class SPCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private var scrollFlags: Int? = null

    fun disableScrolling() {
        val params = layoutParams as? AppBarLayout.LayoutParams ?: return
        // A second disable finds the flags already at 0 and keeps the saved ones.
        if (params.scrollFlags != 0) {
            scrollFlags = params.scrollFlags
        }
        params.scrollFlags = 0
        layoutParams = params
    }

    fun enableScrolling() {
        val params = layoutParams as? AppBarLayout.LayoutParams ?: return
        // If nothing was saved, this falls back to scroll with exit-until-collapsed.
        params.scrollFlags = scrollFlags
            ?: (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        layoutParams = params
    }
}
