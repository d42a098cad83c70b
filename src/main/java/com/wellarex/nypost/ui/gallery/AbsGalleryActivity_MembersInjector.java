/*
 * Fills the seven dependency fields of an AbsGalleryActivity, one static method per field; each
 * method only assigns its argument, so none depends on another having run and a caller can inject
 * a subset.
 */
package com.wellarex.nypost.ui.gallery;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class AbsGalleryActivity_MembersInjector implements MembersInjector<AbsGalleryActivity> {
  public static void injectSchedulersProvider(AbsGalleryActivity instance,
      SchedulersProvider schedulersProvider) {
    // Stored as given; no null check is made.
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectBookmarkManager(AbsGalleryActivity instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectImageLoader(AbsGalleryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppConfig(AbsGalleryActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectEventBus(AbsGalleryActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGson(AbsGalleryActivity instance, Gson gson) {
    // The Gson reference is stored, not a copy, so configuration done on that object elsewhere
    // carries over to the activity.
    instance.gson = gson;
  }

  public static void injectTypefaceUtil(AbsGalleryActivity instance, TypefaceUtil typefaceUtil) {
    // Listed last here, but the order of these methods has no effect since each writes a distinct
    // field.
    instance.typefaceUtil = typefaceUtil;
  }
}
