/*
 * Confirms only that the object is a BannerFrameParams and raises IllegalArgumentException
 * otherwise; the validators map is never read, so an empty or null map makes no difference.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed BannerFrameParams (nothing of its own to check).
 */
public final class BannerFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // A null verifiableObj fails instanceof too, so null is rejected here like a wrong type.
    if (!(verifiableObj instanceof BannerFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "BannerFrameParams");
    }
  }
}
