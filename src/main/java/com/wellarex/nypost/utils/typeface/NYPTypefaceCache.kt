/*
 * Names containing VARIABLE_FONT_PREFIX are resolved by loading one of two variable font files
 * from assets and setting the font's 'wght' axis from words in the name. Any other name, or a load
 * that fails, falls through to the inherited TypefaceCache lookup. Built typefaces are kept in a
 * small LRU keyed by the full requested name.
 */
package com.wellarex.nypost.utils.typeface

import android.content.Context
import android.graphics.Typeface
import androidx.collection.LruCache
import com.news.screens.util.TypefaceCache

class NYPTypefaceCache : TypefaceCache() {
    /**
     * Holds at most 30 typefaces, and the least recently used one is evicted when a 31st distinct
     * name is built.
     */
    private val lru = LruCache<String, Typeface>(30)

    override fun getTypeface(context: Context, name: String): Typeface? =
        getIfVariable(context, name) ?: super.getTypeface(context, name)

    fun getIfVariable(context: Context, fontName: String): Typeface? {
        // The match ignores case, so "hedsans-variable-bold" also qualifies. Returning null here
        // makes getTypeface ask the parent cache.
        if (!fontName.contains(VARIABLE_FONT_PREFIX, true)) return null

        val fontFilePrefix = if (fontName.contains(ITALIC_SUFFIX, true)) HED_SANS_ITALIC else HED_SANS
        // Numeric 'wght' axis values for the variable font
        val fontWeight = when {
            // The first match wins. "SemiBold" contains Bold and gets 700, and "ExtraLight" gets
            // 300.
            fontName.contains(BOLD_SUFFIX, true) -> 700
            fontName.contains(MEDIUM_SUFFIX, true) -> 500
            fontName.contains(LIGHT_SUFFIX, true) -> 300
            fontName.contains(BLACK_SUFFIX, true) -> 900
            fontName.contains(THIN_SUFFIX, true) -> 100
            else -> 400
        }

        // A cache hit skips building. Any exception from the builder becomes null, so the caller
        // falls back and nothing is cached, which means the same name is retried on its next
        // request.
        return lru[fontName] ?: runCatching {
            Typeface.Builder(context.assets, "$TTF_FONT_DIR/$fontFilePrefix.ttf").apply {
                setFontVariationSettings("'wght' $fontWeight")
            }.build().also { typeface ->
                lru.put(
                    fontName,
                    typeface
                )
            }
        }.getOrNull()
    }

    private companion object {
        private const val VARIABLE_FONT_PREFIX = "HedSans-Variable"

        private const val HED_SANS_ITALIC = "HedSans-Italic"
        private const val HED_SANS = "HedSans"

        private const val TTF_FONT_DIR = "fonts"

        private const val BOLD_SUFFIX = "Bold"
        private const val MEDIUM_SUFFIX = "Medium"
        private const val LIGHT_SUFFIX = "Light"
        private const val BLACK_SUFFIX = "Black"
        private const val THIN_SUFFIX = "Thin"
        private const val ITALIC_SUFFIX = "Italic"
    }
}
