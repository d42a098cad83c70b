/*
 * Confirms a Theme and reads its barStyles; that is the only member touched, and the validator map
 * is not consulted.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Theme}.
 */
public final class Theme_Verifier {
  private static final void verifyLateinitFields(Theme verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // barStyles is fetched as one value; its contents are not examined.
    Object barStyles = verifiableObj.getBarStyles();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Theme verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Subtypes of Theme pass this test; null does not.
    if (!(verifiableObj instanceof Theme)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Theme");
    }
    Theme castedVerifiableObj = (Theme) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
