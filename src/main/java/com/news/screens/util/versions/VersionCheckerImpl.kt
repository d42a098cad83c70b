/*
 * Answers each version check by comparing one SDK level against a fixed Android release code.
 */
package com.news.screens.util.versions

import android.os.Build

open class VersionCheckerImpl : VersionChecker {

    /**
     * Open so that a subclass can supply a different level, which all three checks then read.
     */
    open val version: Int get() = Build.VERSION.SDK_INT

    override fun isMarshmallowOrNewer(): Boolean {
        return version >= Build.VERSION_CODES.M
    }

    override fun isOreoOrNewer(): Boolean {
        return version >= Build.VERSION_CODES.O
    }

    override fun isQOrNewer(): Boolean {
        return version >= Build.VERSION_CODES.Q
    }
}
