/*
 * Checks an NYPImageFrameParams object. verify first narrows the Verifiable to this type, then
 * calls the lateinit step (nothing to do here), then validates the background color with the
 * ColorString validator taken from the supplied map. The method returns normally only if every
 * step passes.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPImageFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // null fails this test too, so it is reported as the wrong type, not as a
    // NullPointerException.
    if (!(verifiableObj instanceof NYPImageFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPImageFrameParams");
    }
    NYPImageFrameParams obj = (NYPImageFrameParams)verifiableObj;

    // Both steps share the same object and map; the lateinit step must come first in verify's
    // fixed order.
    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPImageFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Requires an entry keyed by ColorString.class itself; a validator stored under any other key
    // is not found.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * Empty body: this type has nothing checked in the lateinit step.
   */
  private static void verifyLateinitFields(NYPImageFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
