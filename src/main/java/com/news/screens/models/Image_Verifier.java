/*
 * Checks an Image: reading url must not throw, and backgroundColor must pass the validator
 * registered for ColorString.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Image}.
 */
public final class Image_Verifier {
  private static final void verifyLateinitFields(Image verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The read alone is the check; a getter that throws, as for an unset lateinit property, fails
    // verify.
    Object url = verifiableObj.getUrl();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Image verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    FieldValidator colorStringValidator = validatorMap.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    // A map without a ColorString validator fails here even when backgroundColor is null; the
    // validator, not this class, decides whether null passes.
    if (colorStringValidator == null) {
      throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
    }
    colorStringValidator.validate(verifiableObj.getBackgroundColor());
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Image)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Image");
    }
    Image castedVerifiableObj = (Image) verifiableObj;
    // Lateinit fields come first, so an Image whose url was never set fails before its color is
    // validated.
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
