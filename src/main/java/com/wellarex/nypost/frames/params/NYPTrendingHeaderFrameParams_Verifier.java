/*
 * Checks an NYPTrendingHeaderFrameParams object. Unlike the other steps here, its lateinit step
 * does real work: it reads the body. The background color is checked only after that read
 * succeeds. verify first rejects other types, and the ColorString validator from the supplied map
 * then judges the color. Every failure is an exception.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPTrendingHeaderFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // null also fails instanceof and is rejected here before the cast.
    if (!(verifiableObj instanceof NYPTrendingHeaderFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPTrendingHeaderFrameParams");
    }
    NYPTrendingHeaderFrameParams obj = (NYPTrendingHeaderFrameParams)verifiableObj;

    // Must stay before the color check: an unset body stops verification before the validator map
    // is consulted.
    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPTrendingHeaderFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Reached only once the body read has returned normally.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * The value read below is discarded; only whether the call returns normally matters.
   */
  private static void verifyLateinitFields(NYPTrendingHeaderFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // the getter throws if the lateinit field was never initialized
    obj.getBody();

  }
}
