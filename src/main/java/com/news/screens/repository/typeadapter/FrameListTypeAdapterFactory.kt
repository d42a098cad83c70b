package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import timber.log.Timber

/**
 * A TypeAdapterFactory that allows frames lists containing invalid frames to still parse correctly.
 * A [JsonSyntaxException] will be thrown when Gson encounters an invalid frame.
 * When skipInvalidFrames is set to true, catching the [JsonSyntaxException] will allow the parser to skip to the next frame.
 *
 * @param skipInvalidFrames When true allows catching the [JsonSyntaxException] and skipping invalid frames.
 * @see FrameList
 */
class FrameListTypeAdapterFactory(private val skipInvalidFrames: Boolean) :
    TypeAdapterFactory {
    /**
     * Only FrameList is handled. Returning null for any other type lets Gson try the next factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != FrameList::class.java) {
            return null
        }

        // The frame type comes from FrameList's generic argument, so each element goes through
        // whatever adapter Gson has for that type.
        val elementType = `$Gson$Types`.getCollectionElementType(type.type, type.rawType)
        val elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType)) as TypeAdapter<FrameParams>
        val adapter = Adapter<FrameParams>(gson, elementTypeAdapter)

        return adapter as TypeAdapter<T>
    }

    private inner class Adapter<T>(
        private val gson: Gson,
        private val elementTypeAdapter: TypeAdapter<*>
    ) : TypeAdapter<FrameList>() {
        override fun write(out: JsonWriter, value: FrameList?) {
            // Writing uses the next adapter after this factory, so output is plain serialization
            // and this factory is not called again.
            val delegate = gson.getDelegateAdapter(
                this@FrameListTypeAdapterFactory, TypeToken.get(
                    FrameList::class.java
                )
            )

            delegate.write(out, value)
        }

        override fun read(reader: JsonReader): FrameList? {
            // A JSON null gives a null list, not an empty one.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            val list: MutableList<FrameParams> = mutableListOf()

            reader.beginArray()
            while (reader.hasNext()) {
                if (skipInvalidFrames) {
                    // The path is taken before the read so the warning names the frame that
                    // failed, not where the reader stopped.
                    val jsonPath = reader.path
                    try {
                        @Suppress("UNCHECKED_CAST")
                        list.add(elementTypeAdapter.read(reader) as FrameParams)
                    } catch (e: JsonSyntaxException) {
                        Timber.w(e, "Skipping invalid frame at %s", jsonPath)
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    list.add(elementTypeAdapter.read(reader) as FrameParams)
                }
            }
            reader.endArray()
            // Holds only the frames that parsed, so an empty or all-invalid array gives an empty
            // FrameList.
            return FrameList(list)
        }

    }
}
