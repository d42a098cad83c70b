/*
 * Confirms a Verifiable is an Action and reads its identifier; the validator map is handed through
 * but never looked up for this type, so even a null map passes.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Action}.
 */
public final class Action_Verifier {
  private static final void verifyLateinitFields(Action verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The value is only fetched, not compared, so any rejection here can only come from the getter
    // itself.
    Object identifier = verifiableObj.getIdentifier();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Action verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Action)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Action");
    }
    Action castedVerifiableObj = (Action) verifiableObj;
    // Member reads run before the annotation pass; with no annotated members the second call
    // returns at once.
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
