/*
 * Assigns a TypefaceUtil to a SportsPlusPaywallFrame's typefaceUtil field; the method returns
 * nothing and performs no validation of the argument.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class SportsPlusPaywallFrame_MembersInjector implements MembersInjector<SportsPlusPaywallFrame> {
  public static void injectTypefaceUtil(SportsPlusPaywallFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
