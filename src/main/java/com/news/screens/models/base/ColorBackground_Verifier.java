/*
 * Type-checks a ColorBackground and calls two passes that are both empty, so verify either throws
 * IllegalArgumentException or returns with the object untouched.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link ColorBackground}.
 */
public final class ColorBackground_Verifier {
  /**
   * No member is read here for this type.
   */
  private static final void verifyLateinitFields(ColorBackground verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(ColorBackground verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The exception message names ColorBackground, which identifies this verifier when it rejects
    // an object.
    if (!(verifiableObj instanceof ColorBackground)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ColorBackground");
    }
    ColorBackground castedVerifiableObj = (ColorBackground) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
