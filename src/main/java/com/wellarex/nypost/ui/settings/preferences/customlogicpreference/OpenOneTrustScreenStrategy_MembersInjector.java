/*
 * Static setter that assigns a OneTrustHelper to the oneTrustHelper field of an existing
 * OpenOneTrustScreenStrategy. A null argument is stored as null.
 */
package com.wellarex.nypost.ui.settings.preferences.customlogicpreference;

import com.wellarex.nypost.ui.settings.consent.OneTrustHelper;

import dagger.MembersInjector;

public abstract class OpenOneTrustScreenStrategy_MembersInjector implements MembersInjector<OpenOneTrustScreenStrategy>{

  public static void injectOneTrustHelper(OpenOneTrustScreenStrategy instance, OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }
}
