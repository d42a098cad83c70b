/*
 * CrashSystemManager's default active crash system. It reports OWCrashSystem.None, is never
 * available, and refuses init. Every tag or breadcrumb call only logs a warning and records
 * nothing.
 */
package landaZo.core.crashsystem

import android.content.Context
import landaZo.core.utils.logger.OWLogger

internal data object NoSystem : CrashSystem {
    private val crashSystem = OWCrashSystem.None

    override fun getCrashSystem(): OWCrashSystem {
        return crashSystem
    }

    override fun isAvailable(): Boolean {
        return false
    }

    override fun init(context: Context): Boolean {
        this.printErrorMessage()
        return false
    }

    override fun setTag(tag: CrashSystemTag) {
        printErrorMessage()
    }

    override fun addBreadcrumb(breadcrumb: CrashSystemBreadCrumb) {
        printErrorMessage()
    }

    private fun printErrorMessage() {
        OWLogger.w("No crash system is enabled")
    }
}
