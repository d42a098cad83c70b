/*
 * Implements Dagger's MembersInjector for RadioListFrame.RadioListInjected by putting a
 * SharedPreferences into its sharedPreferences field. injectMembers takes the value from the
 * provider, while the static injectSharedPreferences assigns a value that is already in hand.
 */
package com.sylavel.newskit.frame;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioListFrame_RadioListInjected_MembersInjector implements MembersInjector<RadioListFrame.RadioListInjected> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RadioListFrame_RadioListInjected_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RadioListFrame.RadioListInjected> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RadioListFrame_RadioListInjected_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RadioListFrame.RadioListInjected instance) {
    // provider.get() is called on every injection, so each instance gets whatever the provider
    // returns at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(RadioListFrame.RadioListInjected instance,
      SharedPreferences sharedPreferences) {
    // A direct field write, so the field must be visible from this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
