package com.quadator.connatixplayersdk.external

interface SetSubtitleListener: Fallible<ElementsAPIException> {
  /**
   * Only delegates to the Fallible default; override to react to ElementsAPIException failures.
   */
  override fun onException(exception: ElementsAPIException)  {
    super.onException(exception)
  }
}
