/*
 * Fills the typefaceUtil field of a TheShoutFrame from a stored Provider. The constructor or
 * create keeps the provider, and each injectMembers call asks it for a value and passes that to
 * the static setter. The setter can also be called on its own when a TypefaceUtil is already at
 * hand.
 */
package com.wellarex.nypost.frames.shout;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TheShoutFrame_MembersInjector implements MembersInjector<TheShoutFrame> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public TheShoutFrame_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  public static MembersInjector<TheShoutFrame> create(Provider<TypefaceUtil> typefaceUtilProvider) {
    return new TheShoutFrame_MembersInjector(typefaceUtilProvider);
  }

  @Override
  public void injectMembers(TheShoutFrame instance) {
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectTypefaceUtil(TheShoutFrame instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
