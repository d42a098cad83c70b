package com.quadator.connatixplayersdk.external

interface SetPostRollBreakListener : Fallible<BaseAPIException> {
  /**
   * Only delegates to the Fallible default; override to react to BaseAPIException failures.
   */
  override fun onException(exception: BaseAPIException) {
    super.onException(exception)
  }
}
