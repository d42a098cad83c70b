/*
 * Checks which cross-platform and UI toolkits are present in the running app and turns each one
 * into an analytics configuration event. Each check passes a fully qualified marker class name to
 * classExists and collects a short framework name. Each method then maps those names to event
 * pairs. The two methods share no state and may be called in any order.
 */
package landaZo.core.utils

import landaZo.core.data.remote.analytics.OWConfigurationEventParams
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.utils.general.classExists

internal object FrameworkDetector {
    /**
     * There is one pair for each toolkit found, in the order of the checks below, and several can
     * appear together. For example, having both the Flutter and Qt markers gives two pairs, while
     * having none gives an empty list.
     */
    fun detectCrossPlatformFrameworks(): List<Pair<AnalyticEventType, OWConfigurationEventParams>> {
        val foundFrameworks = mutableListOf<String>()

        if (classExists("io.flutter.embedding.engine.FlutterEngine")) {
            foundFrameworks.add("flutter")
        }
        if (classExists("com.facebook.react.ReactNativeHost")) {
            foundFrameworks.add("react_native")
        }
        if (classExists("com.unity3d.player.UnityPlayer")) {
            foundFrameworks.add("unity")
        }
        if (classExists("org.apache.cordova.CordovaActivity")) {
            foundFrameworks.add("cordova")
        }
        if (classExists("com.getcapacitor.BridgeActivity")) {
            foundFrameworks.add("capacitor")
        }
        if (classExists("mono.MonoPackageManager")) {
            foundFrameworks.add("xamarin")
        }
        if (classExists("com.tns.Runtime")) {
            foundFrameworks.add("nativescript")
        }
        if (classExists("org.qtproject.qt5.android.QtActivity")) {
            foundFrameworks.add("qt")
        }

        // Every entry gets the same event type, so only the value field tells the frameworks
        // apart.
        return foundFrameworks.map { framework ->
            AnalyticEventType.CONFIGURE_CROSS_PLATFORM_FRAMEWORK to
                OWConfigurationEventParams(value = framework)
        }
    }

    /**
     * Only the Compose marker is checked, so the result holds either zero or one pair.
     */
    fun detectUIFrameworks(): List<Pair<AnalyticEventType, OWConfigurationEventParams>> {
        val foundUIFrameworks = mutableListOf<String>()

        if (classExists("androidx.compose.ui.platform.ComposeView")) {
            foundUIFrameworks.add("compose")
        }

        // Sent as CONFIGURE_UI_FRAMEWORK, with the name carried in the value
        // field.
        return foundUIFrameworks.map { framework ->
            AnalyticEventType.CONFIGURE_UI_FRAMEWORK to
                OWConfigurationEventParams(value = framework)
        }
    }
}
