/*
 * Supplies an OkHttp Interceptor built by NYPAbstractModule.provideNYPInterceptor from the
 * Application, which is resolved only when get() is called.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class NYPAbstractModule_ProvideNYPInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Application> applicationProvider;

  public NYPAbstractModule_ProvideNYPInterceptorFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Interceptor get() {
    return provideNYPInterceptor(applicationProvider.get());
  }

  public static NYPAbstractModule_ProvideNYPInterceptorFactory create(Provider<Application> applicationProvider) {
    return new NYPAbstractModule_ProvideNYPInterceptorFactory(applicationProvider);
  }

  public static Interceptor provideNYPInterceptor(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interceptor fails here rather than later inside the HTTP client.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideNYPInterceptor(application));
  }
}
