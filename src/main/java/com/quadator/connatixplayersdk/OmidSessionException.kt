package com.quadator.connatixplayersdk

/**
 * An open measurement call that needs a started ad session came before one.
 */
class OmidSessionException(message: String) : Exception(message)
