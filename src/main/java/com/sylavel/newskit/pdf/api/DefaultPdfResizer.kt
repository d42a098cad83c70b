/*
 * Default resizer, which returns the page's own width and height unchanged, so no scaling is
 * applied.
 */
package com.sylavel.newskit.pdf.api

object DefaultPdfResizer : PdfPageRenderer.Resizer {
    override fun resize(pageWidth: Int, pageHeight: Int): PdfPageRenderer.TargetSize {
        return PdfPageRenderer.TargetSize(pageWidth, pageHeight)
    }
}
