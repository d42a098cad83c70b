/*
 * Injects the text scale and the color style helper into a TagsFlexLayout through two static
 * setters that write the arguments directly into its fields, storing a null as given and
 * overwriting earlier values.
 */
package com.wellarex.nypost.frames.customView;

import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

public abstract class TagsFlexLayout_MembersInjector implements MembersInjector<TagsFlexLayout> {
  public static void injectTextScale(TagsFlexLayout instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectColorStyleHelper(TagsFlexLayout instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
