/*
 * Checks a decoded BarStyle by confirming its type and then sending its five color strings, from
 * primary to shadow, through the single validator registered for ColorString. The late-init step
 * has an empty body for this type, so after the cast verify only runs these color checks.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link BarStyle}.
 */
public final class BarStyle_Verifier {
  private static final void verifyLateinitFields(BarStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(BarStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The validator is looked up once, and the same instance checks all five colors. A map without
    // a ColorString entry fails here, before any color is checked.
    FieldValidator colorStringValidator = validatorMap.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (colorStringValidator == null) {
      throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
    }
    // The colors are checked in this order, so if validate throws for one, the colors after it are
    // not checked.
    colorStringValidator.validate(verifiableObj.getPrimaryColor());
    colorStringValidator.validate(verifiableObj.getPrimaryColorDark());
    colorStringValidator.validate(verifiableObj.getPrimaryColorTranslucent());
    colorStringValidator.validate(verifiableObj.getAccentColor());
    colorStringValidator.validate(verifiableObj.getShadowColor());
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof BarStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of BarStyle");
    }
    BarStyle castedVerifiableObj = (BarStyle) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
