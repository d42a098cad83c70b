/*
 * Gives an NYPCollectionMainFragment its NYPViewModelFactory by assigning the argument to the
 * viewModelFactory field; a later call replaces the earlier reference.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection;

import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;

import dagger.MembersInjector;

public abstract class NYPCollectionMainFragment_MembersInjector implements MembersInjector<NYPCollectionMainFragment> {
  public static void injectViewModelFactory(NYPCollectionMainFragment instance,
      NYPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
