/*
 * Checks a LinkAddition by reading its type property; no annotated members are checked, so apart
 * from the type test, that read is the only way verify can fail.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link LinkAddition}.
 */
public final class LinkAddition_Verifier {
  private static final void verifyLateinitFields(LinkAddition verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any exception from the getter, such as Kotlin's for an unset lateinit property, propagates
    // out of verify.
    Object type = verifiableObj.getType();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(LinkAddition verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The static verify accepts any Verifiable, so the concrete type is tested first.
    if (!(verifiableObj instanceof LinkAddition)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of LinkAddition");
    }
    LinkAddition castedVerifiableObj = (LinkAddition) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
