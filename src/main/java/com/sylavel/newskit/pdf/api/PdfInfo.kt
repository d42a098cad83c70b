/*
 * Result of reading a PDF: the source Uri and its page count.
 */
package com.sylavel.newskit.pdf.api

import android.net.Uri

data class PdfInfo(
    val uri: Uri,
    val pageCount: Int
) {
}
