/*
 * Verifies a FrameParams by running its background color through the ColorString validator taken
 * from the map, reading the same key as ContainerParams_Verifier. Verification fails when the map
 * lacks that entry.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FrameParams}.
 */
public final class FrameParams_Verifier {
  /**
   * No member reads for this type; the color check below is the only validation.
   */
  private static final void verifyLateinitFields(FrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(FrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The validator is looked up on every call, so the map may differ between calls; a null map
    // throws NullPointerException here.
    FieldValidator colorStringValidator = validatorMap.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    // An absent validator throws RuntimeException rather than letting an unchecked color through.
    if (colorStringValidator == null) {
      throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
    }
    // The color getter runs only after a validator has been found.
    colorStringValidator.validate(verifiableObj.getBackgroundColor());
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof FrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameParams");
    }
    FrameParams castedVerifiableObj = (FrameParams) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
