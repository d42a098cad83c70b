package com.quadator.connatixplayersdk

import kotlinx.serialization.json.JsonBuilder

/**
 * Json builder configuration that ignores unknown keys.
 */
internal object JsonConfigInitializer: (JsonBuilder) -> Unit {
    override fun invoke(options: JsonBuilder) {
        // Keys not present in the target class are skipped rather than failing decoding.
        options.ignoreUnknownKeys = true
    }
}
