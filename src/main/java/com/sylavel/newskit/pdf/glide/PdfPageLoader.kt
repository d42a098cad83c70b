/*
 * Glide model loader that accepts every PdfPageGlideModel and makes a fetcher for each request's
 * size.
 */
package com.sylavel.newskit.pdf.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class PdfPageLoader(private val adapter: GlidePdfPageRendererAdapter) : ModelLoader<PdfPageGlideModel, Bitmap> {

    override fun buildLoadData(model: PdfPageGlideModel, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap> {
        val data = PdfPageDataFetcher(adapter, model, width, height)
        // The key wraps only the model, not the requested width or height.
        return ModelLoader.LoadData(ObjectKey(model), data)
    }

    override fun handles(model: PdfPageGlideModel)  = true
}
