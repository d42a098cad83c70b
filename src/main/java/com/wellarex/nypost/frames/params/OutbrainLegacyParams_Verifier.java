/*
 * Verifies an OutbrainLegacyParams object. verify first confirms the Verifiable is this type, then
 * runs the lateinit step, which checks nothing here, and then the annotated-member step. That last
 * step applies the ColorString validator from the caller's map to the background color. Success
 * returns quietly; every failure is an exception.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class OutbrainLegacyParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Also catches null, since instanceof is false for it.
    if (!(verifiableObj instanceof OutbrainLegacyParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of OutbrainLegacyParams");
    }
    OutbrainLegacyParams obj = (OutbrainLegacyParams)verifiableObj;

    // Runs before the color check, matching the order used for every params type here.
    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(OutbrainLegacyParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Map entry for ColorString.class must exist and accept a String.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The validator decides what counts as a valid color; this method only supplies the value.
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * Left empty because this type has no field checked in the lateinit step.
   */
  private static void verifyLateinitFields(OutbrainLegacyParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
