package com.news.screens.ui.tools

import com.news.screens.errors.imageloader.ImageLoaderException

/**
 * A [BitmapRequestListenerBase] whose success callback does not receive the loaded bitmap.
 */
open class BitmapRequestListener(
    onSuccess: () -> Unit,
    onFailure: (ImageLoaderException) -> Unit
) : BitmapRequestListenerBase(
    onSuccess = { onSuccess() },
    onFailure = onFailure
)
