@file:JvmName("GetWithFallbackKt")

package com.news.screens.util.extensions

import kotlin.properties.ReadOnlyProperty

/**
 * The getter runs on every read, and the fallback replaces only null results.
 */
internal fun getWithFallback(fallback: Any?, getter: () -> Any?) = ReadOnlyProperty<Any, Any?> { _, _ ->
    getter() ?: fallback
}
