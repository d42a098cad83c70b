/*
 * Validates a TimelineFrameParams.TimelineData instance only by its runtime type, because both
 * steps that follow the cast have empty bodies.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate TimelineData class.
 */
public final class TimelineData_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof TimelineFrameParams.TimelineData)) throw new IllegalArgumentException("expected verifiableObj as instance of TimelineFrameParams.TimelineData");
    TimelineFrameParams.TimelineData object = (TimelineFrameParams.TimelineData) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(TimelineFrameParams.TimelineData object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  /**
   * No validator is looked up here, so a map without a ColorString entry, or even a null map,
   * passes once the type check succeeds.
   */
  private static void verifyAnnotatedMembers(TimelineFrameParams.TimelineData object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }
}
