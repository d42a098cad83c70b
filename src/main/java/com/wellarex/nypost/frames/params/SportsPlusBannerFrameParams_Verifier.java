/*
 * Validates a SportsPlusBannerFrameParams instance: verify rejects other Verifiable types, runs a
 * lateinit step with an empty body, and then looks up the ColorString validator in the supplied
 * map and applies it to the background color.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate SportsPlusBannerFrameParams class.
 */
public final class SportsPlusBannerFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof SportsPlusBannerFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of SportsPlusBannerFrameParams");
    SportsPlusBannerFrameParams object = (SportsPlusBannerFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(SportsPlusBannerFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(SportsPlusBannerFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    // The validator is fetched on each call rather than cached, so a different map passed to a
    // later verify call takes effect at once.
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
