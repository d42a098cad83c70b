/*
 * Adapts a RecyclerView to ScrollableContainer, forwarding each scroll's vertical delta together
 * with the view.
 */
package landaZo.core.presentation.flow.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewAdapter(private val recyclerView: RecyclerView) : ScrollableContainer {

    override fun setOnScrollListener(listener: (scrollDirection: Int, scrollView: View) -> Unit) {
        // addOnScrollListener adds rather than replaces, so each call registers one more listener.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                listener(dy, recyclerView)
            }
        })
    }
}
