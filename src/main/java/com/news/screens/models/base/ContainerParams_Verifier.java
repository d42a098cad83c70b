/*
 * Checks a ContainerParams instance and passes its background color to the validator registered
 * under the ColorString annotation class. The map must hold that entry or verification fails.
 * FrameParams_Verifier looks up the same key, so one validator entry serves both.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link ContainerParams}.
 */
public final class ContainerParams_Verifier {
  /**
   * Nothing is read in this pass; the color validation below is the only check for this type.
   */
  private static final void verifyLateinitFields(ContainerParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(ContainerParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The key is the annotation's Class object, not the field's type; a null validatorMap would
    // throw NullPointerException here.
    FieldValidator colorStringValidator = validatorMap.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    // A missing entry is treated as a setup error and reported with the annotation's full class
    // name instead of the check being skipped.
    if (colorStringValidator == null) {
      throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
    }
    // Whatever getBackgroundColor returns, null included, is handed to the validator; how null is
    // judged is left to that validator.
    colorStringValidator.validate(verifiableObj.getBackgroundColor());
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof ContainerParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ContainerParams");
    }
    ContainerParams castedVerifiableObj = (ContainerParams) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
