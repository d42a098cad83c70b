/*
 * Same fixed message as GetAccountExceptionStub, but a distinct type that callers can catch.
 */
package com.wellarex.nypost.comments.api

class GetUserAccountExceptionStub: BlaizeNetworkException("There was an error getting account")
