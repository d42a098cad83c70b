/*
 * Checks that a Verifiable is a Filter and reads its key and its value through the getters, with
 * no validator lookup.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Filter}.
 */
public final class Filter_Verifier {
  private static final void verifyLateinitFields(Filter verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Both reads happen whatever the other returns; only an exception from getKey keeps getValue
    // from running.
    Object key = verifiableObj.getKey();
    Object value = verifiableObj.getValue();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Filter verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Rejects null too, since instanceof is false for null.
    if (!(verifiableObj instanceof Filter)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Filter");
    }
    Filter castedVerifiableObj = (Filter) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
