package com.quadator.connatixplayersdk.external

/**
 * Keeps Fallible's default exception handling; implementers may override it.
 */
interface DisableAdvertisingListener : Fallible<BaseAPIException> {
    override fun onException(exception: BaseAPIException) {
        super.onException(exception)
    }
}
