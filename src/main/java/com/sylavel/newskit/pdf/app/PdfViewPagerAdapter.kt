/*
 * Supplies the pager with one page per PDF page and uses PdfPagerVH holders as the page objects.
 * Holders of destroyed pages go into a queue, and instantiateItem takes the oldest one before it
 * inflates anything. A new view is therefore inflated only when the queue is empty.
 */
package com.sylavel.newskit.pdf.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo
import java.util.LinkedList
import java.util.Queue

open class PdfViewPagerAdapter(protected val pdfInfo: PdfInfo) : PagerAdapter() {

    // View holders of destroyed pages, reused for new pages
    private val recycledViews: Queue<Any> = LinkedList()

    protected open val layoutId = R.layout.pdf_page

    protected open fun createViewHolder(container: ViewGroup): PdfPagerVH {
        val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        return PdfPagerVH(view)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView((item as PdfPagerVH).itemView)
        recycledViews.offer(item)
    }

    override fun getCount(): Int {
        return pdfInfo.pageCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val vh =
            if (recycledViews.peek() != null) recycledViews.poll() as PdfPagerVH
            else createViewHolder(container)
        with(vh) {
            // A reused holder has the new page loaded into it, and its view is then added back to
            // the container.
            loadPage(pdfInfo, position)
            container.addView(itemView)
            return vh
        }
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // Page objects are holders, so a view belongs to an object only when it is that holder's
        // root view.
        return view === (item as PdfPagerVH).itemView
    }
}
