package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

/**
 * A base API command in flight and the handler that hears of its failure.
 */
class BaseApiCallRecord(val command: BaseApiCommand, val onException: ((BaseAPIException) -> Unit)?)

/**
 * An Elements API command in flight and the handler that hears of its failure.
 */
class ElementsApiCallRecord(val command: ElementsApiCommand, val onException: ((ElementsAPIException) -> Unit)?)
