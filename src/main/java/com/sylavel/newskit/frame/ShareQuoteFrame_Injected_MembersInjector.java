/*
 * Assigns the BitmapSaver field of ShareQuoteFrame.Injected from a Provider. injectMembers asks
 * the provider once per instance and writes the result through injectBitmapSaver, which can also
 * be called directly with a ready BitmapSaver.
 */
package com.sylavel.newskit.frame;

import com.news.screens.util.bitmaps.BitmapSaver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareQuoteFrame_Injected_MembersInjector implements MembersInjector<ShareQuoteFrame.Injected> {
  private final Provider<BitmapSaver> bitmapSaverProvider;

  public ShareQuoteFrame_Injected_MembersInjector(Provider<BitmapSaver> bitmapSaverProvider) {
    this.bitmapSaverProvider = bitmapSaverProvider;
  }

  public static MembersInjector<ShareQuoteFrame.Injected> create(
      Provider<BitmapSaver> bitmapSaverProvider) {
    return new ShareQuoteFrame_Injected_MembersInjector(bitmapSaverProvider);
  }

  @Override
  public void injectMembers(ShareQuoteFrame.Injected instance) {
    injectBitmapSaver(instance, bitmapSaverProvider.get());
  }

  public static void injectBitmapSaver(ShareQuoteFrame.Injected instance, BitmapSaver bitmapSaver) {
    instance.bitmapSaver = bitmapSaver;
  }
}
