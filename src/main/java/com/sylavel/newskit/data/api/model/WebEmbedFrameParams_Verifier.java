/*
 * Checks only that the object given to verify is a WebEmbedFrameParams, and throws
 * IllegalArgumentException if it is not. No field is read and the validators map is never
 * consulted.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed WebEmbedFrameParams (nothing of its own to check).
 */
public final class WebEmbedFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof WebEmbedFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "WebEmbedFrameParams");
    }
  }
}
