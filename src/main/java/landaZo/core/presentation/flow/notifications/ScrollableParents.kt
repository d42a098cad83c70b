package landaZo.core.presentation.flow.notifications

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The nearest ancestor of [view] that scrolls, wrapped so that its scrolls can be listened to, or
 * null when none does.
 */
internal fun findFirstScrollableParent(view: View): ScrollableContainer? {
    var parent = view.parent
    while (parent is View) {
        when (parent) {
            is RecyclerView -> return RecyclerViewAdapter(parent)
            is NestedScrollView -> return NestedScrollViewAdapter(parent)
            is ScrollView -> return ScrollViewAdapter(parent)
            is ListView -> return ListViewAdapter(parent)
            is ViewPager2 -> return ViewPager2Adapter(parent)
        }
        parent = parent.parent
    }
    return null
}

/**
 * Whether [view] lies wholly inside [scrollView] on screen, from top to bottom. The two arrays
 * receive the views' screen locations.
 */
@Suppress("UNUSED_PARAMETER")
internal fun isViewFullyVisibleInScrollableView(
    context: Context,
    viewLocation: IntArray,
    scrollViewLocation: IntArray,
    view: View,
    scrollView: View,
): Boolean {
    view.getLocationOnScreen(viewLocation)
    scrollView.getLocationOnScreen(scrollViewLocation)
    val top = scrollViewLocation[1]
    val bottom = top + scrollView.height
    return viewLocation[1] >= top && viewLocation[1] + view.height <= bottom
}
