/*
 * Runs the checks for an NYPGracenoteWidgetParams object. verify enforces the type and then runs a
 * lateinit step (no work here), followed by the annotated-member step. That step takes the String
 * validator registered for ColorString and runs it on the background color. A failing check
 * throws; on success the method just returns.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPGracenoteWidgetParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // A null argument also lands here, because instanceof is false for null.
    if (!(verifiableObj instanceof NYPGracenoteWidgetParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPGracenoteWidgetParams");
    }
    NYPGracenoteWidgetParams obj = (NYPGracenoteWidgetParams)verifiableObj;

    // Order matters: any lateinit failure would be raised before the validator map is even read.
    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPGracenoteWidgetParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // A null baseValidators map throws a NullPointerException here, before the missing-validator
    // check below.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  private static void verifyLateinitFields(NYPGracenoteWidgetParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
}
