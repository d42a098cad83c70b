package landaZo.core.presentation.flow.notifications

import android.view.View
import android.widget.AbsListView
import android.widget.ListView

class ListViewAdapter(private val listView: ListView) : ScrollableContainer {
    override fun setOnScrollListener(listener: (Int, View) -> Unit) {
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            // Scroll offset from the previous callback. It starts at 0, so the first delta is the
            // whole current offset.
            var lastY = 0
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}
            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                val y = listView.getChildAt(0)?.let { firstVisibleItem * it.height - it.top } ?: 0
                listener.invoke(y - lastY, listView)
                lastY = y
            }
        })
    }
}
