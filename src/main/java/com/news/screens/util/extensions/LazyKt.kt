/*
 * Creates a lazy value without synchronization, for single-thread access.
 */
@file:JvmName("LazyKt")

package com.news.screens.util.extensions

import kotlin.LazyThreadSafetyMode

internal fun <T> lazyNotThreadSafe(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)
