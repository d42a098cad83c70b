/*
 * Login success result carrying a tracking ID and a session ID.
 */
package com.wellarex.nypost.comments.ui.registration.sso

class LoginSuccess( val trackingId: String, val sessionId: String ) : SsoCallbackResult( "login", "success", null )
