/*
 * Draws one gallery thumbnail: a background that marks whether this is the selected page, and a
 * Glide-loaded bitmap of the page with a placeholder until it arrives.
 */
package com.sylavel.newskit.pdf.app

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo
import com.sylavel.newskit.pdf.glide.GlideApp
import com.sylavel.newskit.pdf.glide.PdfPageGlideModel

open class PdfGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected val image: ImageView? = itemView.findViewById<ImageView>(R.id.image)

    open fun bind(pdfInfo: PdfInfo, position: Int, isSelected: Boolean) {
        // A layout without an image view is left unbound.
        val image = image ?: return
        image.setBackgroundResource(if (isSelected) {
            R.drawable.pdf_page_selected
        } else {
            R.drawable.pdf_page
        })

        GlideApp
            .with(itemView)
            .asBitmap()
            .load(PdfPageGlideModel(pdfInfo.uri, position))
            .placeholder(R.drawable.pdf_placeholder)
            .into(image)
    }
}
