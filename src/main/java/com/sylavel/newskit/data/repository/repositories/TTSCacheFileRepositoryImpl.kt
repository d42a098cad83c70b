/*
 * Text-to-speech file cache: maps a name to a .wav file in a text_to_speech folder under the app
 * cache dir, creating that folder on access and offering lookup, creation and deletion.
 */
package com.sylavel.newskit.data.repository.repositories

import android.content.Context

import com.news.screens.util.extensions.lazyNotThreadSafe

import java.io.File

import timber.log.Timber

open class TTSCacheFileRepositoryImpl(val context: Context) : TTSCacheFileRepository {

    protected val ttsCacheDir: File by lazyNotThreadSafe {
        File(context.cacheDir, "text_to_speech")
    }

    override fun get(fileName: String): File? {
        val file = getFile(fileName)
        return if (file.exists()) file else null
    }

    override fun create(fileName: String): File {
        val file = getFile(fileName)
        // If the file already exists, createNewFile returns false, which is ignored, so the
        // existing file is returned.
        file.createNewFile()

        return file
    }

    override fun delete(fileName: String) {
        try {
            getFile(fileName).delete()
        } catch (e: SecurityException) {
            Timber.v("TEXT_TO_SPEECH_FRAME: can't delete file=$fileName,  exception=$e")
        }
    }

    protected fun getFile(fileName: String): File {
        if (!ttsCacheDir.exists()) {
            ttsCacheDir.mkdirs()
        }
        return File(ttsCacheDir, "$fileName.wav")
    }
}
