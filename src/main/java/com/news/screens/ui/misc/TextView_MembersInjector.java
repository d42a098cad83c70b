/*
 * Assigns the app configuration to a TextView's package-private injected field for Dagger member
 * injection.
 */
package com.news.screens.ui.misc;

import com.news.screens.SKAppConfig;

import dagger.MembersInjector;

public abstract class TextView_MembersInjector implements MembersInjector<TextView> {
  public static void injectAppConfig(TextView instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
