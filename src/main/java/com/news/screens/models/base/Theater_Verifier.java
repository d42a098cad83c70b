/*
 * Verifies a Theater by reading its id and its type through their getters after a type check; no
 * validator lookup occurs.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Theater}.
 */
public final class Theater_Verifier {
  private static final void verifyLateinitFields(Theater verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The order is id then type; only a thrown exception, not a null or unexpected value, stops
    // verification here.
    Object id = verifiableObj.getId();
    Object type = verifiableObj.getType();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Theater verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Rejects null and non-Theater objects before the cast.
    if (!(verifiableObj instanceof Theater)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Theater");
    }
    Theater castedVerifiableObj = (Theater) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
