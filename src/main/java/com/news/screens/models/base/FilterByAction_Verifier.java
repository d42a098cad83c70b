/*
 * Confirms the object is a FilterByAction, then reads its identifier and its filter; there are no
 * annotated members, so the validator map is never read.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FilterByAction}.
 */
public final class FilterByAction_Verifier {
  private static final void verifyLateinitFields(FilterByAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // identifier is read before filter; a throwing getter ends verification before the annotation
    // pass.
    Object identifier = verifiableObj.getIdentifier();
    Object filter = verifiableObj.getFilter();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(FilterByAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null and unrelated types are rejected here, before any getter runs.
    if (!(verifiableObj instanceof FilterByAction)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FilterByAction");
    }
    FilterByAction castedVerifiableObj = (FilterByAction) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
