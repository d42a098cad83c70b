package landaZo.core.presentation.flow.notifications

import android.view.View
import androidx.viewpager2.widget.ViewPager2

internal class ViewPager2Adapter(private val viewPager: ViewPager2) : ScrollableContainer {

    override fun setOnScrollListener(listener: (scrollDirection: Int, scrollView: View) -> Unit) {
        // Each call registers another callback. None is unregistered here.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var lastScroll: Int? = null

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // positionOffsetPixels is the offset from the page at position, never negative. The
                // change since the last call is passed instead, like the other adapters pass.
                val pageSize = if (viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) viewPager.height else viewPager.width
                val scroll = position * pageSize + positionOffsetPixels
                listener(lastScroll?.let { scroll - it } ?: 0, viewPager)
                lastScroll = scroll
            }
        })
    }
}
