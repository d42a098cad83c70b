package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException

interface EnableAdvertisingListener : Fallible<BaseAPIException> {
    /**
     * This function is launched if exception occurs
     *
     * @param exception the exception that occurs, it desc the reason
     */
    override fun onException(exception: BaseAPIException) {
        // Only delegates to the Fallible default, so behaviour matches it unless implementers
        // override.
        super.onException(exception)
    }
}
