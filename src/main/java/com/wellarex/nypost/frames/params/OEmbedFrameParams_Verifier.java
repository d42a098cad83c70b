/*
 * Checks an OEmbedFrameParams object received as a Verifiable. After a type check, verify calls an
 * empty lateinit step. It then calls an annotated-member step that validates the background color
 * with the validator stored under ColorString. A wrong type, a missing validator or a rejected
 * color each throws.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class OEmbedFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // A null argument fails this test too and gets the same exception.
    if (!(verifiableObj instanceof OEmbedFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of OEmbedFrameParams");
    }
    OEmbedFrameParams obj = (OEmbedFrameParams)verifiableObj;

    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(OEmbedFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // A null map would already fail on this get with a NullPointerException.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * Empty for this type; verify calls it only to keep the same order.
   */
  private static void verifyLateinitFields(OEmbedFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
