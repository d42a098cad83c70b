/*
 * Handles only FrameStyle, and the constructor flag chooses how its JSON is read: directly as
 * FrameStyle, or as LegacyFrameStyle that is then converted. Both adapters extend BaseAdapter, so
 * writing always goes through the plain FrameStyle delegate. In legacy mode the old shape is read
 * but the current shape is written.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.LegacyFrameStyle

open class FrameStyleTypeAdapterFactory(private val legacyMode: Boolean) : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Any other type returns null, which tells Gson to ask the next factory.
        return when (type.rawType) {
            FrameStyle::class.java -> {
                // getDelegateAdapter skips this factory, so it returns the adapter Gson would use
                // without it and the lookup does not recurse back here.
                val frameStyleAdapter = gson.getDelegateAdapter(this, type as TypeToken<FrameStyle>)
                if (legacyMode) {
                    val legacyAdapter = gson.getDelegateAdapter(
                        this,
                        TypeToken.get(LegacyFrameStyle::class.java)
                    )

                    LegacyAdapter(frameStyleAdapter, legacyAdapter) as TypeAdapter<T>
                } else {
                    Adapter(frameStyleAdapter) as TypeAdapter<T>
                }
            }
            else -> null
        }
    }

    protected abstract class BaseAdapter(private val delegate: TypeAdapter<FrameStyle>) :
        TypeAdapter<FrameStyle>() {
        protected fun getDelegate() = delegate

        override fun write(writer: JsonWriter, frameStyle: FrameStyle?) {
            delegate.write(writer, frameStyle)
        }
    }

    protected open class Adapter(delegate: TypeAdapter<FrameStyle>) : BaseAdapter(delegate) {
        override fun read(reader: JsonReader): FrameStyle? {
            return getDelegate().read(reader)
        }
    }

    protected open class LegacyAdapter(
        delegate: TypeAdapter<FrameStyle>,
        private val legacyDelegate: TypeAdapter<LegacyFrameStyle>
    ) : BaseAdapter(delegate) {
        override fun read(reader: JsonReader): FrameStyle? {
            // When the legacy delegate gives null, the safe call passes that null through instead
            // of converting it.
            val frameStyle = legacyDelegate.read(reader)?.toFrameStyle()

            return frameStyle
        }
    }
}
