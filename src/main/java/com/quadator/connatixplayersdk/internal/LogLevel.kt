package com.quadator.connatixplayersdk.internal

/**
 * Level of an SDK log entry; the label opens the logged line.
 */
enum class LogLevel(val label: String) {
    DEBUG("[DEBUG]"),
    ERROR("[ERROR]")
}
