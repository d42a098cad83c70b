/*
 * Checks an ImageData by reading its image property; there are no annotated members to check, so
 * only that read can make verify fail.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link ImageData}.
 */
public final class ImageData_Verifier {
  private static final void verifyLateinitFields(ImageData verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Reading the getter is the whole check: if it throws, as Kotlin getters do for an unset
    // lateinit property, verify fails.
    Object image = verifiableObj.getImage();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(ImageData verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any other type is rejected with IllegalArgumentException.
    if (!(verifiableObj instanceof ImageData)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ImageData");
    }
    ImageData castedVerifiableObj = (ImageData) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
