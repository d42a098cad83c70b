/*
 * Checks a decoded Height by confirming its type and reading its unit. Nothing is taken from the
 * validator map, because the annotated-member step has an empty body for this type.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Height}.
 */
public final class Height_Verifier {
  private static final void verifyLateinitFields(Height verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The getter is called only to run it. An exception from it ends verify.
    Object unit = verifiableObj.getUnit();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Height verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Height)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Height");
    }
    Height castedVerifiableObj = (Height) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
