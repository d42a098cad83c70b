/*
 * Type-checks an OpenGalleryAction and reads its identifier and imageData; the annotation pass is
 * empty and no validator is fetched.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link OpenGalleryAction}.
 */
public final class OpenGalleryAction_Verifier {
  private static final void verifyLateinitFields(OpenGalleryAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // identifier is read before imageData; an exception from either getter ends verify before
    // verifyAnnotatedMembers runs.
    Object identifier = verifiableObj.getIdentifier();
    Object imageData = verifiableObj.getImageData();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(OpenGalleryAction verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The cast below is reached only for real OpenGalleryAction instances, never for null.
    if (!(verifiableObj instanceof OpenGalleryAction)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of OpenGalleryAction");
    }
    OpenGalleryAction castedVerifiableObj = (OpenGalleryAction) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
