/*
 * Accepts only an OpenWebViewAction and reads its identifier; no validators are looked up, so a
 * null validatorMap still passes.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link OpenWebViewAction}.
 */
public final class OpenWebViewAction_Verifier {
  private static final void verifyLateinitFields(OpenWebViewAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // identifier is the only member read for this type.
    Object identifier = verifiableObj.getIdentifier();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(OpenWebViewAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Objects that fail are reported with IllegalArgumentException naming OpenWebViewAction.
    if (!(verifiableObj instanceof OpenWebViewAction)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of OpenWebViewAction");
    }
    OpenWebViewAction castedVerifiableObj = (OpenWebViewAction) verifiableObj;
    // Member reads come before the annotation pass, which is empty here.
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
