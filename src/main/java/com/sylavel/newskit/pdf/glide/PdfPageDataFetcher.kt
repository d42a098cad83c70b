/*
 * Glide fetcher for one page at one size that hands the work to the shared adapter and reports
 * results as local data.
 */
package com.sylavel.newskit.pdf.glide

import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class PdfPageDataFetcher(
    private val adapter: GlidePdfPageRendererAdapter,
    private val model: PdfPageGlideModel,
    private val width: Int,
    private val height: Int
) : DataFetcher<Bitmap> {

    /**
     * Volatile so a cancel made on another thread is seen by loadData.
     */
    @Volatile
    private var cancelled: Boolean = false

    override fun cancel() {
        cancelled = true
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        // Cancellation is checked only before starting, so once loadPage runs this fetcher does
        // not stop it.
        if (cancelled) {
            return
        }

        adapter.loadPage(model, width, height, callback)
    }

    override fun cleanup() {}
}
