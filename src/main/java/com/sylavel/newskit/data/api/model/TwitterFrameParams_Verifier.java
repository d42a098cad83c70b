/*
 * Checks a parsed TwitterFrameParams. verify throws IllegalArgumentException for any other type,
 * then reads the tweet, so any exception that getter throws reaches the caller of verify.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed TwitterFrameParams: its lateinit tweet set.
 */
public final class TwitterFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof TwitterFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "TwitterFrameParams");
    } else {
      TwitterFrameParams verifiable = (TwitterFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(TwitterFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The value is discarded, and the call is made only for any exception the getter throws.
    verifiableObj.getTweet();
  }
}
