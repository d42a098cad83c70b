package landaZo.core.presentation.flow.notifications

import android.view.View
import androidx.viewpager2.widget.ViewPager2

internal class ViewPager2Adapter(private val viewPager: ViewPager2) : ScrollableContainer {

    override fun setOnScrollListener(listener: (scrollDirection: Int, scrollView: View) -> Unit) {
        // Each call registers another callback. None is unregistered here.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // positionOffsetPixels is the offset from the page at position, never negative. It
                // is not a per-step delta like the other adapters pass.
                listener(positionOffsetPixels, viewPager)
            }
        })
    }
}
