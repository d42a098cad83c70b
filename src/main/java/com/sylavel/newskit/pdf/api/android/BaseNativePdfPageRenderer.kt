/*
 * Implements both PdfPageRenderer calls on the platform PdfRenderer. Each call opens the Uri,
 * builds a fresh renderer, runs a block against it and closes it before returning. getPdfInfo
 * reads pageCount. renderPage opens one page, asks the resizer for a size, allocates through the
 * bitmap factory and draws the page into that bitmap. Failures go to onError, or to Timber when no
 * callback is given, and the call then returns null.
 */
package com.sylavel.newskit.pdf.api.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.sylavel.newskit.pdf.api.BasePdfPageRenderer
import com.sylavel.newskit.pdf.api.PdfInfo
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import timber.log.Timber

abstract class BaseNativePdfPageRenderer(ctx: Context) : BasePdfPageRenderer(ctx) {

    override fun getPdfInfo(pdfUri: Uri, onError: ((Exception) -> Unit)?): PdfInfo? {
        return withPdfRenderer(pdfUri, onError) { renderer ->
            PdfInfo(pdfUri, renderer.pageCount)
        }
    }

    override fun renderPage(
        pdfUri: Uri,
        page: Int,
        resizer: PdfPageRenderer.Resizer,
        bitmapFactory: PdfPageRenderer.BitmapFactory,
        onError: ((Exception) -> Unit)?
    ): Bitmap? {
        return withPdfRenderer(pdfUri, onError) { renderer ->
            renderer.openPage(page).let { pdfPage ->
                val target = resizer.resize(pdfPage.width, pdfPage.height)
                val bitmap = bitmapFactory.makeBitmap(target.width, target.height)
                // A null clip and a null transform draw the page over the whole bitmap, scaled to
                // its size.
                pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // PdfRenderer allows only one open page at a time, so the page is closed before
                // the bitmap is handed back.
                pdfPage.close()
                bitmap
            }
        }
    }

    /**
     * Any exception is caught and passed to onError, and the renderer is closed either way.
     */
    protected open fun <T> withPdfRenderer(
        pdfUri: Uri,
        onError: ((Exception) -> Unit)?,
        block: (renderer: PdfRenderer) -> T?
    ): T? {
        // This stays null unless block completes, so any exception makes the call return null.
        var includeMetadataResult: T? = null
        var pfd: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        try {
            pfd = pdfUri.fileDescriptor()
            renderer = PdfRenderer(pfd)
            includeMetadataResult = block(renderer)
        } catch (e: Exception) {
            pfd?.closeQuietly()
            // When onError is null, the safe call yields null and the exception is logged through
            // Timber instead.
            onError?.invoke(e) ?: Timber.e(e)
        } finally {
            // Closing the renderer also closes the descriptor it owns. pfd is closed directly only
            // when no renderer was built.
            renderer?.close() ?: pfd?.closeQuietly()
        }
        return includeMetadataResult
    }

}
