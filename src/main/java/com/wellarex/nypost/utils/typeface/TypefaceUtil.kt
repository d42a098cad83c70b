/*
 * Wraps an injected TypefaceCache so text views can be given a typeface by name. The text-setting
 * methods apply the typeface first and then set plain or HTML-parsed text.
 */
package com.wellarex.nypost.utils.typeface

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.news.screens.util.TypefaceCache
import com.wellarex.nypost.utils.fromHtml

class TypefaceUtil(private val typefaceCache: TypefaceCache) {

    val typefaceNames = TypefaceNames()

    fun getTypeface(context: Context, typefaceName: String): Typeface? {
        return typefaceCache.getTypeface(context, typefaceName)
    }

    /**
     * A null view returns null without a lookup. An unresolved name leaves the view's current
     * typeface in place and returns null.
     */
    fun applyTypefaceToTextView(textView: TextView?, typefaceName: String): Typeface? {
        return if (textView != null) {
            val context = textView.context
            getTypeface(context, typefaceName)?.also { tf -> textView.typeface = tf }
        } else null
    }

    fun applyTypefacedText(textView: TextView, text: String, typefaceName: String) {
        applyTypefaceToTextView(textView, typefaceName)
        // The text is set even when no typeface was found.
        textView.text = text
    }

    fun applyTypefacedHTMLText(textView: TextView, text: String, typefaceName: String) {
        applyTypefaceToTextView(textView, typefaceName)
        textView.text = text.fromHtml()
    }

    companion object {
        @JvmField
        var emptyText = ""
    }
}
