/*
 * Registers with Glide a loader that turns PdfPageGlideModel requests into Bitmaps, appended after
 * Glide's existing loaders and sharing Glide's bitmap pool.
 */
package com.sylavel.newskit.pdf.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class PdfGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val pool = glide.bitmapPool
        registry.append(PdfPageGlideModel::class.java, Bitmap::class.java, PdfPageLoaderFactory(context, pool))
    }
}
