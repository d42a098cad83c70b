/*
 * Gives a NoInternetConnectionTV its TypefaceUtil by assigning the typefaceUtil field in a static
 * Dagger member-injection method.
 */
package com.wellarex.nypost.ui;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class NoInternetConnectionTV_MembersInjector implements MembersInjector<NoInternetConnectionTV> {
  public static void injectTypefaceUtil(NoInternetConnectionTV instance,
      TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
