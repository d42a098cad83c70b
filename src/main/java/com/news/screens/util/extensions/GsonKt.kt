/*
 * Deserializes JSON into a List whose element type is chosen at runtime, building a parameterized
 * List type for Gson.
 */
@file:JvmName("GsonKt")

package com.news.screens.util.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.io.StringReader

internal fun Gson.parseList(json: String, clazz: Class<out Any>): List<Any> {
    // Blank input yields an empty list without calling Gson.
    if (json.isBlank()) return emptyList()
    return parseList(StringReader(json), clazz)
}

internal fun Gson.parseList(reader: Reader, clazz: Class<out Any>): List<Any> =
    fromJson<List<Any>>(
        /* json = */ reader,
        /* typeOfT = */ TypeToken.getParameterized(List::class.java, clazz).type
    )
