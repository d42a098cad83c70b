/*
 * Glide factory that builds PdfPageLoaders sharing one adapter, and its teardown releases nothing.
 */
package com.sylavel.newskit.pdf.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

open class PdfPageLoaderFactory(protected val ctx: Context, protected val bitmapPool: BitmapPool) : ModelLoaderFactory<PdfPageGlideModel, Bitmap> {

    /**
     * Initialized when the factory is constructed, so the subcomponent injection runs then and
     * every loader built shares this adapter.
     */
    protected open val adapter = GlidePdfPageRendererAdapter(ctx, bitmapPool)

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<PdfPageGlideModel, Bitmap> {
        return PdfPageLoader(adapter)
    }

    override fun teardown() {

    }
}
