/*
 * Checks a DividerFrameParams in two steps: verify confirms the runtime type and casts, then
 * verifyAnnotatedMembers looks up the validator registered under ColorString and passes it the
 * object's colour.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed DividerFrameParams: the ColorString colours color.
 */
public final class DividerFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // null fails instanceof, so it is rejected before any cast is tried.
    if (!(verifiableObj instanceof DividerFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "DividerFrameParams");
    } else {
      DividerFrameParams verifiable = (DividerFrameParams) verifiableObj;
      verifyAnnotatedMembers(verifiable, validators);
    }
  }

  private static final void verifyAnnotatedMembers(DividerFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    FieldValidator validator = validators.get(ColorString.class);
    // The caller's map must hold a ColorString entry: with an empty map this throws
    // RuntimeException even when the colour itself would pass.
    if (validator == null) {
      throw new RuntimeException(
          "no validator provided for " + "com.news.screens.repository.typeadapter.annotations"
              + ".ColorString");
    } else {
      // Only the value is forwarded; whether it is accepted, and what a null colour does, is up to
      // the supplied validator.
      validator.validate(verifiableObj.getColor());
    }
  }
}
