/*
 * Hands an AdManager to NYPStickyAdView by writing it into the view's _adManager field through a
 * static Dagger helper.
 */
package com.wellarex.nypost.ui;

import com.sylavel.newskit.ads.AdManager;

import dagger.MembersInjector;

public abstract class NYPStickyAdView_MembersInjector implements MembersInjector<NYPStickyAdView> {
  public static void inject_adManager(NYPStickyAdView instance, AdManager _adManager) {
    instance._adManager = _adManager;
  }
}
