/*
 * Adds an SVG decoder for Glide that parses a raw input stream into an AndroidSVG document. Parse
 * failures are rethrown as IOException, which is the checked failure type Glide's decode contract
 * declares.
 */
package com.news.screens.ui.tools.imageloader.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

import java.io.IOException
import java.io.InputStream

/**
 * The requested width and height are ignored, so the result is the whole parsed document at its
 * own size.
 */
class SvgGlideDecoder : ResourceDecoder<InputStream, SVG> {

    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): Resource<SVG> {
        val svg: SVG
        try {
            svg = SVG.getFromInputStream(source)
        } catch (ex: SVGParseException) {
            throw IOException("Cannot load SVG from stream", ex)
        }
        return SimpleResource(svg)
    }

    override fun
            /**
             * Every stream is accepted without peeking at its bytes, so a non-SVG stream is only
             * rejected later, when parsing in decode fails.
             */
            handles(source: InputStream, options: Options): Boolean = true
}
