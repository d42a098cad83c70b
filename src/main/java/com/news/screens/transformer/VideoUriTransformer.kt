package com.news.screens.transformer

/**
 * Points "local://" video urls at the videos bundled in the app's assets.
 */
open class VideoUriTransformer : UriTransformer(inputPrefix = "local://", outputPrefix = "file:///android_asset/videos/")
