/*
 * Checks a decoded ContainerLayout by confirming its type and reading its margins. No validator is
 * taken from the map, because the annotated-member step has an empty body for this type.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link ContainerLayout}.
 */
public final class ContainerLayout_Verifier {
  private static final void verifyLateinitFields(ContainerLayout verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The getter is called only to run it. An exception from it ends verify.
    Object margins = verifiableObj.getMargins();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(ContainerLayout verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any other Verifiable is refused here, before a getter runs, so the cast below cannot fail.
    if (!(verifiableObj instanceof ContainerLayout)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ContainerLayout");
    }
    ContainerLayout castedVerifiableObj = (ContainerLayout) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
