/*
 * Builds an AqferActivityLifecycleCallback from the Application it is handed. The class is
 * abstract, so callers reach it only through the static newInstance.
 */
package com.wellarex.nypost.marketing.aqfer;

import android.app.Application;

import dagger.internal.Factory;

public abstract class AqferActivityLifecycleCallback_Factory implements Factory<com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback> {
  public static com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback newInstance(
      Application context) {
    return new com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback(context);
  }
}
