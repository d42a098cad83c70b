/*
 * Assigns an ImageLoader to a NYPBottomNavigationView through a static Dagger member-injection
 * helper that writes the field directly.
 */
package com.wellarex.nypost.ui;

import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

public abstract class NYPBottomNavigationView_MembersInjector implements MembersInjector<NYPBottomNavigationView> {
  public static void injectImageLoader(NYPBottomNavigationView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
