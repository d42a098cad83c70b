/*
 * Validates a TimestampBodyFrameParams instance in two ordered steps after a type check: its body
 * getter is invoked first, and then the background color is passed to the validator that the
 * supplied map holds under ColorString.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate TimestampBodyFrameParams class.
 */
public final class TimestampBodyFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof TimestampBodyFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of TimestampBodyFrameParams");
    TimestampBodyFrameParams object = (TimestampBodyFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(TimestampBodyFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    // The body value is discarded; the getter is called for its effect alone, and an exception
    // from it ends verify before the color validator is even looked up.
    object.getBody();
  }

  private static void verifyAnnotatedMembers(TimestampBodyFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
