/*
 * Dagger field injection for OutbrainFrame: each static method writes one provided dependency, the
 * TypefaceUtil or the TypefaceCache, directly into the matching field of the frame.
 */
package com.wellarex.nypost.frames.outbrain;

import com.news.screens.util.TypefaceCache;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class OutbrainFrame_MembersInjector implements MembersInjector<OutbrainFrame> {
  public static void injectTypefaceUtil(OutbrainFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectTypefaceCache(OutbrainFrame instance, TypefaceCache typefaceCache) {
    instance.typefaceCache = typefaceCache;
  }
}
