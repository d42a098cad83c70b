/*
 * Static helpers that set TextScale's text-scale preference and TextStyleHelper fields; both must
 * be set before initView or any subscribe call, since those methods read them.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;

public abstract class TextScale_MembersInjector implements MembersInjector<TextScale> {
  public static void injectTextScale(TextScale instance, Preference<Float> textScale) {
    instance.textScale = textScale;
  }

  public static void injectTextStyleHelper(TextScale instance, TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }
}
