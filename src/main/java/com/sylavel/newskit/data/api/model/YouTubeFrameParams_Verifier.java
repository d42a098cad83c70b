/*
 * Checks a YouTubeFrameParams instance in two steps: it reads the video id, then passes the
 * background colour to the validator registered under the ColorString annotation class. verify
 * rejects any other Verifiable type with an IllegalArgumentException before either step runs.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class YouTubeFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof YouTubeFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "YouTubeFrameParams");
    } else {
      YouTubeFrameParams verifiable = (YouTubeFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
      verifyAnnotatedMembers(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(YouTubeFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The result is dropped, so any exception thrown by the getter escapes from verify.
    verifiableObj.getVideoId();
  }

  private static final void verifyAnnotatedMembers(YouTubeFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The map is keyed by the annotation class, and a missing entry throws the RuntimeException
    // below before the colour is checked.
    FieldValidator validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException(
          "no validator provided for " + "com.news.screens.repository.typeadapter.annotations"
              + ".ColorString");
    } else {
      validator.validate(verifiableObj.getBackgroundColor());
    }
  }
}
