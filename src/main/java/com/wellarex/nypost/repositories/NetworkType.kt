/*
 * Closed set of request kinds, printed by their simple class name.
 */
package com.wellarex.nypost.repositories

sealed class NetworkType {
    object App : NetworkType()
    object Theater : NetworkType()

    /**
     * App prints as "App", which is the text that appears in exception messages.
     */
    override fun toString(): String = javaClass.simpleName
}
