/*
 * Validates an NYPHoroscopeFrameParams object given as a Verifiable. After a type check, verify
 * calls the lateinit step, which is empty, and then the annotated-member step. That step requires
 * a validator under the ColorString key and feeds it the background color. Every outcome other
 * than success is an exception.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPHoroscopeFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Rejects any Verifiable of another type, and null as well, before the cast below.
    if (!(verifiableObj instanceof NYPHoroscopeFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPHoroscopeFrameParams");
    }
    NYPHoroscopeFrameParams obj = (NYPHoroscopeFrameParams)verifiableObj;

    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPHoroscopeFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Looked up fresh on each call, so replacing the map entry between calls changes which
    // validator is used.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The color goes in unchanged from its getter; whether it is accepted depends only on the
    // registered validator.
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  private static void verifyLateinitFields(NYPHoroscopeFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
