/*
 * Builds the viewer Intent by targeting the pdfActivity class and packing the Uri, the gallery
 * flag and both style collections as extras under fixed keys.
 */
package com.sylavel.newskit.pdf.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.sylavel.newskit.pdf.app.PdfActivity

open class PdfIntentHelperImpl(ctx: Context) : PdfIntentHelper {

    private val context: Context = ctx
    protected val ctx: Context
        get() = context

    /**
     * Open, so a subclass can point the Intent at its own PdfActivity subtype.
     */
    open val pdfActivity: Class<out PdfActivity> = PdfActivity::class.java

    override fun createPdfIntent(
        pdfUri: Uri,
        isGalleryEnabled: Boolean,
        barStyles: List<BarStyle>,
        colorStyles: Map<String, ColorStyle>
    ): Intent = Intent(context, pdfActivity).apply {

        putExtra("uri", pdfUri)
        putExtra("isGalleryEnabled", isGalleryEnabled)
        // The copies into concrete ArrayList and HashMap let these values match putExtra's
        // Serializable overload, which the List and Map interfaces alone do not.
        putExtra("barStyles", ArrayList(barStyles))
        putExtra("colorStyles", HashMap(colorStyles))
    }
}
