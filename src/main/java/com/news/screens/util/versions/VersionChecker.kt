/*
 * Contract for checking whether an SDK level reaches fixed Android release thresholds.
 */
package com.news.screens.util.versions

interface VersionChecker {
    fun isMarshmallowOrNewer(): Boolean
    fun isOreoOrNewer(): Boolean
    fun isQOrNewer(): Boolean
}
