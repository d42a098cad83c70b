/*
 * Bridges Glide's fetch callbacks to the injected PdfPageRenderer. loadPage builds a resizer for
 * Glide's target size, renders the page into a bitmap taken from Glide's pool, then passes the
 * bitmap to onDataReady.
 */
package com.sylavel.newskit.pdf.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import com.sylavel.newskit.pdf.pdfSubcomponent
import javax.inject.Inject

open class GlidePdfPageRendererAdapter(ctx: Context, protected val bitmapPool: BitmapPool) {

    private val injected = Injected()

    protected val pdfPageRenderer: PdfPageRenderer
        get() = injected.pdfPageRenderer

    /**
     * Pulls bitmaps from Glide's pool so rendered pages can reuse memory Glide has recycled.
     */
    protected open val bitmapFactory: PdfPageRenderer.BitmapFactory = object: PdfPageRenderer.BitmapFactory {
        override fun makeBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
            return bitmapPool.get(width, height, config)
        }
    }

    /**
     * The application context must be a NewsKitApplication or the cast throws ClassCastException,
     * and pdfPageRenderer is usable only after this injection.
     */
    init {
        (ctx.applicationContext as NewsKitApplication).pdfSubcomponent().inject(injected)
    }

    open fun loadPage(model: PdfPageGlideModel, width: Int, height: Int, callback: DataFetcher.DataCallback<in Bitmap>) {

        val resizer = makeResizer(model, width, height)
        // Errors from the renderer arrive through this lambda and go to onLoadFailed.
        val bitmap = pdfPageRenderer.renderPage(model.pdfUri, model.page, resizer, bitmapFactory) { exception ->
            callback.onLoadFailed(exception)
        }

        // A null bitmap sends nothing to onDataReady.
        if(bitmap != null) {
            callback.onDataReady(bitmap)
        }
    }

    open fun makeResizer(model: PdfPageGlideModel, width: Int, height: Int): PdfPageRenderer.Resizer {
        return GlideTargetResizer(width, height)
    }

    class Injected {
        @Inject
        lateinit var pdfPageRenderer: PdfPageRenderer
    }
}
