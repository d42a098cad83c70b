/*
 * Makes Gson read and write both NYPAdFrameParams and AdFrameParams with the adapter it would
 * otherwise build for NYPAdFrameParams. create matches the requested raw type and wraps that
 * delegate in AdFrameParamsTypeAdapter. For any other type it returns null, so Gson consults its
 * remaining factories. The wrapper passes values through unchanged in both directions and casts
 * each read result to NYPAdFrameParams.
 */
package com.wellarex.nypost.repositories.parse

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.sylavel.newskit.data.api.model.AdFrameParams
import com.wellarex.nypost.frames.params.NYPAdFrameParams

/**
 * Custom adapter to handle NYPAdFrameParams and default AdFrameParams
 * classes by reading them through the delegate adapter as NYPAdFrameParams.
 */
class AdFrameParamsTypeAdapterFactory: TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val adapter = when (type.rawType) {
            NYPAdFrameParams::class.java,
            AdFrameParams::class.java -> {
                // Passing this factory makes Gson skip it when looking up the delegate, so the
                // lookup cannot return this factory's own adapter again and recurse.
                gson.getDelegateAdapter(this, TypeToken.get(NYPAdFrameParams::class.java))?.let {
                    val adapter = it as TypeAdapter<T>
                    AdFrameParamsTypeAdapter(adapter)
                }
            }
            else -> null
        }
        return adapter as TypeAdapter<T>?
    }

    class AdFrameParamsTypeAdapter<T>(private val delegateAdapter: TypeAdapter<T>) : TypeAdapter<NYPAdFrameParams>() {
        override fun write(writer: JsonWriter, value: NYPAdFrameParams?) {
            delegateAdapter.write(writer, value as T)
        }

        override fun read(reader: JsonReader): NYPAdFrameParams? {
            val read = delegateAdapter.read(reader)
            return read as NYPAdFrameParams?
        }
    }
}
