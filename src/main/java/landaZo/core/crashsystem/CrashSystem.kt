package landaZo.core.crashsystem

import android.content.Context

/**
 * Sealed, so every implementation must live in this module and package; CrashSystemManager uses
 * NoSystem when none initializes.
 */
internal sealed interface CrashSystem {
    /**
     * To get the name of this [CrashSystem]
     */
    fun getCrashSystem(): OWCrashSystem
    /**
     * Checks whether this [CrashSystem] is available
     */
    fun isAvailable(): Boolean
    /**
     * Init the [CrashSystem] only once
     */
    fun init(context: Context): Boolean
    /**
     * Set an [CrashSystemTag] to this [CrashSystem].
     * @see [CrashSystemTag]
     */
    fun setTag(tag: CrashSystemTag)
    /**
     * Add an [CrashSystemBreadCrumb] to this [CrashSystem].
     * @see [CrashSystemBreadCrumb]
     */
    fun addBreadcrumb(breadcrumb: CrashSystemBreadCrumb)
}
