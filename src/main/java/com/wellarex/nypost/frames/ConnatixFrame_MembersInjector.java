/*
 * Assigns a ConnatixConfigProvider to a ConnatixFrame's connatixConfig field; the reference is
 * stored as given, with no null check.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.connatix.ConnatixConfigProvider;

import dagger.MembersInjector;

public abstract class ConnatixFrame_MembersInjector implements MembersInjector<ConnatixFrame> {
  public static void injectConnatixConfig(ConnatixFrame instance,
      ConnatixConfigProvider connatixConfig) {
    instance.connatixConfig = connatixConfig;
  }
}
