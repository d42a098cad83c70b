/*
 * Checks a decoded BodyFrameParams. verify confirms the object's type, reads its body, and then
 * passes its background color to the validator registered for the ColorString annotation. The
 * caller's validator map is only read here, and it must hold a ColorString entry.
 */
package com.news.screens.models.frames;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link BodyFrameParams}.
 */
public final class BodyFrameParams_Verifier {
  private static final void verifyLateinitFields(BodyFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The getter is called only to run it. If it throws, verify ends before any color is checked.
    Object body = verifiableObj.getBody();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(BodyFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    FieldValidator colorStringValidator = validatorMap.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    // A map without a ColorString entry stops verification with a RuntimeException, even if the
    // color is null.
    if (colorStringValidator == null) {
      throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
    }
    colorStringValidator.validate(verifiableObj.getBackgroundColor());
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof BodyFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of BodyFrameParams");
    }
    BodyFrameParams castedVerifiableObj = (BodyFrameParams) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
