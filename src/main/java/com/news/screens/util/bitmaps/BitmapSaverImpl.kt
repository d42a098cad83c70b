/*
 * Captures a view's on-screen pixels, writes them or any bitmap as a compressed image under the
 * app's private files directory, and returns a FileProvider content Uri. saveViewAsBitmap finds
 * the view's rectangle in its window. It captures that rectangle with PixelCopy when
 * versionChecker reports Oreo or newer, or by cropping a drawing of the decor view otherwise, then
 * passes the bitmap to save as PNG. save gets a timestamped file from createImageFile, compresses
 * into it and returns getPublicUri's result. Stream, compression and Uri failures are logged and
 * yield null.
 */
package com.news.screens.util.bitmaps

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.news.screens.util.versions.VersionChecker
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

open class BitmapSaverImpl(private val versionChecker: VersionChecker): BitmapSaver {

    override suspend fun save(context: Context, bitmap: Bitmap, dirName: String, type: BitmapSaver.Type): Uri? {
        val fileOutputStream: FileOutputStream

        val file = createImageFile(context, dirName, type)

        // A file that cannot be opened returns null before anything is compressed.
        try {
            fileOutputStream = FileOutputStream(file)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }

        try {
            // JPEG uses quality 90. Android ignores the quality argument for the lossless PNG
            // format.
            val (compressType, quality) = when (type) {
                BitmapSaver.Type.JPG -> Pair(Bitmap.CompressFormat.JPEG, 90)
                BitmapSaver.Type.PNG -> Pair(Bitmap.CompressFormat.PNG, 10)
            }
            fileOutputStream.use {
                bitmap.compress(compressType, quality, it)
            }
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
        return getPublicUri(context, file)
    }


    protected open fun createImageFile(context: Context, dirName: String, type: BitmapSaver.Type): File {
        val storageDir: File = context.filesDir
        val imageDir = File(storageDir, dirName)
        if (!imageDir.exists()) {
            imageDir.mkdir()
        }
        val timeStamp = System.currentTimeMillis()
        // The name is the current milliseconds plus the lowercased type, e.g. 1234.png for PNG, so
        // two saves in the same millisecond write the same file.
        val imageFileName = "$timeStamp.${type.toString().lowercase()}"
        return File(imageDir, imageFileName)
    }

    protected open fun getPublicUri(context: Context, file: File): Uri? {
        return try {
            // The authority is the package name plus .fileprovider, which must match the provider
            // declared in the manifest.
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: IllegalArgumentException) {
            // This might throw an exception if the file is not in a directory
            // declared in the FileProvider element of AndroidManifest.
            // If it does throw, your FileProvider must declare a <files-path> an assign a
            // root name like:
            // <files-path name="image" path="image"/>
            Timber.e(e, "Failed to get public Uri, FileProvider must declare: " + file.path)
            null
        }
    }

    override suspend fun saveViewAsBitmap(view: View, dirName: String): Uri? {
        // The view's context must be an Activity, because any other context makes this cast throw.
        val window = (view.context as Activity).window
        val locationOfViewInWindow = IntArray(2)
        view.getLocationInWindow(locationOfViewInWindow)

        val left = locationOfViewInWindow[0]
        val top = locationOfViewInWindow[1]

        // Example: a 1080x300 view at window position (0, 200) gives the rect (0, 200, 1080, 500).
        val rect = Rect(left, top, left + view.width, top + view.height)

        val newBitmap = if (!versionChecker.isOreoOrNewer()) {
            viewToBitmap(window, view, rect)
        } else {
            viewToBitmapOreo(window, view, rect)
        }

        // Nothing is saved when capture yields null. The bitmap is recycled after save has written
        // it, whether or not save succeeded.
        val uri = newBitmap?.let { save(view.context, newBitmap, dirName, BitmapSaver.Type.PNG) }
        newBitmap?.recycle()
        return uri
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    protected open suspend fun viewToBitmap(window: Window, view: View, srcRect: Rect): Bitmap? {
        val rootView = window.decorView.rootView
        val returnedBitmap = rootView.drawToBitmap()
        // Draws the whole decor view, crops it to the view's rectangle, then frees the full-window
        // bitmap.
        return Bitmap.createBitmap(returnedBitmap, srcRect.left, srcRect.top, srcRect.width(), srcRect.height()).also {
            returnedBitmap.recycle()
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    protected open suspend fun viewToBitmapOreo(window: Window, view: View, srcRect: Rect): Bitmap? = suspendCoroutine(){ continuation ->
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The copy callback runs on the main looper and resumes with the bitmap, or recycles it
        // and resumes with null on failure.
        val handler = Handler(Looper.getMainLooper())
        PixelCopy.request(
            window,
            srcRect,
            bitmap,
            {
                @Suppress("UNUSED_EXPRESSION")
                continuation.resume(if(it == PixelCopy.SUCCESS){
                    bitmap
                }else{
                    bitmap.recycle()
                    Timber.e("PixelCopy failed, error code: $it")
                    null
                })
            },
            handler
        )
    }
}
