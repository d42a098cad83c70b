package landaZo.core.presentation.flow.notifications

import androidx.viewpager2.widget.ViewPager2

internal class ViewPager2Adapter(private val viewPager: ViewPager2) : ScrollableContainer {

    override fun setOnScrollListener(listener: (scrollDirection: Any, scrollView: Any) -> Unit) {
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
