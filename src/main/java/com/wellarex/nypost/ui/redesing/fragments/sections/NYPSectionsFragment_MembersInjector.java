/*
 * Injects an NYPViewModelFactory into an NYPSectionsFragment by direct assignment to its
 * viewModelFactory field; any earlier reference is replaced.
 */
package com.wellarex.nypost.ui.redesing.fragments.sections;

import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;

import dagger.MembersInjector;

public abstract class NYPSectionsFragment_MembersInjector implements MembersInjector<NYPSectionsFragment> {
  public static void injectViewModelFactory(NYPSectionsFragment instance,
      NYPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
