/*
 * Checks a Verifiable that must be a JwplayerAds. verify throws IllegalArgumentException for any
 * other type and for null. Otherwise it runs the lateinit step and then the annotated-member step,
 * in that order, on the cast object.
 */
package com.sylavel.newskit.jwplayer.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link JwplayerAds}.
 */
public final class JwplayerAds_Verifier {
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
    if (!(verifiableObj instanceof JwplayerAds)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of JwplayerAds");
    }
    JwplayerAds object = (JwplayerAds) verifiableObj;
    verifyLateinitFields(object, validatorsProvider);
    verifyAnnotatedMembers(object, validatorsProvider);
  }

  private static void verifyLateinitFields(final JwplayerAds object,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
    // Only the getter call matters here: its result is thrown away, and validatorsProvider is not
    // consulted.
    Object url = object.getUrl();
  }

  /**
   * No annotated members are checked, so the map passed in goes unused.
   */
  private static void verifyAnnotatedMembers(final JwplayerAds object,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
  }
}
