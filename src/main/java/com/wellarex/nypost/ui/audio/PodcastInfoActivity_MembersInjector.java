/*
 * Gives a PodcastInfoActivity its TypefaceUtil by assigning the typefaceUtil field in a static
 * Dagger method.
 */
package com.wellarex.nypost.ui.audio;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class PodcastInfoActivity_MembersInjector implements MembersInjector<PodcastInfoActivity> {
  public static void injectTypefaceUtil(PodcastInfoActivity instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
