/*
 * A static setter stores an AdvertisementManager in a PreConversationFragment's field, replacing
 * any earlier value, before the fragment uses it.
 */
package landaZo.core.presentation.flow.preconversation;

import dagger.MembersInjector;

import landaZo.core.presentation.flow.ads.AdvertisementManager;

public abstract class PreConversationFragment_MembersInjector implements MembersInjector<PreConversationFragment> {
  public static void setAdvertisementManager(PreConversationFragment instance,
      AdvertisementManager advertisementManager) {
    instance.advertisementManager = advertisementManager;
  }
}
