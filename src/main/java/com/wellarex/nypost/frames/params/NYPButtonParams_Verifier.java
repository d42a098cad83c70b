/*
 * Verifies an NYPButtonParams object in two steps, which verify runs in order. The lateinit step
 * does nothing for this type. The annotation step validates the background color with the
 * validator found under the ColorString key of the shared map. A wrong input type, a missing
 * validator or a rejected color each stops the check with an exception.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPButtonParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // The cast on the next line can only run because this guard has already ruled out other
    // Verifiable types.
    if (!(verifiableObj instanceof NYPButtonParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPButtonParams");
    }
    NYPButtonParams obj = (NYPButtonParams)verifiableObj;

    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPButtonParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // The map is read but never changed, so one map can serve every verifier that gets it.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * No lateinit field is read here for this type.
   */
  private static void verifyLateinitFields(NYPButtonParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
