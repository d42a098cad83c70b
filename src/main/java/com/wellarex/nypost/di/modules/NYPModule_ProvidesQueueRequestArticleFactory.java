/*
 * Gives static access to the module's article RequestQueue and rejects null. That module method
 * returns a field, so the same queue comes back for a given module instance.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.frames.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NYPModule_ProvidesQueueRequestArticleFactory implements Factory<RequestQueue> {
  public static RequestQueue providesQueueRequestArticle(NYPModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesQueueRequestArticle());
  }
}
