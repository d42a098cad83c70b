package com.wellarex.nypost.comments.api

/**
 * Network error with a fixed user-facing text about the reset attempt limit.
 */
class TooManyResetAttemptException : BlaizeNetworkException("You reached the limit to attempt password change. Please try again after 1 hour")
