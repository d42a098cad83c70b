package com.sylavel.newskit.chromecast

import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.OptionsProvider
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.chromecast.api.NewskitChromecast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Once the app sets up Chromecast with its receiver id, the options provider that the manifest names for Cast
 * (looked up as CastContext does; CastContext itself needs Play services' Cast module, which this host lacks) gives that id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class CastOptionsProviderTest {

    @Test
    fun theManifestsOptionsProviderCarriesTheAppsReceiverId() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        NewskitChromecast(app, "4F8B3483")
        try {
            val name = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY)!!
            val provider = Class.forName(name).getDeclaredConstructor().newInstance() as OptionsProvider
            assertEquals("4F8B3483", provider.getCastOptions(app).receiverApplicationId)
        } finally {
            NewskitChromecast.cleanup()
        }
    }
}
