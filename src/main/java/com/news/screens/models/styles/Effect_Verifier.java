/*
 * Checks a decoded Effect by confirming its type and reading its type property. The map's
 * validators go unused, because the annotated-member step has an empty body for this class.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Effect}.
 */
public final class Effect_Verifier {
  private static final void verifyLateinitFields(Effect verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The getter is called only to run it. If it throws, that exception leaves verify.
    Object type = verifiableObj.getType();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Effect verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Effect)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Effect");
    }
    Effect castedVerifiableObj = (Effect) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
