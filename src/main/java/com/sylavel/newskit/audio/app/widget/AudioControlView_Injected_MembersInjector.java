/*
 * Sets the single text style helper field of an AudioControlView.Injected object from a stored
 * Provider.
 */
package com.sylavel.newskit.audio.app.widget;

import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioControlView_Injected_MembersInjector implements MembersInjector<AudioControlView.Injected> {
  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public AudioControlView_Injected_MembersInjector(
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  public static MembersInjector<AudioControlView.Injected> create(
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new AudioControlView_Injected_MembersInjector(textStyleHelperProvider);
  }

  // Asks the provider for a value on every call, so each injected instance triggers one get. The
  // static setter below can set the field without an injector and stores null unchanged.
  @Override
  public void injectMembers(AudioControlView.Injected instance) {
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
  }

  public static void injectTextStyleHelper(AudioControlView.Injected instance,
      TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }
}
