/*
 * Lists one thumbnail per PDF page and remembers which one is selected, so only that thumbnail
 * gets the selected background. Every thumbnail view shares the single click listener passed in,
 * and the activity maps each click back to a page through the RecyclerView.
 */
package com.sylavel.newskit.pdf.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo

open class PdfGalleryAdapter(
    protected val pdfInfo: PdfInfo,
    protected val onClickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<PdfGalleryVH>() {

    private var selectedPosition = 0

    protected open val layoutId = R.layout.item_pdf_gallery

    override fun getItemCount(): Int = pdfInfo.pageCount

    open fun setSelectedPosition(position: Int) {
        // Clamps the position to the last page: with 12 pages, position 15 becomes 11. The old and
        // new rows are both rebound so their backgrounds swap.
        val position = minOf(itemCount - 1, position)
        val old = selectedPosition
        selectedPosition = position

        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: PdfGalleryVH, position: Int) {
        holder.bind(pdfInfo, position, selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfGalleryVH {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        view.setOnClickListener(onClickListener)
        return PdfGalleryVH(view)
    }
}
