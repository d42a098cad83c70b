/*
 * Narrows Fallible to BaseAPIException; onException only forwards to Fallible's default handling.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException

interface DisableAdvertisingListener : Fallible<BaseAPIException> {
    override fun onException(exception: BaseAPIException) {
        super.onException(exception)
    }
}
