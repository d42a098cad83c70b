/*
 * Type-checks a Verifiable as a Background, then runs two passes that read no members and consult
 * no validator, so for this type the only possible failure is the instanceof check.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Background}.
 */
public final class Background_Verifier {
  private static final void verifyLateinitFields(Background verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Background verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  /**
   * validatorMap is passed to both passes but neither touches it, so a null or empty map is
   * accepted.
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any subtype of Background passes this test as well, since instanceof accepts subtypes.
    if (!(verifiableObj instanceof Background)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Background");
    }
    Background castedVerifiableObj = (Background) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
