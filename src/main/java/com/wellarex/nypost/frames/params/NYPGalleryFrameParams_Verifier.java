/*
 * Guards an NYPGalleryFrameParams object before use. verify narrows the Verifiable to that type,
 * runs the empty lateinit step, and then checks the background color against the validator
 * registered for the ColorString annotation. Without a registered ColorString validator,
 * verification always fails, whatever the color is.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPGalleryFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // Also covers null input: instanceof is false for null, so a null argument is reported as the
    // wrong type.
    if (!(verifiableObj instanceof NYPGalleryFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPGalleryFrameParams");
    }
    NYPGalleryFrameParams obj = (NYPGalleryFrameParams)verifiableObj;

    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  /**
   * Suppression is needed because the map holds raw FieldValidator values that must be narrowed to
   * FieldValidator<String>.
   */
  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPGalleryFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    // Message names the annotation's full class name, which tells the caller which key to add to
    // baseValidators.
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * Empty for this params type; verify calls it anyway, ahead of the color check.
   */
  private static void verifyLateinitFields(NYPGalleryFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
