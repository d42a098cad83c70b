/*
 * Gives result callbacks a failure hook whose default body does nothing, so implementers may skip
 * overriding it.
 */
package com.quadator.connatixplayersdk.external

interface Fallible<T : Exception> {
    fun onException(exception: T) {
    }
}
