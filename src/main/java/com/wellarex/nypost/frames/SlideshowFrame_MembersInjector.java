/*
 * Injects a TypefaceUtil into a SlideshowFrame through a single static setter that assigns the
 * typefaceUtil field.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class SlideshowFrame_MembersInjector implements MembersInjector<SlideshowFrame> {
  public static void injectTypefaceUtil(SlideshowFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
