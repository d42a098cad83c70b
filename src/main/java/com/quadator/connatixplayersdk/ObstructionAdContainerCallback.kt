/*
 * Handles an ad error by scheduling the IMA ad container to be registered as a friendly
 * obstruction, with purpose OTHER, on the player view. The registration runs one second later on
 * the main thread.
 */
package com.quadator.connatixplayersdk

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.models.ObstructionPurpose

internal class ObstructionAdContainerCallback(
    private val obstructionHandler: BasePlayerView,
    private val imaAdContainer: ViewGroup
) : (BaseAPIException) -> Unit  {
    override fun invoke(it: BaseAPIException) {
        onAdError(it)
    }

    private fun onAdError(it: BaseAPIException) {
        // Posting to the main looper runs the view call on the UI thread, whichever thread
        // reported the error.
        Handler(Looper.getMainLooper()).postDelayed(
            { registerObstruction(obstructionHandler, imaAdContainer) },
            1000
        )
    }

    companion object {
        fun registerObstruction(obstructionHandler: BasePlayerView, imaAdContainer: ViewGroup) {
            obstructionHandler.addFriendlyObstruction(
                imaAdContainer,
                ObstructionPurpose.OTHER,
                "IMA Ad Container",
                null
            )
        }
    }
}
