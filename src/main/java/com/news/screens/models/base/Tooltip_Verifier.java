/*
 * Checks a Tooltip and reads its identifier and its text; the validator map is not looked up.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Tooltip}.
 */
public final class Tooltip_Verifier {
  private static final void verifyLateinitFields(Tooltip verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // identifier is read before text; if the identifier getter throws, text is not read.
    Object identifier = verifiableObj.getIdentifier();
    Object text = verifiableObj.getText();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Tooltip verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null and other types are rejected with IllegalArgumentException before the cast.
    if (!(verifiableObj instanceof Tooltip)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Tooltip");
    }
    Tooltip castedVerifiableObj = (Tooltip) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
