package com.news.screens.repository.persistence.disklru

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import com.bumptech.glide.disklrucache.DiskLruCache as GlideDiskLruCache

/**
 * A size-bounded disk cache of entries with [valueCount] values each; hands on to Glide's
 * DiskLruCache, adding streams per value and the list of stored keys.
 */
class DiskLruCache private constructor(
    private val directory: File,
    private val cache: GlideDiskLruCache
) {

    /** The keys of the entries on disk (value 0 of each is stored as "key.0"). */
    val entryIds: Set<String>
        get() = directory.list()
            ?.filter { it.endsWith(CLEAN_SUFFIX) }
            ?.map { it.removeSuffix(CLEAN_SUFFIX) }
            ?.filter { cache.get(it) != null }
            ?.toSet()
            ?: emptySet()

    val entryCount: Int
        get() = entryIds.size

    operator fun get(key: String): Snapshot? = cache.get(key)?.let { Snapshot(it) }

    fun edit(key: String): Editor? = cache.edit(key)?.let { Editor(it) }

    fun remove(key: String): Boolean = cache.remove(key)

    class Snapshot internal constructor(private val value: GlideDiskLruCache.Value) : Closeable {
        private val streams = mutableListOf<InputStream>()

        fun getInputStream(index: Int): InputStream =
            FileInputStream(value.getFile(index)).also { streams.add(it) }
        fun getString(index: Int): String? = value.getString(index)

        /** Closes the streams handed out. */
        override fun close() = streams.forEach { it.close() }
    }

    class Editor internal constructor(private val editor: GlideDiskLruCache.Editor) {
        private val streams = mutableListOf<OutputStream>()

        fun newOutputStream(index: Int): OutputStream =
            FileOutputStream(editor.getFile(index)).also { streams.add(it) }

        operator fun set(index: Int, value: String) = editor.set(index, value)

        /** Closes the streams handed out, then publishes the entry. */
        fun commit() {
            streams.forEach { it.close() }
            editor.commit()
        }

        fun abort() {
            streams.forEach { it.close() }
            editor.abort()
        }
    }

    companion object {
        private const val CLEAN_SUFFIX = ".0"

        @JvmStatic
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskLruCache =
            DiskLruCache(directory, GlideDiskLruCache.open(directory, appVersion, valueCount, maxSize))
    }
}
