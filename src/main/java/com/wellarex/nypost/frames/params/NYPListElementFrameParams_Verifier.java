/*
 * Verifies an NYPListElementFrameParams object passed in as a Verifiable. verify performs a type
 * check, runs the empty lateinit step, then runs the annotated-member step. The last step finds
 * the String validator for ColorString in the map and applies it to the background color. A wrong
 * type, an absent validator or a rejected color each ends in an exception.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPListElementFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Guard for the unconditional cast that follows; a null input also fails here.
    if (!(verifiableObj instanceof NYPListElementFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPListElementFrameParams");
    }
    NYPListElementFrameParams obj = (NYPListElementFrameParams)verifiableObj;

    // Lateinit step first, annotation step second; with the empty lateinit step here, only the
    // color check can fail after the type check.
    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPListElementFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // The unchecked cast assumes the ColorString entry takes a String, which matches
    // getBackgroundColor's use below.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * Nothing is checked here for this type.
   */
  private static void verifyLateinitFields(NYPListElementFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
