/*
 * Serializes renderPage across all instances through one fair lock held in the companion object,
 * so only one page render runs at a time. getPdfInfo is inherited unlocked. The lock is exposed so
 * other code can hold it around its own work.
 */
package com.sylavel.newskit.pdf.api.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

@SuppressLint("NewApi")
open class ExclusiveNativePdfPageRenderer(ctx: Context) : ConcurrentNativePdfPageRenderer(ctx) {
    companion object {
        val lock: Lock
            get() = renderLock

        /**
         * Fair, so waiting threads acquire the lock in arrival order. Reentrant, so a thread
         * already holding it through lock can still render.
         */
        private val renderLock: Lock = ReentrantLock(true)
    }

    override fun renderPage(
        pdfUri: Uri,
        page: Int,
        resizer: PdfPageRenderer.Resizer,
        bitmapFactory: PdfPageRenderer.BitmapFactory,
        onError: ((Exception) -> Unit)?
    ): Bitmap? {
        // Declared outside withLock so the locked block can assign the result.
        var bitmap: Bitmap?
        renderLock.withLock {
            bitmap = super.renderPage(pdfUri, page, resizer, bitmapFactory, onError)
        }
        return bitmap
    }

}
