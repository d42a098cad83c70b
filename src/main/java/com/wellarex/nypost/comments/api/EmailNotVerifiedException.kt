/*
 * Network error whose fixed message reports an unverified email address.
 */
package com.wellarex.nypost.comments.api

class EmailNotVerifiedException: BlaizeNetworkException("Email is not verified")
