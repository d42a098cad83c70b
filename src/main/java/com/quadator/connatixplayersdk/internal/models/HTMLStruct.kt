/*
 * Bundles header, body and script text with a Mode; every field is required and mutable.
 */
package com.quadator.connatixplayersdk.internal.models

internal data class HTMLStruct(
    var headerContent: String,
    var bodyContent: String,
    var script: String,
    var mode: Mode
)
