/*
 * An input filter that keeps letters, digits and space characters. Any other character is dropped
 * when typed on its own, or turned into a space when it arrives inside a longer insertion, such as
 * a paste. A null return keeps the insertion unchanged, and a non-null return replaces it.
 */
package com.wellarex.nypost.frames.searchframe

import android.text.InputFilter
import android.text.Spanned

class SearchInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int,
                        end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {

        val abc = source.subSequence(start, end).toString()

        return when {
            isOneChar(start, end) -> {
                // For example, typing "#" returns "" and is discarded, while typing "a" returns
                // null and is kept.
                if (isSpecialChar(source[start])) ""
                else null
            }
            // For example, "a#b" becomes "a b". When nothing needs changing, removeSpecialChars
            // returns null, which also differs from abc, so this branch then yields null, the same
            // as else.
            removeSpecialChars(abc) != abc -> removeSpecialChars(abc)
            else -> null
        }
    }

    /**
     * isSpaceChar accepts Unicode space, line and paragraph separators, but not tab or newline, so
     * those count as special.
     */
    private fun isSpecialChar(charAt: Char) = !(Character.isLetterOrDigit(charAt) || Character.isSpaceChar(charAt))

    private fun isOneChar(start:Int,end:Int) = (start + 1) == end

    private fun removeSpecialChars(source: CharSequence): CharSequence? {
        var result = ""

        for (i in 0 until source.length) {
            val charAt = source[i]
            result += when {
                isSpecialChar(charAt) -> " "
                else -> charAt
            }
        }

        return when {
            result != source.toString() -> result
            else -> null
        }
    }
}
