/*
 * Pairs a required podcast title with its description, both non-null.
 */
package com.wellarex.nypost.models

import java.io.Serializable

data class InfoPodcast(
    val title: String,
    val description: String
) : Serializable
