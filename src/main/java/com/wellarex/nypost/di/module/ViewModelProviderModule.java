/*
 * Builds the app's view-model factory from the repository, app config, network receiver and
 * remote-config wrapper.
 */
package com.wellarex.nypost.di.module;

import com.google.gson.Gson;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.repositories.AppRepository;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.firebaseConfig.NYPFirebaseRemoteConfig;
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;

/**
 * Unlike FlavorSpecificModule, it is concrete and its builder is an instance method, so a caller
 * must hold an object of this class.
 */
public class ViewModelProviderModule {

    NYPViewModelFactory getNYPViewModelFactory(AppRepository appRepository,
                                               NKAppConfig appConfig,
                                               NetworkReceiver networkReceiver,
                                               NYPFirebaseRemoteConfig remoteConfig,
                                               Gson gson) {
        // Each call returns a new factory, and the four arguments are passed in the same order as
        // the parameters.
        return new NYPViewModelFactory(appRepository, appConfig, networkReceiver, remoteConfig);
    }
}
