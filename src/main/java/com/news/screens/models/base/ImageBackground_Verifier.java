/*
 * Accepts an ImageBackground and otherwise throws; neither pass reads a member or a validator, so
 * verification here is only the type test.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link ImageBackground}.
 */
public final class ImageBackground_Verifier {
  /**
   * Empty: nothing on an ImageBackground is checked at member level here.
   */
  private static final void verifyLateinitFields(ImageBackground verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(ImageBackground verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // instanceof also admits subtypes of ImageBackground and rejects null.
    if (!(verifiableObj instanceof ImageBackground)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ImageBackground");
    }
    ImageBackground castedVerifiableObj = (ImageBackground) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
