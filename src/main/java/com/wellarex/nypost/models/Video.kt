/*
 * Models a serializable video with its URL, thumbnail and playback flags, mapped from JSON keys
 * through Gson annotations.
 */
package com.wellarex.nypost.models

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image

import java.io.Serializable

/**
 * Inline, autoplay and muted each default to true when the constructor call leaves them out.
 */
class Video(
		@SerializedName("url")
		val url: String? = null,
		@SerializedName("thumbnail")
		val thumbnail: Image? = null,
		@SerializedName("inline")
		val inline: Boolean = true,
		@SerializedName("autoplay") val autoplay: Boolean = true,
		@SerializedName("muted") val muted: Boolean = true
) : Serializable
