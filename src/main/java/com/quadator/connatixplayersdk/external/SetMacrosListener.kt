/*
 * Specializes Fallible with BaseAPIException; the default onException passes each exception
 * straight up to Fallible's implementation.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException

interface SetMacrosListener: Fallible<BaseAPIException> {
  override fun onException(exception: BaseAPIException)  {
    super.onException(exception)
  }
}
