/*
 * Validates an NYPArticleFrameParams object: a type test and cast, an empty lateinit step, then
 * validation of getBackgroundColor by the ColorString validator taken from the supplied map.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPArticleFrameParams_Verifier {
  /**
   * A wrong type, a null object, a missing ColorString validator or a rejecting validator each
   * make this throw; otherwise it returns normally.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof NYPArticleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPArticleFrameParams");
    } else {
      NYPArticleFrameParams params = (NYPArticleFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(NYPArticleFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(params.getBackgroundColor());
    }
  }

  /**
   * Has no body, so the order of the two helper calls in verify does not change the outcome.
   */
  private static void verifyLateinitFields(NYPArticleFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
