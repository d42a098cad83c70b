/*
 * Lets a Margin be given in JSON either as a single number or as a full object, and always writes
 * it in object form. The factory wraps Gson's own Margin adapter. Numbers are expanded here, while
 * objects and all writes are handed to that adapter. Any other token is skipped and read as null.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.Margin

open class MarginTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return when (type.rawType) {
            Margin::class.java -> {
                // The delegate is the adapter Gson would pick without this factory, so object
                // input is parsed the usual way.
                val delegateAdapter = gson.getDelegateAdapter(this, type as TypeToken<Margin>)
                return object : TypeAdapter<Margin>() {
                    override fun read(reader: JsonReader): Margin? {
                        return when (reader.peek()) {
                            JsonToken.NUMBER -> {
                                // A bare number sets only top and bottom, e.g. 8 gives top 8 and
                                // bottom 8, and other fields keep whatever Margin() gives them.
                                reader.nextInt().let { margin ->
                                    Margin().apply {
                                        top = margin
                                        bottom = margin
                                    }
                                }
                            }
                            JsonToken.BEGIN_OBJECT -> {
                                delegateAdapter.read(reader)
                            }
                            else -> {
                                // consume the unsupported value so the reader stays in sync
                                reader.skipValue()
                                null
                            }
                        }
                    }

                    override fun write(writer: JsonWriter, margin: Margin?) {
                        delegateAdapter.write(writer, margin)
                    }
                } as TypeAdapter<T>
            }
            else -> {
                null
            }
        }
    }
}
