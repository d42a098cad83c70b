/*
 * Open registration failure that specific errors like FacebookEmailNotProvidedError extend.
 */
package com.wellarex.nypost.comments.api

open class RegisterException(message: String): BlaizeNetworkException(message)
