/*
 * Guards verification of JwplayerCloseCaption. verify throws IllegalArgumentException for any
 * object that is not one, null included. Otherwise it calls two private checks whose bodies are
 * empty, so a matching instance passes with no further work and validatorsProvider is never read.
 */
package com.sylavel.newskit.jwplayer.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link JwplayerCloseCaption}.
 */
public final class JwplayerCloseCaption_Verifier {
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
    if (!(verifiableObj instanceof JwplayerCloseCaption)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of JwplayerCloseCaption");
    }
    // The cast cannot fail after the instanceof test above.
    JwplayerCloseCaption object = (JwplayerCloseCaption) verifiableObj;
    verifyLateinitFields(object, validatorsProvider);
    verifyAnnotatedMembers(object, validatorsProvider);
  }

  /**
   * There are no fields to read, so this returns at once.
   */
  private static void verifyLateinitFields(final JwplayerCloseCaption object,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
  }

  private static void verifyAnnotatedMembers(final JwplayerCloseCaption object,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
  }
}
