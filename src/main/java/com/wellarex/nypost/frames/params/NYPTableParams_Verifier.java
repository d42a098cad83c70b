/*
 * Checks an NYPTableParams object in a fixed sequence: a type check, a lateinit step that does
 * nothing for this type, and a color check. The color check validates the background color with
 * the validator the caller registered for the ColorString annotation. It returns nothing; each
 * failure is thrown.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPTableParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Because instanceof is false for null, a null argument is rejected here too.
    if (!(verifiableObj instanceof NYPTableParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPTableParams");
    }
    NYPTableParams obj = (NYPTableParams)verifiableObj;

    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPTableParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Missing ColorString entry and an entry mapped to null are handled the same way, by the throw
    // below.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * Empty for this type, so verify's lateinit call has no effect.
   */
  private static void verifyLateinitFields(NYPTableParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
