/*
 * Checks a decoded ColorStyle. verify confirms the type, reads the identifier, and then validates
 * the default and dark colors with the ColorString validator from the caller's map. If the
 * identifier read throws, verification stops before any color is looked at.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link ColorStyle}.
 */
public final class ColorStyle_Verifier {
  private static final void verifyLateinitFields(ColorStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    Object identifier = verifiableObj.getIdentifier();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(ColorStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The lookup comes before any color is read, so a missing ColorString entry throws even when
    // both colors are null. What validate does with a null color is up to the validator.
    FieldValidator colorStringValidator = validatorMap.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (colorStringValidator == null) {
      throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
    }
    colorStringValidator.validate(verifiableObj.getDefault());
    colorStringValidator.validate(verifiableObj.getDark());
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof ColorStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ColorStyle");
    }
    ColorStyle castedVerifiableObj = (ColorStyle) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
