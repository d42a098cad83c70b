/*
 * Validates a SlideshowFrameParams instance: after a type check and cast, verify runs an empty
 * lateinit step and then passes the background color to the validator that the supplied map holds
 * for the ColorString annotation.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate SlideshowFrameParams class.
 */
public final class SlideshowFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof SlideshowFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of SlideshowFrameParams");
    SlideshowFrameParams object = (SlideshowFrameParams) verifiableObj;
    // Both steps share the same map and object; the lateinit step comes first, so any future check
    // added there would run before the color is validated.
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(SlideshowFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(SlideshowFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
