/*
 * Injects an NYPViewModelFactory into an NYPSearchFragment; the single method assigns the argument
 * to the viewModelFactory field without validation.
 */
package com.wellarex.nypost.ui.redesing.fragments.search;

import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;

import dagger.MembersInjector;

public abstract class NYPSearchFragment_MembersInjector implements MembersInjector<NYPSearchFragment> {
  public static void injectViewModelFactory(NYPSearchFragment instance,
      NYPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
