package com.quadator.connatixplayersdk

/**
 * An API call waiting for the player script's answer: its record and, where the call has one, its argument.
 */
data class QueuedCall(val record: Any, val argument: Any? = null)
