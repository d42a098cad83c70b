/*
 * Assigns the EventBus and TextToSpeechHelper fields of TextToSpeechFrame.Injected from two
 * Providers. injectMembers fetches one value from each provider per instance and writes them, bus
 * first, through the two static inject methods. Those methods can also be called on their own to
 * set one field with a ready value.
 */
package com.sylavel.newskit.frame;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.util.TextToSpeechHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextToSpeechFrame_Injected_MembersInjector implements MembersInjector<TextToSpeechFrame.Injected> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<TextToSpeechHelper> ttsHelperProvider;

  public TextToSpeechFrame_Injected_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<TextToSpeechHelper> ttsHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.ttsHelperProvider = ttsHelperProvider;
  }

  public static MembersInjector<TextToSpeechFrame.Injected> create(
      Provider<EventBus> eventBusProvider, Provider<TextToSpeechHelper> ttsHelperProvider) {
    return new TextToSpeechFrame_Injected_MembersInjector(eventBusProvider, ttsHelperProvider);
  }

  @Override
  public void injectMembers(TextToSpeechFrame.Injected instance) {
    injectEventBus(instance, eventBusProvider.get());
    // If ttsHelperProvider.get() throws, eventBus has already been assigned on the previous line
    // while ttsHelper stays unset.
    injectTtsHelper(instance, ttsHelperProvider.get());
  }

  public static void injectEventBus(TextToSpeechFrame.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTtsHelper(TextToSpeechFrame.Injected instance,
      TextToSpeechHelper ttsHelper) {
    instance.ttsHelper = ttsHelper;
  }
}
