/*
 * Partial registration result carrying a state key and an identifier.
 */
package com.wellarex.nypost.comments.ui.registration.sso

class RegisterPartial( val stateKey: String, val identifier: String ) : SsoCallbackResult( "register", "partial", null )
