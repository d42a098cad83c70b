/*
 * Contract for reading a PDF's page count and rendering one page into a bitmap, with pluggable
 * sizing and bitmap allocation. Both calls take an optional onError callback and return nullable
 * results.
 */
package com.sylavel.newskit.pdf.api

import android.graphics.Bitmap
import android.net.Uri

interface PdfPageRenderer {

    interface BitmapFactory {
        fun makeBitmap(
            width: Int,
            height: Int,
            config: Bitmap.Config = Bitmap.Config.ARGB_8888
        ): Bitmap
    }

    /**
     * Maps the page's width and height to the size of the bitmap the page is drawn into.
     */
    interface Resizer {
        fun resize(pageWidth: Int, pageHeight: Int): TargetSize
    }

    data class TargetSize(
        val width: Int,
        val height: Int
    )

    fun getPdfInfo(
        pdfUri: Uri,
        onError: ((Exception) -> Unit)? = null
    ): PdfInfo?

    fun renderPage(
        pdfUri: Uri,
        page: Int,
        resizer: Resizer = DefaultPdfResizer,
        bitmapFactory: BitmapFactory = DefaultPdfBitmapFactory,
        onError: ((Exception) -> Unit)? = null
    ): Bitmap?
}
