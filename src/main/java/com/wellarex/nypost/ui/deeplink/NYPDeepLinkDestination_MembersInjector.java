/*
 * Injects an NYPIntentHelper and a DeeplinkMappingHelper into an NYPDeepLinkDestination; each
 * method sets one field on the given instance, and the two are independent.
 */
package com.wellarex.nypost.ui.deeplink;

import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;

public abstract class NYPDeepLinkDestination_MembersInjector implements MembersInjector<NYPDeepLinkDestination> {
  public static void injectIntentHelper(NYPDeepLinkDestination instance,
      NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectDeeplinkMappingHelper(NYPDeepLinkDestination instance,
      DeeplinkMappingHelper deeplinkMappingHelper) {
    // Overwrites any value already in the field.
    instance.deeplinkMappingHelper = deeplinkMappingHelper;
  }
}
