/*
 * Shared base for PdfPageRenderer implementations. It opens a content Uri read-only through the
 * Context's content resolver and offers a close helper that swallows IOException.
 */
package com.sylavel.newskit.pdf.api

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.Closeable
import java.io.IOException

abstract class BasePdfPageRenderer(private val context: Context) : PdfPageRenderer {

    protected val ctx: Context
        get() = context

    @Throws(IOException::class)
    protected fun Uri.fileDescriptor(): ParcelFileDescriptor {
        // A null descriptor from the resolver becomes an IOException, so callers handle one
        // failure type.
        return context.contentResolver.openFileDescriptor(this, "r")
            ?: throw IOException("Couldn't obtain $this file descriptor.")
    }

    companion object {
        fun Closeable.closeQuietly() {
            try {
                close()
            } catch (ignored: IOException) {
            }
        }
    }

}
