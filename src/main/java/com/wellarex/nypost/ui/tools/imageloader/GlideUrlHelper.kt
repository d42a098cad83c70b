/*
 * Wraps an Android Uri in a Glide URL model, passing its string form unchanged.
 */
package com.wellarex.nypost.ui.tools.imageloader

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl

internal abstract class GlideUrlHelper {

    companion object {
        internal fun getGlideUrl(uri: Uri): GlideUrl {
            return GlideUrl(uri.toString())
        }
    }
}
