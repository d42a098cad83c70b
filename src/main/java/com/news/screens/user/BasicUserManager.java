/*
 * Implements UserManager with a single fixed user. Preferences come from a private
 * SharedPreferences file named after a constant user id, and the access level is always 1.
 */
package com.news.screens.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.news.screens.paywall.PaywallManager;

import io.reactivex.Single;

public class BasicUserManager implements UserManager {

  private final Application application;
  private final PaywallManager paywallManager;

  public BasicUserManager(
      Application application,
      PaywallManager paywallManager) {
    this.application = application;
    this.paywallManager = paywallManager;
  }

  @Override
  public SharedPreferences getUserPreferences() {
    // With the fixed id this always opens "default_user.user_preferences", so every caller shares
    // one file.
    return application.getSharedPreferences(getUserId() + ".user_preferences", Context.MODE_PRIVATE);
  }

  @Override
  public Single<Integer> getUserAccessLevel() {
    return Single.just(1);
  }

  private String getUserId() {
    return "default_user";
  }
}
