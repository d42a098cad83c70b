package com.news.screens.models.base

import com.google.gson.annotations.SerializedName

/**
 * Where a link opens: inside the app's web view, in another app, or as a downloaded file.
 */
enum class TargetType {
    @SerializedName("embedded") EMBEDDED,
    @SerializedName("external") EXTERNAL,
    @SerializedName("file") FILE
}
