/*
 * Returns the value of the first override in the list that applies to this layout's state, or the
 * default when the list is null, empty or has no match.
 */
package com.urbanairship.android.layout.util

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.ViewPropertyOverride
import com.urbanairship.json.j

fun State.Layout.a(overrides: List<ViewPropertyOverride>?, default: Any?): Any? {
    if (overrides.isNullOrEmpty()) return default

    val state = b().j()
    // An override applies when its b() is null or its predicate accepts the state, so list order
    // sets priority.
    val override = overrides.firstOrNull {
        it.b()?.apply(state) ?: true // no predicate, or the predicate matches the state
    }

    return if (override != null) override.a() else default
}

fun State.Layout.b(overrides: List<ViewPropertyOverride>?, default: Any?): Any? {
    val resolved = a(overrides, default)
    return resolved ?: default
}
