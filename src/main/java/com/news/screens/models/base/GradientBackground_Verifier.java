/*
 * Type-checks a GradientBackground and runs two empty passes, so any non-null GradientBackground
 * passes and the validator map is ignored.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link GradientBackground}.
 */
public final class GradientBackground_Verifier {
  private static final void verifyLateinitFields(GradientBackground verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(GradientBackground verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null or another type throws IllegalArgumentException; this is the only failure path in this
    // class.
    if (!(verifiableObj instanceof GradientBackground)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of GradientBackground");
    }
    GradientBackground castedVerifiableObj = (GradientBackground) verifiableObj;
    // Both calls return immediately for this type.
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
