/*
 * Default bitmap factory, which allocates a new bitmap of the requested size and config on every
 * call.
 */
package com.sylavel.newskit.pdf.api

import android.graphics.Bitmap

object DefaultPdfBitmapFactory : PdfPageRenderer.BitmapFactory {
    override fun makeBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }
}
