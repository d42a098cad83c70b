/*
 * Gives an AccountMainFragment its NYPViewModelFactory by assigning the argument to the
 * viewModelFactory field; nothing is validated and any prior reference is overwritten.
 */
package com.wellarex.nypost.ui.redesing.fragments.settings.account;

import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;

import dagger.MembersInjector;

public abstract class AccountMainFragment_MembersInjector implements MembersInjector<AccountMainFragment> {
  public static void injectViewModelFactory(AccountMainFragment instance,
      NYPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
