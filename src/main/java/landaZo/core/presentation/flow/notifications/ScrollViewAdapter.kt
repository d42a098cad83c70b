/*
 * Adapts a ScrollView to ScrollableContainer, reporting each vertical scroll change together with
 * the view.
 */
package landaZo.core.presentation.flow.notifications

import android.view.View
import android.widget.ScrollView

internal class ScrollViewAdapter(private val scrollView: ScrollView) : ScrollableContainer {

    override fun setOnScrollListener(listener: (scrollDirection: Int, scrollView: View) -> Unit) {
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val scrollDirection = scrollY - oldScrollY
            listener(scrollDirection, scrollView)
        }
    }
}
