/*
 * Checks a decoded FrameLayout by confirming its type and reading its id. No validator from the
 * map is used, because the annotated-member step has an empty body for this type.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FrameLayout}.
 */
public final class FrameLayout_Verifier {
  private static final void verifyLateinitFields(FrameLayout verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The getter is called only to run it. If it throws, verify ends with that exception.
    Object id = verifiableObj.getId();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(FrameLayout verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof FrameLayout)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameLayout");
    }
    FrameLayout castedVerifiableObj = (FrameLayout) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
