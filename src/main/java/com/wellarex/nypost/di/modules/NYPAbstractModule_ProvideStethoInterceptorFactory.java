/*
 * Dagger factory with no inputs. get() delegates to provideStethoInterceptor, which calls the
 * module's static method and throws on a null result.
 */
package com.wellarex.nypost.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NYPAbstractModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideStethoInterceptor();
  }

  public static NYPAbstractModule_ProvideStethoInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Interceptor provideStethoInterceptor() {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideStethoInterceptor());
  }

  /**
   * Holder idiom: INSTANCE is built when the holder class is first initialized, and every create()
   * returns that one stateless factory.
   */
  private static abstract class InstanceHolder {
    private static final NYPAbstractModule_ProvideStethoInterceptorFactory INSTANCE = new NYPAbstractModule_ProvideStethoInterceptorFactory();

    static NYPAbstractModule_ProvideStethoInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
