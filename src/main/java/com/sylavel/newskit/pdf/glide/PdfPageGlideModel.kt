/*
 * Identifies one PDF page; data-class equality drives the cache key.
 */
package com.sylavel.newskit.pdf.glide

import android.net.Uri

data class PdfPageGlideModel(
    val pdfUri: Uri,
    val page: Int
)
