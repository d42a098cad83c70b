/*
 * Fits a PDF page into Glide's requested size while keeping its aspect ratio.
 */
package com.sylavel.newskit.pdf.glide

import com.bumptech.glide.request.target.Target
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import kotlin.math.roundToInt

class GlideTargetResizer(private val targetWidth: Int, private val targetHeight: Int): PdfPageRenderer.Resizer {
    override fun resize(pageWidth: Int, pageHeight: Int): PdfPageRenderer.TargetSize {
        // Both sides SIZE_ORIGINAL means the page keeps its own size.
        if(targetWidth == Target.SIZE_ORIGINAL && targetHeight == Target.SIZE_ORIGINAL) {
            return PdfPageRenderer.TargetSize(pageWidth, pageHeight)
        }

        // A single SIZE_ORIGINAL side uses the page's own length on that axis.
        val desiredWidth = if(targetWidth == Target.SIZE_ORIGINAL) pageWidth else targetWidth
        val desiredHeight = if(targetHeight == Target.SIZE_ORIGINAL) pageHeight else targetHeight

        val scalarWidth = desiredWidth.toFloat() / pageWidth.toFloat()
        val scalarHeight = desiredHeight.toFloat() / pageHeight.toFloat()
        // The smaller scale makes the page fit inside both bounds. Example: page 600x800 and
        // target 300x300 give scales 0.5 and 0.375, so the result is 225x300.
        val scalar = minOf(scalarWidth, scalarHeight)

        return PdfPageRenderer.TargetSize(
            (pageWidth.toFloat() * scalar).roundToInt(),
            (pageHeight.toFloat() * scalar).roundToInt()
        )
    }
}
