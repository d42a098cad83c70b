/*
 * Network error for fetching an account, always with one fixed message.
 */
package com.wellarex.nypost.comments.api

class GetAccountExceptionStub: BlaizeNetworkException("There was an error getting account")
