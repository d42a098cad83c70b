/*
 * Validates a TimelineFrameParams instance: verify checks the runtime type, runs an empty lateinit
 * step, and then applies the ColorString validator from the supplied map to the background color.
 * The nested TimelineData is not checked by this class.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate TimelineFrameParams class.
 */
public final class TimelineFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    // The check matches the outer TimelineFrameParams only; passing a TimelineData here throws
    // IllegalArgumentException.
    if (!(verifiableObj instanceof TimelineFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of TimelineFrameParams");
    TimelineFrameParams object = (TimelineFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(TimelineFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(TimelineFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
