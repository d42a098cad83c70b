/*
 * Writes a bitmap, or a view's on-screen pixels, to an image file in a named directory, returning
 * a Uri or null.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

interface BitmapSaver {
    enum class Type {
        JPG, PNG
    }

    suspend fun save(context: Context, bitmap: Bitmap, dirName: String, type: Type = Type.JPG): Uri?
    suspend fun saveViewAsBitmap(view: View, dirName: String): Uri?
}
