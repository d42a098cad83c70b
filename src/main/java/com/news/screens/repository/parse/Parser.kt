/*
 * Defines the contract for turning an input stream into one T or a list of T.
 */
package com.news.screens.repository.parse

import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.lang.reflect.Type

interface Parser<out T> {
    fun parse(input: InputStream): T
    fun parseList(input: InputStream): List<T>
    val type: Class<*>
    /**
     * Created anew on each read from an anonymous TypeToken subclass.
     */
    val listType: Type get() = object : TypeToken<List<@UnsafeVariance T>>() {}.type
}
