package com.quadator.connatixplayersdk.internal.models

import android.view.View
import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.models.ObstructionPurpose

/**
 * Only code inside the SDK module can construct this. The failure handler is optional and defaults
 * to null.
 */
class FriendlyObstruction internal constructor(
    val view: View,
    val purpose: ObstructionPurpose,
    val reason: String?,
    val listener: ((BaseAPIException) -> Unit)? = null
) {
}
