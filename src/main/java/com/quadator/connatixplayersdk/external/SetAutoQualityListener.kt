/*
 * Binds Fallible to ElementsAPIException, so implementers receive that narrower type; onException
 * simply forwards to Fallible's default.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

interface SetAutoQualityListener : Fallible<ElementsAPIException> {

  override fun onException(exception: ElementsAPIException)  {
    super.onException(exception)
  }
}
