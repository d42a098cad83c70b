/*
 * Narrows Fallible to ElementsAPIException; onException adds no handling and passes each exception
 * to Fallible's default.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

interface SetVideoIndexListener: Fallible<ElementsAPIException> {
  override fun onException(exception: ElementsAPIException)  {
    super.onException(exception)
  }
}
