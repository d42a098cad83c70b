/*
 * Builds the intent that opens the player: the picture-in-picture flag in JwplayerConfig chooses
 * which activity class to use, and both choices carry the same config and frame-params extras. The
 * activity classes have defaults but can be supplied by the caller.
 */
package com.sylavel.newskit.jwplayer.api

import android.os.Parcelable
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.sylavel.newskit.jwplayer.JwplayerConfig
import com.sylavel.newskit.jwplayer.app.activity.JwplayerActivity
import com.sylavel.newskit.jwplayer.app.activity.JwplayerPiPActivity
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams

open class JwplayerIntentHelperImpl(
        protected val context: Context,
        protected val jwplayerConfig: JwplayerConfig,
        protected val jwplayerActivity: Class<out Activity> = JwplayerActivity::class.java,
        protected val jwplayerPiPActivity: Class<out Activity> = JwplayerPiPActivity::class.java
) : JwplayerIntentHelper {

    override fun createJwplayerIntent(config: PlayerConfig, params: JwplayerFrameParams): Intent {
        return if (jwplayerConfig.pictureInPicture) {
            Intent(context, jwplayerPiPActivity)
                    .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        } else {
            Intent(context, jwplayerActivity)
        }.apply {
            // The cast picks the Parcelable putExtra overload and throws ClassCastException if the
            // config is not Parcelable.
            putExtra(JwplayerIntentHelper.EXTRA_CONFIG, config as Parcelable)
            putExtra(JwplayerIntentHelper.EXTRA_PARAMS, params)
        }
    }
}
