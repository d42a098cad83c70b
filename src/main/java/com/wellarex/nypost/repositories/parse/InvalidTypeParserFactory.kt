package com.wellarex.nypost.repositories.parse

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import timber.log.Timber

/**
 * Wraps the delegate adapter so that values which fail to parse
 * are skipped in the reader and read as null.
 */
class InvalidTypeParserFactory: TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // Applies to every type. The delegate excludes this factory, so wrapping does not recurse.
        val adapter = gson.getDelegateAdapter(this, type) as TypeAdapter<Any>
        return object : TypeAdapter<Any>() {

            override fun write(out: JsonWriter, value: Any?) {
                adapter.write(out, value)
            }

            override fun read(reader: JsonReader): Any? {
                // On any read failure, the error is logged, the rest of the failing value is
                // skipped and null is returned, so the surrounding parse can continue.
                val path = reader.path
                return try {
                    adapter.read(reader)
                } catch (e: Exception) {
                    // log the parsing error
                    Timber.e(e)
                    // move reader index so we don't crash: out of what the failed read opened, then past
                    // the value unless the read consumed it (moving the path on in an array, or leaving
                    // the next member's name in an object).
                    while (reader.path.startsWith("$path.") || reader.path.startsWith("$path[")) {
                        while (reader.hasNext()) consumeAll(reader)
                        if (reader.peek() == JsonToken.END_ARRAY) reader.endArray() else reader.endObject()
                    }
                    if (reader.path == path && reader.peek() != JsonToken.NAME) consumeAll(reader)
                    // return null instead of a default value
                    null
                }
            }

            private fun consumeAll(reader: JsonReader) {
                // hasNext is false at the end of an enclosing array, object or document, so
                // nothing is consumed there.
                when(reader.takeIf { it.hasNext() }?.peek()) {
                    JsonToken.BEGIN_ARRAY -> {
                        reader.beginArray()
                        while (reader.hasNext()) consumeAll(reader)
                        reader.endArray()
                    }

                    JsonToken.BEGIN_OBJECT -> {
                        reader.beginObject()
                        while (reader.hasNext()) consumeAll(reader)
                        reader.endObject()
                    }

                    JsonToken.END_ARRAY -> reader.endArray()
                    JsonToken.END_OBJECT -> reader.endObject()
                    JsonToken.NULL -> reader.nextNull()
                    JsonToken.BOOLEAN -> reader.nextBoolean()

                    JsonToken.STRING -> reader.nextString()
                    // Numbers are taken as text, so no numeric conversion or overflow can fail
                    // during skipping.
                    JsonToken.NUMBER -> reader.nextString()

                    // A member name is always followed by its value, so both are consumed.
                    JsonToken.NAME -> {
                        reader.nextName()
                        consumeAll(reader)
                    }

                    else -> {}
                }

                return
            }
        } as TypeAdapter<T>
    }
}
