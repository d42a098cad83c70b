package com.news.screens.util.readstate

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashSet
import timber.log.Timber

/**
 * Implementation for the [ReadStateStore].
 *
 * This class keeps the data in-memory, but it is persisted on every change and read from disk on first use.
 * @param context Application context.  Required for storing.
 * @param maxElements Max numbers of elements to store. Zero or negative is unlimited.  Defaults to unlimited.
 * @param storeName Name to give store within device storage. Defaults to "read_state_store"
 */
class ReadStateStoreImpl(
  private val context: Context,
  private val maxElements: Long = 0, //unlimited
  private val storeName: String = "read_state_store"
) : ReadStateStore {

  /**
   * Loaded lazily, so building the store does no disk read until the first lookup or change.
   */
  private val store: LinkedHashSet<String> by lazy {
    readPersisted()
  }

  private val gson: Gson = GsonBuilder().create()

  private fun readPersisted(): LinkedHashSet<String> {
    val jsonFromPersist: String? = context.getSharedPreferences(storeName, Context.MODE_PRIVATE)
      .getString("ids", null)

    // No saved value yet means an empty store. Only malformed JSON is caught below and starts an
    // empty set.
    jsonFromPersist ?: return LinkedHashSet()

    return try {
      val list: List<String> =
        if (jsonFromPersist.isBlank()) emptyList()
        else gson.fromJson(jsonFromPersist.reader(), object : TypeToken<List<String>>() {}.type)
      LinkedHashSet(list)
    } catch (e: JsonSyntaxException) {
      Timber.e(e, "Error while trying to read persisted ReadStateStore")
      LinkedHashSet()
    }
  }

  override fun isRead(readable: Readable): Boolean = synchronized(this) { store.contains(readable.id) }

  override fun markAsRead(readable: Readable): Boolean =
    synchronized(this) {
      if (store.add(readable.id)) {
        // LinkedHashSet keeps insertion order, so the first id is the oldest one marked. For
        // example, with max 3 holding a, b, c, adding d drops a.
        if (maxElements > 0 && store.size > maxElements) {
          val first = store.firstOrNull()
          first?.let { store.remove(it) }
        }

        persist()

        // The synchronized block is inline, so this returns from markAsRead itself.
        return true
      }

      return false
    }

  override fun clear() =
    synchronized(this) {
      // Skips the disk write when there is nothing to clear.
      if (store.size > 0) {
        store.clear()
        persist()
      }
    }

  private fun persist() {
    val json = try {
      gson.toJson(store)
    } catch (e: JsonIOException) {
      Timber.w(e, "Error trying to persist ReadStateStore")
      return
    }

    // The whole set is rewritten on every change. apply() writes asynchronously.
    context.getSharedPreferences(storeName, Context.MODE_PRIVATE)
      .edit().putString("ids", json).apply()
  }

  companion object

}
