/*
 * Failure result carrying two empty strings and a null third value.
 */
package com.wellarex.nypost.comments.ui.registration.sso

class Failure : SsoCallbackResult("", "", null)
