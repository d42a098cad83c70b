/*
 * Network error for account deletion, always carrying one fixed message.
 */
package com.wellarex.nypost.comments.api

class DeleteUserAccountExceptionStub: BlaizeNetworkException("There was an error deleting account")
