/*
 * Writes a SearchManager and a UiModeHelper straight into the matching fields of a
 * SearchFrame.Injected instance. Each static setter handles one field, and neither checks the
 * value it is given.
 */
package com.wellarex.nypost.frames.searchframe;

import com.news.screens.util.styles.UiModeHelper;
import com.wellarex.nypost.ui.search.SearchManager;

import dagger.MembersInjector;

public abstract class SearchFrame_Injected_MembersInjector implements MembersInjector<SearchFrame.Injected> {
  public static void injectSearchManager(SearchFrame.Injected instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  public static void injectUiModeHelper(SearchFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
