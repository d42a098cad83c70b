/*
 * Verifies a Trigger by reading its identifier and then its event after a type check; no validator
 * is fetched.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Trigger}.
 */
public final class Trigger_Verifier {
  private static final void verifyLateinitFields(Trigger verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    Object identifier = verifiableObj.getIdentifier();
    // The event is read as a whole; its own fields are not inspected by this method.
    Object event = verifiableObj.getEvent();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Trigger verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null fails the instanceof test and is rejected like any other wrong type.
    if (!(verifiableObj instanceof Trigger)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Trigger");
    }
    Trigger castedVerifiableObj = (Trigger) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
