/*
 * A PdfFrame variant for bookmarked issues that shows a view with id disabled over the frame until
 * the issue is stored. Factory builds it from PdfBookmarkFrameParams under the key pdfbookmark,
 * and ViewHolderFactory inflates frame_pdf_bookmark for its own view type. The holder sets that
 * view's visibility on bind and in the cache add and delete callbacks, so the view follows whether
 * the issue is stored.
 */
package com.sylavel.newskit.pdf.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.FrameFactory
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.params.PdfBookmarkFrameParams
import com.sylavel.newskit.pdf.params.PdfFrameParams

open class PdfBookmarkFrame(context: Context, params: PdfBookmarkFrameParams) :
    PdfFrame(context, params) {

    companion object {
        const val VIEW_TYPE_BOOKMARK_PDF = "PdfBookmarkFrame.VIEW_TYPE_BOOKMARKED_PDF"
    }

    /**
     * A view type distinct from PdfFrame's routes this frame to the holder made by
     * ViewHolderFactory below.
     */
    override fun getViewType() = VIEW_TYPE_BOOKMARK_PDF

    class Factory : FrameFactory<PdfBookmarkFrameParams> {
        override fun typeKey() = "pdfbookmark"
        override fun make(context: Context, params: PdfBookmarkFrameParams) =
            PdfBookmarkFrame(context, params)

        override fun paramClass() = PdfBookmarkFrameParams::class.java
    }

    class ViewHolderFactory : PdfFrame.ViewHolderFactory() {
        override fun getViewTypes() = arrayOf(VIEW_TYPE_BOOKMARK_PDF)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            // The layout must hold a view with id disabled for the stored-state overlay to appear.
            val view = inflater.inflate(R.layout.frame_pdf_bookmark, parent, false)
            return ViewHolder(view)
        }
    }

    open class ViewHolder(itemView: View) : PdfFrame.ViewHolder(itemView) {
        /**
         * Null when the inflated layout has no view with id disabled, and every use checks for
         * that.
         */
        protected var disabled: View? = null

        init {
            disabled = itemView.findViewById(R.id.disabled)
        }

        /**
         * Once the issue is added to the cache the overlay is hidden.
         */
        override fun onAddToCache() {
            super.onAddToCache()
            // Copied to a local so the null check can smart-cast the mutable property.
            val disabled = disabled
            if(disabled != null) {
                disabled.visibility = View.GONE
            }
        }

        /**
         * Deleting the issue from the cache shows the overlay again.
         */
        override fun onDeleteFromCache(params: PdfFrameParams) {
            super.onDeleteFromCache(params)
            val disabled = disabled
            if(disabled != null) {
                disabled.visibility = View.VISIBLE
            }
        }

        override fun bind(frame: PdfFrame) {
            super.bind(frame)
            val params = frame.params

            val disabled = disabled
            if(disabled != null) {
                val issueId = params.issueId
                // A null issueId, or one bookmarkManager does not report as stored, shows the
                // overlay; a stored issue hides it.
                disabled.visibility =
                    if (issueId != null && bookmarkManager.isStored(issueId))
                        View.GONE
                    else
                        View.VISIBLE
            }
        }
    }
}
