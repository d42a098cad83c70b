/*
 * A static setter stores an AdvertisementManager in a ConversationFragment's field, replacing any
 * earlier value, before the fragment uses it.
 */
package landaZo.core.presentation.flow.conversation.fragments;

import dagger.MembersInjector;

import landaZo.core.presentation.flow.ads.AdvertisementManager;

public abstract class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  public static void setAdvertisementManager(ConversationFragment instance,
      AdvertisementManager advertisementManager) {
    instance.advertisementManager = advertisementManager;
  }
}
