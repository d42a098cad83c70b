/*
 * Gives a DeleteAccountPreference its BlaizeServiceImpl through Dagger's MembersInjector contract:
 * create stores the provider, and injectMembers fetches one service from it and assigns it through
 * the static injectBlaizeServiceImpl.
 */
package com.wellarex.nypost.comments.ui.settings;

import com.wellarex.nypost.comments.api.BlaizeServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeleteAccountPreference_MembersInjector implements MembersInjector<DeleteAccountPreference> {
  private final Provider<BlaizeServiceImpl> blaizeServiceImplProvider;

  public DeleteAccountPreference_MembersInjector(
      Provider<BlaizeServiceImpl> blaizeServiceImplProvider) {
    this.blaizeServiceImplProvider = blaizeServiceImplProvider;
  }

  public static MembersInjector<DeleteAccountPreference> create(
      Provider<BlaizeServiceImpl> blaizeServiceImplProvider) {
    return new DeleteAccountPreference_MembersInjector(blaizeServiceImplProvider);
  }

  @Override
  public void injectMembers(DeleteAccountPreference instance) {
    injectBlaizeServiceImpl(instance, blaizeServiceImplProvider.get());
  }

  public static void injectBlaizeServiceImpl(DeleteAccountPreference instance,
      BlaizeServiceImpl blaizeServiceImpl) {
    // A direct assignment with no null check, so whatever the provider returns, null included,
    // ends up in the field.
    instance.blaizeServiceImpl = blaizeServiceImpl;
  }
}
