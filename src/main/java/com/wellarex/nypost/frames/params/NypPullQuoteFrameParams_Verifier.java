/*
 * Validates a NypPullQuoteFrameParams object. verify checks the Verifiable's type, runs the
 * lateinit step, which is empty for this type, and then runs the annotated-member step. The
 * annotated-member step takes the ColorString validator from the supplied map and runs it on the
 * background color. Problems surface only as exceptions.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NypPullQuoteFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // A null argument is rejected here as well, because instanceof returns false for null.
    if (!(verifiableObj instanceof NypPullQuoteFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NypPullQuoteFrameParams");
    }
    NypPullQuoteFrameParams obj = (NypPullQuoteFrameParams)verifiableObj;

    // Keeps the fixed order of lateinit step then annotation step.
    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NypPullQuoteFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // The unchecked cast relies on whoever fills the map storing a String validator under
    // ColorString.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Whatever the validator throws leaves verify unchanged.
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * Nothing to verify in the lateinit step for this type.
   */
  private static void verifyLateinitFields(NypPullQuoteFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
