/*
 * Exposes a single static helper that asks a given NYPModule for a Calendar and throws if it gets
 * null. The class is abstract, so callers use the static method rather than an instance.
 */
package com.wellarex.nypost.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public abstract class NYPModule_ProvideCalendarFactory implements Factory<Calendar> {
  public static Calendar provideCalendar(NYPModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendar());
  }
}
