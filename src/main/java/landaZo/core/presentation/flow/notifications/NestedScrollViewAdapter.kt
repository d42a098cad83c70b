package landaZo.core.presentation.flow.notifications

import android.view.View
import androidx.core.widget.NestedScrollView

class NestedScrollViewAdapter(private val scrollView: NestedScrollView) : ScrollableContainer {
    override fun setOnScrollListener(listener: (Int, View) -> Unit) {
        // Only the vertical change is reported. For example, a scroll from 120 to 150 gives 30,
        // and scrolling back up gives a negative value.
        scrollView.setOnScrollChangeListener {
                _,
                _,
                scrollY,
                _,
                oldScrollY,
            ->
            listener.invoke(scrollY - oldScrollY, scrollView)
        }
    }
}
