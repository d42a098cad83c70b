/*
 * Copies a stream to an output in buffered chunks and returns the byte total.
 */
@file:JvmName("InputStreamKt")

package com.news.screens.util.extensions

import java.io.InputStream
import java.io.OutputStream

internal fun InputStream.copyTo(
    out: OutputStream,
    bufferSize: Int = DEFAULT_BUFFER_SIZE,
    onProgress: (Long) -> Unit = {},
): Long {
    var bytesCopied: Long = 0
    onProgress(bytesCopied)
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        // Called after every read, including the final end-of-stream one, so the last total is
        // reported twice.
        onProgress(bytesCopied)
    }
    return bytesCopied
}
