package com.news.screens.errors.imageloader

/**
 * An image could not be loaded.
 */
class ImageLoaderException(message: String?, cause: Throwable? = null) : Exception(message, cause)
