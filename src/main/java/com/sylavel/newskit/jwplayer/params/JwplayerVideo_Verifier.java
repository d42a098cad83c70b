/*
 * Checks a Verifiable that must be a JwplayerVideo, throwing IllegalArgumentException for other
 * types or null. It then runs two private steps in order: one calls getUrl, and the other does
 * nothing.
 */
package com.sylavel.newskit.jwplayer.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link JwplayerVideo}.
 */
public final class JwplayerVideo_Verifier {
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
    if (!(verifiableObj instanceof JwplayerVideo)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of JwplayerVideo");
    }
    JwplayerVideo object = (JwplayerVideo) verifiableObj;
    verifyLateinitFields(object, validatorsProvider);
    verifyAnnotatedMembers(object, validatorsProvider);
  }

  private static void verifyLateinitFields(final JwplayerVideo object,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
    // The url value is discarded; this step consists only of invoking the getter. The validator
    // map is not touched.
    Object url = object.getUrl();
  }

  /**
   * No annotated members are validated, so any map, even an empty one, passes.
   */
  private static void verifyAnnotatedMembers(final JwplayerVideo object,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
  }
}
