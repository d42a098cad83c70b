/*
 * A Dagger factory that builds a PdfInterceptor from an Application. get() asks the provider for
 * the Application on each call and returns a new PdfInterceptor each time. newInstance takes the
 * Application directly, for callers that already hold one.
 */
package com.wellarex.nypost.utils;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PdfInterceptor_Factory implements Factory<PdfInterceptor> {
  private final Provider<Application> applicationProvider;

  public PdfInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static PdfInterceptor_Factory create(Provider<Application> applicationProvider) {
    return new PdfInterceptor_Factory(applicationProvider);
  }

  public static PdfInterceptor newInstance(Application application) {
    return new PdfInterceptor(application);
  }
}
