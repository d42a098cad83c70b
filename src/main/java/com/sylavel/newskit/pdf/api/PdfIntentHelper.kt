/*
 * Contract for building an Intent that opens a PDF Uri in a viewer screen with gallery and style
 * options. The gallery defaults to on and the colour styles to empty.
 */
package com.sylavel.newskit.pdf.api

import android.content.Intent
import android.net.Uri
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle

interface PdfIntentHelper {
    fun createPdfIntent(
        pdfUri: Uri,
        isGalleryEnabled: Boolean = true,
        barStyles: List<BarStyle>,
        colorStyles: Map<String, ColorStyle> = emptyMap()
    ): Intent
}
