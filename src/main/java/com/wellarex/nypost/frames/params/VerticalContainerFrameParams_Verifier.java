/*
 * Validates a VerticalContainerFrameParams instance: verify rejects other Verifiable types, runs a
 * lateinit step with an empty body, and then hands the background color to the validator stored
 * under ColorString in the supplied map.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate VerticalContainerFrameParams class.
 */
public final class VerticalContainerFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof VerticalContainerFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of VerticalContainerFrameParams");
    VerticalContainerFrameParams object = (VerticalContainerFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(VerticalContainerFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(VerticalContainerFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    // The map is typed with a wildcard, so the value comes back as a plain FieldValidator, and the
    // ColorString key decides which validator is used rather than the field's own type.
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
