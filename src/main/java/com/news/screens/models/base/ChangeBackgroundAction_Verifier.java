/*
 * Accepts only ChangeBackgroundAction instances, then reads the identifier and the background they
 * carry; the validator map is not consulted, so the check rests on the type test and on what those
 * two getters do.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link ChangeBackgroundAction}.
 */
public final class ChangeBackgroundAction_Verifier {
  private static final void verifyLateinitFields(ChangeBackgroundAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // identifier is read first, so if its getter throws, background is never read.
    Object identifier = verifiableObj.getIdentifier();
    Object background = verifiableObj.getBackground();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(ChangeBackgroundAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null fails instanceof as well and gets the same IllegalArgumentException message.
    if (!(verifiableObj instanceof ChangeBackgroundAction)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ChangeBackgroundAction");
    }
    ChangeBackgroundAction castedVerifiableObj = (ChangeBackgroundAction) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
