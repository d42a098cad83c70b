package com.wellarex.nypost.comments.ui.registration.sso

/**
 * Result parsed from the custom callback URI that the SSO flow returns to the app.
 */
sealed class SsoCallbackResult(val action: String, val status: String, val error: String?)
