/*
 * Validates an NYPBookmarkedArticleFrameParams object. verify confirms the Verifiable is that
 * type, calls the lateinit check (no body here), then looks up the ColorString validator in the
 * supplied map and applies it to the background color. Each problem is reported by throwing, not
 * through a return value.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPBookmarkedArticleFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    if (!(verifiableObj instanceof NYPBookmarkedArticleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPBookmarkedArticleFrameParams");
    }
    NYPBookmarkedArticleFrameParams obj = (NYPBookmarkedArticleFrameParams)verifiableObj;

    // Lateinit checks run before annotation checks, so a missing ColorString validator is reported
    // only after they pass.
    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPBookmarkedArticleFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    // Map.get returns null when the key is absent and also when it maps to null. Both cases end
    // here with a RuntimeException instead of a NullPointerException on the next line.
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * Left empty because no lateinit field of this type is checked; verify still calls it to keep
   * the fixed order.
   */
  private static void verifyLateinitFields(NYPBookmarkedArticleFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
