/*
 * Validates a PodcastFrameParams instance: after a type check and cast, verify calls an empty
 * lateinit step and then passes the background color to the validator that the supplied map holds
 * for the ColorString annotation.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate PodcastFrameParams class.
 */
public final class PodcastFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof PodcastFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of PodcastFrameParams");
    PodcastFrameParams object = (PodcastFrameParams) verifiableObj;
    // The lateinit step runs first, but its body is empty, so for this type the background color
    // is the only value actually checked.
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(PodcastFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(PodcastFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
