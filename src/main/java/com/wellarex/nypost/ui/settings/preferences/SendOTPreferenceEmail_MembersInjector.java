/*
 * Static setter that assigns a OneTrustHelper to the oneTrustHelper field of an existing
 * SendOTPreferenceEmail.
 */
package com.wellarex.nypost.ui.settings.preferences;

import com.wellarex.nypost.ui.settings.consent.OneTrustHelper;

import dagger.MembersInjector;

public abstract class SendOTPreferenceEmail_MembersInjector implements MembersInjector<SendOTPreferenceEmail> {

    public static void injectOneTrustHelper(SendOTPreferenceEmail instance, OneTrustHelper oneTrustHelper) {
        instance.oneTrustHelper = oneTrustHelper;
    }
}
