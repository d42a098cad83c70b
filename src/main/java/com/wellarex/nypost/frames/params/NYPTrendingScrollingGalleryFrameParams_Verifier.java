/*
 * Validates an NYPTrendingScrollingGalleryFrameParams object given as a Verifiable. verify checks
 * the type, then calls the lateinit step, which has no body for this type. Next it calls the
 * annotated-member step, which requires a validator under ColorString and applies it to the
 * background color. Each failure is raised as an exception.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPTrendingScrollingGalleryFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Null input is also rejected here, since instanceof is false for null.
    if (!(verifiableObj instanceof NYPTrendingScrollingGalleryFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPTrendingScrollingGalleryFrameParams");
    }
    NYPTrendingScrollingGalleryFrameParams obj = (NYPTrendingScrollingGalleryFrameParams)verifiableObj;

    // The two steps always run in this order and share the same object and map.
    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPTrendingScrollingGalleryFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Map must contain ColorString.class mapped to a validator that accepts a String.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The color is passed unchanged; acceptance rules live in the validator, not here.
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * This type checks nothing in the lateinit step.
   */
  private static void verifyLateinitFields(NYPTrendingScrollingGalleryFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
