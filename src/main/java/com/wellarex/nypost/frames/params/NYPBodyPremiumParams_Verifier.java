/*
 * Checks an NYPBodyPremiumParams object that arrives as a Verifiable. verify rejects any other
 * type, runs the lateinit check (empty for this type), then passes the background color to the
 * validator stored under the ColorString key. verify returns nothing, so every failure reaches the
 * caller as an exception.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPBodyPremiumParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // A null argument also fails this instanceof test, so it gets the same
    // IllegalArgumentException as a wrong type.
    if (!(verifiableObj instanceof NYPBodyPremiumParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPBodyPremiumParams");
    }
    NYPBodyPremiumParams obj = (NYPBodyPremiumParams)verifiableObj;

    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPBodyPremiumParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // The map is keyed by annotation class, so the ColorString entry must hold a validator that
    // accepts a String; the unchecked cast cannot check this at run time.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * This method checks no field for this type, so the call from verify has no effect.
   */
  private static void verifyLateinitFields(NYPBodyPremiumParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
