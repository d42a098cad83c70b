/*
 * Injects a NewskitFirebaseRemoteConfig into an InlineGalleryActivity by assigning it to the
 * activity's remoteConfig field, replacing any earlier value.
 */
package com.wellarex.nypost.ui.gallery;

import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;

import dagger.MembersInjector;

public abstract class InlineGalleryActivity_MembersInjector implements MembersInjector<InlineGalleryActivity> {
  public static void injectRemoteConfig(InlineGalleryActivity instance,
      NewskitFirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
