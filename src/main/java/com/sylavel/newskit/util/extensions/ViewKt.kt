/*
 * Wraps a lambda in a DebouncedOnClickListener subclass whose onDebouncedClick passes the clicked
 * view to it.
 */
package com.sylavel.newskit.util.extensions

import android.view.View
import com.sylavel.newskit.frame.DebouncedOnClickListener

fun View.setDebouncedClickListener(listener: (View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) = listener(v)
    })
}
