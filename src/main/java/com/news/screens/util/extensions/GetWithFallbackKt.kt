@file:JvmName("GetWithFallbackKt")

package com.news.screens.util.extensions

import kotlin.properties.ReadOnlyProperty

/**
 * The getter runs on every read, and the fallback replaces only null results.
 */
internal fun <T> getWithFallback(fallback: T, getter: () -> T?) = ReadOnlyProperty<Any, T> { _, _ ->
    getter() ?: fallback
}

/**
 * The receiver is the fallback for the getter's null results.
 */
@JvmName("getWithFallbackOf")
internal fun <T> T.getWithFallback(getter: () -> T?) = getWithFallback(this, getter)
