/*
 * Connects the Sentry Android client to the CrashSystem contract. init configures and starts the
 * client. setTag and addBreadcrumb then write to the global Sentry scope that init set up. Before
 * any event is sent it passes through SentryEventFilter, which drops every event whose throwable
 * has no stack frame from the SDK's own packages.
 */
package landaZo.core.crashsystem

import android.app.Application
import android.content.Context

import io.sentry.Breadcrumb
import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.android.core.SentryAndroid
import io.sentry.android.fragment.FragmentLifecycleIntegration

internal data object SentrySystem : CrashSystem {
    /**
     * The fixed identifier that getCrashSystem reports for this implementation.
     */
    private val crashSystem: OWCrashSystem = OWCrashSystem.Sentry

    override fun getCrashSystem(): OWCrashSystem = crashSystem

    /**
     * Returns true whenever SentryAndroid.init returns without throwing; the trailing let replaces
     * its Unit result with true.
     */
    override fun init(context: Context): Boolean =
        SentryAndroid.init(context) { options ->
            options.dsn = "https://SENTRY_PUBLIC_KEY@o000000.ingest.us.sentry.io/SENTRY_PROJECT_ID"
            options.environment = "release"
            options.dist = "119"
            options.release = "2.5.0"
            // Registered at init, so every event goes through SentryEventFilter.process before it
            // is sent.
            options.addEventProcessor(SentryEventFilter())
            // Every error event is kept (1.0), while performance tracing is off (0.0).
            options.sampleRate = 1.0
            options.tracesSampleRate = 0.0
            options.isCollectAdditionalContext = false
            val app = context.applicationContext as Application
            // The applicationContext of an Android app is its Application, so the cast holds. The
            // two flags turn fragment lifecycle breadcrumbs on and automatic fragment tracing off.
            options.addIntegration(FragmentLifecycleIntegration(app, true, false))
        }.let { true }

    override fun isAvailable(): Boolean = !Sentry.isEnabled()

    override fun setTag(tag: CrashSystemTag) {
        // The tag is set on the global scope, so it is attached to every later event until it is
        // set again.
        Sentry.configureScope { scope -> scope.setTag(tag.toTagName(), tag.value) }
    }

    override fun addBreadcrumb(breadcrumb: CrashSystemBreadCrumb) {
        // The when is an expression: each branch builds one Breadcrumb, and also hands it to
        // Sentry.
        when (breadcrumb) {
            is CrashSystemBreadCrumb.Info -> Breadcrumb.info(breadcrumb.message)
            is CrashSystemBreadCrumb.UiEvent -> {
                // Lifecycle events are not recorded as breadcrumbs
                if (breadcrumb.event.startsWith("Lifecycle"))
                    // startsWith is case-sensitive, so "LifecycleResume" is dropped here but
                    // "lifecycleResume" would still be recorded.
                    return
                // The category is the source plus ".event"; for example, a source of "Player"
                // gives "Player.event".
                Breadcrumb.ui("${breadcrumb.source}.event", breadcrumb.event)
            }
            is CrashSystemBreadCrumb.HTTP -> Breadcrumb.http(breadcrumb.url, breadcrumb.method, breadcrumb.code)
        }.also {
            Sentry.addBreadcrumb(it)
        }
    }

    internal class SentryEventFilter : EventProcessor {
        /**
         * Walks the throwable's frames from the top. The first frame whose class name matches
         * returns the event unchanged. An event with no throwable, or with no matching frame,
         * falls through to null and is dropped, and this includes plain message events.
         */
        override fun process(event: SentryEvent, hint: Hint): SentryEvent? {
            // Check if the exception stack trace contains our code
            event.throwable?.stackTrace?.forEach { stackTraceElement ->
                val className: String = stackTraceElement.className
                // contains rather than startsWith, so nested and lambda classes such as Foo$1
                // under these packages also match.
                val isViaCoreSDK: Boolean = className.contains("landaZo.core")
                val isViaCommonSDK: Boolean = className.contains("landaZo.common")
                val isViaSDK: Boolean = className.contains("landaZo.sdk")

                if (isViaCoreSDK || isViaCommonSDK || isViaSDK) {
                    // Thrown from our SDK, send event
                    return event
                }
            }

            // If it didn't throw from our SDK, return null to prevent sending to Sentry
            return null
        }
    }
}
