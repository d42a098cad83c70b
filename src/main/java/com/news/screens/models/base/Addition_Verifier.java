/*
 * Casts a Verifiable to Addition after a type check and reads its type through the getter; nothing
 * here consults the validator map.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Addition}.
 */
public final class Addition_Verifier {
  private static final void verifyLateinitFields(Addition verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The returned value, null or not, is not tested here; only an exception from getType stops
    // verification.
    Object type = verifiableObj.getType();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Addition verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Anything that is not an Addition, null included, is rejected before the cast, so the cast
    // below cannot throw ClassCastException.
    if (!(verifiableObj instanceof Addition)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Addition");
    }
    Addition castedVerifiableObj = (Addition) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
