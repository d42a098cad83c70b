/*
 * Keeps the current Style in memory and persists it as JSON in Prefs so it survives restarts. The
 * first read loads it from the stored JSON and caches it, and later reads return the cached
 * object. Each write merges the new styles into the cached value, and the JSON stored is the
 * incoming newStyles itself, not the merged result.
 */
package com.wellarex.nypost.models.styles

import com.google.gson.Gson
import com.news.screens.models.styles.Style
import com.news.screens.models.styles.merge
import com.pixplicity.easyprefs.library.Prefs

class StylesProviderImpl(val gson: Gson) : StylesProvider {
    /**
     * Null until the first get or set, and that first get is what triggers the Prefs read.
     */
    private var _styles: Style? = null
    override var styles: Style
        get() {
            val json = _styles
            val myStyles = if (json == null) {
                val style = Prefs.getString(STYLES_PREF_KEY, "")
                // If parsing yields null, a default Style is used and cached, so the getter never
                // returns null.
                val stylesCache = gson.fromJson(style, Style::class.java) ?: Style()
                _styles = stylesCache
                stylesCache
            } else {
                json
            }
            return myStyles
        }
        set(newStyles) {
            // With nothing cached yet, the merge starts from an empty Style rather than from what
            // is stored in Prefs.
            _styles = (_styles ?: Style()).merge(newStyles)
            Prefs.putString(STYLES_PREF_KEY, gson.toJson(newStyles))
        }

    companion object {
        private const val STYLES_PREF_KEY = "STYLES_PREF_KEY"
    }
}
