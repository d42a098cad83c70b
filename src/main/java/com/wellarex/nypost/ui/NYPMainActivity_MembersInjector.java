/*
 * Supplies the dependencies of NYPMainActivity by writing each one straight into a field of the
 * activity. Each static method sets exactly one field and does no checks, so a null argument is
 * stored as given. The methods share no state and do not depend on each other, so they can be
 * called in any order. The activity sees these values only after the methods have run.
 */
package com.wellarex.nypost.ui;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.updater.UpdateManager;

import dagger.MembersInjector;

public abstract class NYPMainActivity_MembersInjector implements MembersInjector<NYPMainActivity> {
  /**
   * Replaces any earlier value of viewModelFactory without reading it.
   */
  public static void injectViewModelFactory(NYPMainActivity instance,
      NYPViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfig(NYPMainActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectEventBus(NYPMainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectIntentHelper(NYPMainActivity instance, NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectUpdateManager(NYPMainActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
