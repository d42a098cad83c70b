package com.sylavel.newskit.audio

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import com.sylavel.newskit.audio.app.AudioService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Robolectric starts no service on a bind: as Android does, the audio frames' binds reach a created AudioService. */
internal fun hostAudioService(): AudioService {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val service = Robolectric.buildService(AudioService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, AudioService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    return service
}
