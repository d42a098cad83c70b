/*
 * Offers a static helper that runs the view-model factory builder on a given module instance and
 * rejects a null result.
 */
package com.wellarex.nypost.di.module;

import com.google.gson.Gson;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.repositories.AppRepository;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.firebaseConfig.NYPFirebaseRemoteConfig;
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module instance is passed in explicitly because the builder is an instance method, not a
 * static one.
 */
public abstract class ViewModelProviderModule_GetNYPViewModelFactoryFactory implements Factory<NYPViewModelFactory> {
  public static NYPViewModelFactory getNYPViewModelFactory(ViewModelProviderModule instance,
      AppRepository appRepository, NKAppConfig appConfig, NetworkReceiver networkReceiver,
      NYPFirebaseRemoteConfig remoteConfig, Gson gson) {
    // Arguments go through unchanged, and a null factory throws a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.getNYPViewModelFactory(appRepository, appConfig, networkReceiver, remoteConfig, gson));
  
  }
}
