/*
 * Type-checks a NavigationAction and reads its identifier, the only member this verifier touches;
 * the validator map is never looked up.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link NavigationAction}.
 */
public final class NavigationAction_Verifier {
  private static final void verifyLateinitFields(NavigationAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // This is the same identifier read that Action_Verifier performs for Action.
    Object identifier = verifiableObj.getIdentifier();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(NavigationAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Rejection happens before any getter, so a wrong type never has its members read.
    if (!(verifiableObj instanceof NavigationAction)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NavigationAction");
    }
    NavigationAction castedVerifiableObj = (NavigationAction) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
