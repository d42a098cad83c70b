/*
 * Static setters that each write one injected dependency straight into the matching field of a
 * WebViewActivity. The dependencies are the web view client, the web chrome client, the event bus,
 * the version checker and the UI mode helper. Call order doesn't matter, since each setter touches
 * only its own field.
 */
package com.news.screens.ui.web;

import com.news.screens.events.EventBus;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;

public abstract class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  public static void injectSKWebViewClient(WebViewActivity instance, SKWebViewClient sKWebViewClient) {
    instance.sKWebViewClient = sKWebViewClient;
  }

  public static void injectSkWebChromeClient(WebViewActivity instance, SKWebChromeClient skWebChromeClient) {
    instance.skWebChromeClient = skWebChromeClient;
  }

  public static void injectEventBus(WebViewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }


  public static void injectVersionChecker(WebViewActivity instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectUiModeHelper(WebViewActivity instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
