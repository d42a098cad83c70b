/*
 * Injects an InterstitialTrigger into a PhotosGalleryActivity with a single field assignment; the
 * argument is stored as given, including null.
 */
package com.wellarex.nypost.ui.gallery;

import com.sylavel.newskit.ui.article.InterstitialTrigger;

import dagger.MembersInjector;

public abstract class PhotosGalleryActivity_MembersInjector implements MembersInjector<PhotosGalleryActivity> {
  public static void injectInterstitialTrigger(PhotosGalleryActivity instance,
      InterstitialTrigger interstitialTrigger) {
    instance.interstitialTrigger = interstitialTrigger;
  }
}
