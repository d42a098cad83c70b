/*
 * Configures a Json builder to skip unknown keys instead of failing while decoding.
 */
package com.quadator.connatixplayersdk

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            ignoreUnknownKeys = true
        }
    }
}
