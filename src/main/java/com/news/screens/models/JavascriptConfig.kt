/*
 * Holds one optional script and can be copied and compared by value.
 */
package com.news.screens.models

import java.io.Serializable

open class JavascriptConfig : Serializable {
    var script: String? = null

    constructor()

    constructor(from: JavascriptConfig) {
        this.script = from.script
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes, so a subclass instance never equals a plain JavascriptConfig,
        // even with the same script.
        if (javaClass != other?.javaClass) return false

        other as JavascriptConfig

        if (script != other.script) return false

        return true
    }

    override fun hashCode(): Int {
        return script?.hashCode() ?: 0
    }
}
