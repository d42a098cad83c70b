/*
 * Fills the five dependency fields of an NYPSectionsContainerFragment, with one static method per
 * field; each only assigns its argument, so the methods can run in any order and none checks for
 * null.
 */
package com.wellarex.nypost.ui.redesing.fragments.sections;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class NYPSectionsContainerFragment_MembersInjector implements MembersInjector<NYPSectionsContainerFragment> {
  public static void injectViewModelFactory(NYPSectionsContainerFragment instance,
      NYPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the reference itself, so the fragment sees the same NKAppConfig object as the caller.
   */
  public static void injectAppConfig(NYPSectionsContainerFragment instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectEventBus(NYPSectionsContainerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTypefaceUtil(NYPSectionsContainerFragment instance,
      TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectFirebaseRemoteConfig(NYPSectionsContainerFragment instance,
      NewskitFirebaseRemoteConfig firebaseRemoteConfig) {
    // The target field is named firebaseRemoteConfig here, unlike the remoteConfig field set on
    // InlineGalleryActivity, so code touching both must use the right name.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
