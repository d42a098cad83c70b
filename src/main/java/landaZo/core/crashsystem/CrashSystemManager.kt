package landaZo.core.crashsystem

import android.content.Context
import landaZo.core.utils.logger.OWLogger

internal object CrashSystemManager {

    /**
     * Systems are tried in this order; the first that is available and initializes becomes active.
     */
    private val crashSystemList: List<CrashSystem> = listOf(
        SentrySystem
    )

    // Contains the active crash system or NoSystem if no crash system is initialized
    private var activeCrashSystem: CrashSystem = NoSystem

    private var isEnabledByConfig = true

    /**
     * True for any active system other than NoSystem.
     */
    private val isInitialized: Boolean
        get() = activeCrashSystem != NoSystem

    /**
     * Init the [CrashSystem] only once
     * @param context the [Context] to init this [CrashSystem]
     * @return `true` if a [CrashSystem] is initialized
     * and `false` otherwise
     */
    fun init(context: Context): Boolean {
        // Runs at most once successfully; later calls, or calls while disabled by config, return
        // false.
        if (isInitialized || !isEnabledByConfig) return false
        for (crashSystem in crashSystemList) {
            if (crashSystem.isAvailable() && crashSystem.init(context)) {
                activeCrashSystem = crashSystem
                OWLogger.d("Crash system ${SentrySystem.getCrashSystem()} is initialized")
                return true
            }
        }
        return false
    }

    /**
     * Set an [CrashSystemTag] to the active crash system
     * @see [CrashSystemTag]
     */
    fun setTag(tag: CrashSystemTag) {
        // Before init succeeds, the active system is NoSystem, which only logs a warning.
        if (!isEnabledByConfig) return
        activeCrashSystem.setTag(tag)
        OWLogger.v("Set tag {${tag.toTagName()}: ${tag.value}} to ${activeCrashSystem.getCrashSystem()}")
    }

    /**
     * Set a list of [CrashSystemTag] to the active crash system
     * If the list is empty it won't set anything
     * @see [CrashSystemTag]
     */
    fun setTags(tags: List<CrashSystemTag>) {
        // Checked here too so a disabled config skips the loop entirely.
        if (!isEnabledByConfig) return
        for (tag in tags) {
            setTag(tag)
        }
    }

    /**
     * Add an [CrashSystemBreadCrumb] to the active crash system.
     * @see [CrashSystemBreadCrumb]
     */
    fun addBreadcrumb(breadcrumb: CrashSystemBreadCrumb) {
        if (!isEnabledByConfig) return
        activeCrashSystem.addBreadcrumb(breadcrumb)
        OWLogger.v("Added breadcrumb $breadcrumb to ${activeCrashSystem.getCrashSystem()}", "Breadcrumb")
    }

    /**
     * Only gates later calls; an already active crash system stays active.
     */
    internal fun setIsEnabledByConfig(isEnabled: Boolean) {
        this.isEnabledByConfig = isEnabled
    }
}
