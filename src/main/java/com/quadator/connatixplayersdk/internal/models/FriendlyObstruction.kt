package com.quadator.connatixplayersdk.internal.models

import android.view.View
import com.quadator.connatixplayersdk.external.AddFriendlyObstructionListener
import com.quadator.connatixplayersdk.external.ObstructionPurpose

/**
 * Only code inside the SDK module can construct this. The listener is optional and defaults to
 * null.
 */
class FriendlyObstruction internal constructor(
    val view: View,
    val purpose: ObstructionPurpose,
    val reason: String?,
    val listener: AddFriendlyObstructionListener? = null
) {
}
