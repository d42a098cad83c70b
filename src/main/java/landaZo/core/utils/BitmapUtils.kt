package landaZo.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landaZo.core.utils.logger.OWLogger

suspend fun Bitmap.resize(maxDimension: Int = 5000): Bitmap {
    return withContext(Dispatchers.Default) {
        val currentHeight = this@resize.height
        val currentWidth = this@resize.width
        // Both sides must be strictly smaller, so an image exactly 5000 wide is still scaled.
        if (currentWidth < maxDimension && currentHeight < maxDimension) {
            return@withContext this@resize
        }

        val aspectRatio = currentWidth.toFloat() / currentHeight.toFloat()
        val newWidth: Int
        val newHeight: Int
        if (currentWidth > currentHeight) {
            // One below the limit so the longer side fails the strict check above. A 6000x3000
            // bitmap becomes 4999x2499.
            newWidth = maxDimension - 1
            newHeight = (newWidth / aspectRatio).toInt()
        } else {
            // Square images take this branch, with aspect ratio 1.
            newHeight = maxDimension - 1
            newWidth = (newHeight * aspectRatio).toInt()
        }

        OWLogger.i("Resizing image from: $currentWidth" + "x$currentHeight to $newWidth" + "x$newHeight")
        Bitmap.createScaledBitmap(this@resize, newWidth, newHeight, true)
    }
}

suspend fun Bitmap.compress(context: Context, maxBytes: Long = 1000000L): Bitmap {
    val file = withContext(Dispatchers.IO) {
        File.createTempFile("temp", ".jpg").apply {
            FileOutputStream(this).use { out ->
                this@compress.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        }
    }

    // Both branches decode the written JPEG, so the result is never the receiver itself.
    return if (file.length() > maxBytes) {
        val compressedFile = saveBitmapToFile(context, maxBytes, file)
        withContext(Dispatchers.IO) {
            try {
                BitmapFactory.decodeFile(compressedFile.absolutePath)
            } finally {
                compressedFile.delete()
                file.delete()
            }
        }
    } else {
        withContext(Dispatchers.IO) {
            try {
                BitmapFactory.decodeFile(file.absolutePath)
            } finally {
                file.delete()
            }
        }
    }
}

/**
 * Save the compressed image
 * @param context - Context provided by the caller
 * @param maximumFileSizeBytes - Max file size of the compressed image, in bytes
 * @param file - The compressed file
 * @return the recompressed file, or the given file if that fails
 */
suspend fun saveBitmapToFile(context: Context, maximumFileSizeBytes: Long, file: File): File {
    try {

        // Pick a power-of-two sample size from the file size
        var divider = 1
        // Doubles the sample size while half the file size still reaches the limit. For a
        // 3,500,000-byte file and a 1,000,000 limit, 1,750,000 continues the loop and 875,000
        // stops it, so divider is 2.
        while (file.length() / (divider * 2).toLong() >= maximumFileSizeBytes) {
            divider *= 2
        }

        // Create a bitmap with reduced size
        val options = BitmapFactory.Options()
        // Decodes every divider-th pixel per axis, so 2 keeps a quarter of the pixels.
        options.inSampleSize = divider
        val selectedBitmap: Bitmap? = withContext(Dispatchers.IO) {
            FileInputStream(file).use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            }
        }

        // Create a temp file
        val tempFile = getTempFile(context)

        //write the bytes in file
        withContext(Dispatchers.IO) {
            FileOutputStream(tempFile).use { out ->
                selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        }

        return tempFile

    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Any exception leaves the caller with the original uncompressed file.
    return file
}
/**
 * @param context - Context provided by the caller
 * @return a file in the images directory
 */
private suspend fun getTempFile(context: Context): File {
    return withContext(Dispatchers.IO) {
        File(context.cacheDir, "images").apply { mkdirs() }
            .let { File.createTempFile("selected_image_${System.currentTimeMillis()}", ".jpg", it) }
    }
}
