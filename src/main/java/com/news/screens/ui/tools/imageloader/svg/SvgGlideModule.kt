/*
 * Wires the two SVG stages into Glide's registry, so a request for a PictureDrawable goes
 * InputStream to SVG to PictureDrawable.
 */
package com.news.screens.ui.tools.imageloader.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.LibraryGlideModule
import com.caverock.androidsvg.SVG

import java.io.InputStream

class SvgGlideModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(
                SVG::class.java,
                PictureDrawable::class.java,
                SvgGlideDrawableTranscoder()
        )
        // append puts this decoder after any InputStream-to-SVG decoders already registered, so an
        // earlier one gets the first try.
        registry.append(
                InputStream::class.java,
                SVG::class.java,
                SvgGlideDecoder()
        )
    }
}
