/*
 * Sets the intentHelper field of a SleepTimerFrame.SleepTimerInjected to the AudioIntentHelper
 * returned by the stored provider, resolved once per injectMembers call.
 */
package com.sylavel.newskit.audio.frame;

import com.sylavel.newskit.audio.api.AudioIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepTimerFrame_SleepTimerInjected_MembersInjector implements MembersInjector<SleepTimerFrame.SleepTimerInjected> {
  private final Provider<AudioIntentHelper> intentHelperProvider;

  public SleepTimerFrame_SleepTimerInjected_MembersInjector(
      Provider<AudioIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<SleepTimerFrame.SleepTimerInjected> create(
      Provider<AudioIntentHelper> intentHelperProvider) {
    return new SleepTimerFrame_SleepTimerInjected_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(SleepTimerFrame.SleepTimerInjected instance) {
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  /**
   * Writes the field directly, so intentHelper must stay visible to this package; the method can
   * also be called alone with any AudioIntentHelper value.
   */
  public static void injectIntentHelper(SleepTimerFrame.SleepTimerInjected instance,
      AudioIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
