/*
 * Fills the four dependencies of SetHostActivity, including a SharedPreferences instance and host
 * and brand helpers. Each static method assigns one field directly. No method reads or validates
 * its argument, and none depends on another, so call order does not matter.
 */
package com.wellarex.nypost.ui;

import android.content.SharedPreferences;

import com.news.screens.repository.persistence.PersistenceManager;
import com.wellarex.nypost.utils.BrandConfiguration;
import com.wellarex.nypost.utils.host.NYPHostUtils;

import dagger.MembersInjector;

public abstract class SetHostActivity_MembersInjector implements MembersInjector<SetHostActivity> {
  public static void injectPersistenceManager(SetHostActivity instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  /**
   * Replaces any earlier value of prefs without reading it.
   */
  public static void injectPrefs(SetHostActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectHostUtils(SetHostActivity instance, NYPHostUtils hostUtils) {
    instance.hostUtils = hostUtils;
  }

  public static void injectBrandConfiguration(SetHostActivity instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
