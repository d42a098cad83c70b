/*
 * Injects a TypefaceUtil into an NYPGalleryFrame by assigning its typefaceUtil field; a null
 * argument is stored as is.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class NYPGalleryFrame_MembersInjector implements MembersInjector<NYPGalleryFrame> {
  public static void injectTypefaceUtil(NYPGalleryFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
