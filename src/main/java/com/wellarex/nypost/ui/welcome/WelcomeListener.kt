/*
 * Lets onboarding fragments pass the hosting activity their screen code and chosen action.
 */
package com.wellarex.nypost.ui.welcome

interface WelcomeListener {
    fun onContinue(screen: Int, action: Int)
}
