/*
 * Checks a decoded ScreenQuery by confirming its type and reading its screen id. Nothing is taken
 * from the validator map, because the annotated-member step has an empty body for this type.
 */
package com.news.screens.repository.network.query;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link ScreenQuery}.
 */
public final class ScreenQuery_Verifier {
  private static final void verifyLateinitFields(ScreenQuery verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The getter is called only to run it. If it throws, verify ends with that exception before
    // the empty member step.
    Object screenId = verifiableObj.getScreenId();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(ScreenQuery verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof ScreenQuery)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ScreenQuery");
    }
    ScreenQuery castedVerifiableObj = (ScreenQuery) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
