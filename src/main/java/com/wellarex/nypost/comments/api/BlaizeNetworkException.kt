/*
 * Sealed base exception keeping its message in a readable property.
 */
package com.wellarex.nypost.comments.api

/**
 * Sealed, so subclasses must be declared in this package and module.
 */
sealed class BlaizeNetworkException(val errorMessage: String) : Exception(errorMessage)
