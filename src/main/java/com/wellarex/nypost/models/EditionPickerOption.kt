/*
 * Names an edition choice by title, with its theater and screen id.
 */
package com.wellarex.nypost.models

import java.io.Serializable

data class EditionPickerOption(
    val title: String,
    val theater: String,
    val screenId: String,
) : Serializable
