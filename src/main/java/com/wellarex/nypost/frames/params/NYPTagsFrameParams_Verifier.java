/*
 * Validates an NYPTagsFrameParams object. verify checks that the Verifiable has this type, runs
 * the lateinit step (empty here), and then runs the annotated-member step. That step applies the
 * ColorString validator from the supplied map to the background color. Success is silent; any
 * failure throws.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPTagsFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Null input fails this test as well and is reported as the wrong type.
    if (!(verifiableObj instanceof NYPTagsFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPTagsFrameParams");
    }
    NYPTagsFrameParams obj = (NYPTagsFrameParams)verifiableObj;

    verifyLateinitFields(obj, baseValidators);

    // Runs after the lateinit step, so the map is read only once that step has returned normally.
    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPTagsFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // A null map would throw a NullPointerException on this get call.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Validation of the getter's value is left entirely to the registered validator.
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  private static void verifyLateinitFields(NYPTagsFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
