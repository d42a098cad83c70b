/*
 * Deserializes JSON from a stream into T or a list of T with Gson, reading the bytes as UTF-8 and
 * using the subclass's type as the target.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.util.extensions.parseList
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

@Suppress("UNCHECKED_CAST")
abstract class BaseParser<out T>(protected val gson: Gson) :
        Parser<T> {

    /**
     * The cast is unchecked, so a mismatched type fails only where the result is used.
     */
    override fun parse(input: InputStream): T =
            gson.fromJson(input.reader(StandardCharsets.UTF_8), type) as T

    override fun parseList(input: InputStream): List<T> =
            gson.parseList(input.reader(StandardCharsets.UTF_8), type) as List<T>
}
