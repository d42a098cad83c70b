package com.sylavel.newskit.data.repository.repositories

import java.io.File

/**
 * The audio files that text to speech renders, cached by name.
 */
interface TTSCacheFileRepository {
    fun get(fileName: String): File?
    fun create(fileName: String): File
    fun delete(fileName: String)
}
