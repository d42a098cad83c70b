/*
 * Validates a RundownParams instance in two ordered steps after a type check: first its style
 * getter is invoked, and then its background color is passed to the validator that the supplied
 * map holds under ColorString.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate RundownParams class.
 */
public final class RundownParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof RundownParams)) throw new IllegalArgumentException("expected verifiableObj as instance of RundownParams");
    RundownParams object = (RundownParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(RundownParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    // The style value is read and discarded, so only the getter call matters; if it throws, verify
    // stops before the color check runs.
    object.getStyle();
  }

  private static void verifyAnnotatedMembers(RundownParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
