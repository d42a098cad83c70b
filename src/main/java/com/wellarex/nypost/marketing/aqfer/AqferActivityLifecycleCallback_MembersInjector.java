/*
 * Hands an existing AqferActivityLifecycleCallback its AqferClient by writing the field directly,
 * so that field must stay visible within this package.
 */
package com.wellarex.nypost.marketing.aqfer;

import dagger.MembersInjector;

public abstract class AqferActivityLifecycleCallback_MembersInjector implements MembersInjector<AqferActivityLifecycleCallback> {
  public static void injectAqferClient(AqferActivityLifecycleCallback instance,
      AqferClient aqferClient) {
    instance.aqferClient = aqferClient;
  }
}
