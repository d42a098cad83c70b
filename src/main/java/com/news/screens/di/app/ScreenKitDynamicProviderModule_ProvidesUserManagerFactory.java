/*
 * Supplies a UserManager to Dagger by asking a ScreenKitDynamicProviderModule. get() and the
 * static providesUserManager both end in the same null-checked module call.
 */
package com.news.screens.di.app;

import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesUserManagerFactory implements Factory<UserManager> {
  /**
   * Set once in the constructor. This is the only source of UserManager values.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    // Each call goes to the module again, because this class stores nothing.
    return providesUserManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesUserManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(module);
  }

  public static UserManager providesUserManager(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesUserManager());
  }
}
