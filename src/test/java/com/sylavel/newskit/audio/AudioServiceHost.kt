package com.sylavel.newskit.audio

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import com.sylavel.newskit.audio.app.AudioService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric starts no service on a bind: as Android does, the audio frames' binds reach a created AudioService.
 * The bind is answered before the service is created, since creating it runs the main looper, where the app may bind
 * already; the answer is the created service's binder.
 */
internal fun hostAudioService(): AudioService {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val controller = Robolectric.buildService(AudioService::class.java)
    val service = controller.get()
    val created: IBinder by lazy { service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))!! }
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), object : Binder() {
        override fun queryLocalInterface(descriptor: String) = created.queryLocalInterface(descriptor)
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = created.transact(code, data, reply, flags)
    })
    controller.create()
    return service
}
