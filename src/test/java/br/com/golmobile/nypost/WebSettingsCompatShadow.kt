package br.com.golmobile.nypost

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Lets a web view take algorithmic darkening, as Android's does. On API 33+ androidx.webkit reports the feature (the
 * framework has it), then asks the web view's package for it; Robolectric's web view has none, so the call threw
 * UnsupportedOperationException. Here it goes to the framework's own setting (WebSettings.setAlgorithmicDarkeningAllowed).
 */
@Implements(WebSettingsCompat::class)
class WebSettingsCompatShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) {
            settings.isAlgorithmicDarkeningAllowed = allow
        }
    }
}
