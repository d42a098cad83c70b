/*
 * Network error with a fixed message saying the user profile cannot be updated.
 */
package com.wellarex.nypost.comments.api

class UpdateUserProfileException: BlaizeNetworkException("User Profile cannot be updated")
