/*
 * Confirms a Navigation and reads its type; no annotated members are checked and the validator map
 * is not looked up.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Navigation}.
 */
public final class Navigation_Verifier {
  private static final void verifyLateinitFields(Navigation verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The type value is only fetched; nothing checks which type it is.
    Object type = verifiableObj.getType();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Navigation verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Applies to Navigation and any subtype; null is rejected.
    if (!(verifiableObj instanceof Navigation)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Navigation");
    }
    Navigation castedVerifiableObj = (Navigation) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
