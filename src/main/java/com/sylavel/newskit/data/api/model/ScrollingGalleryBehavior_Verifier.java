/*
 * Checks a ScrollingGalleryBehavior in two steps: verify checks the type and casts, then
 * verifyAnnotatedMembers passes the current-page and other-page indicator colours to the validator
 * stored under ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed ScrollingGalleryBehavior: the ColorString colours currentPageIndicatorColor, otherPageIndicatorColor.
 */
public final class ScrollingGalleryBehavior_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // null fails instanceof, so a null argument gets the IllegalArgumentException before any cast.
    if (!(verifiableObj instanceof ScrollingGalleryBehavior)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "ScrollingGalleryBehavior");
    } else {
      ScrollingGalleryBehavior verifiable = (ScrollingGalleryBehavior) verifiableObj;
      verifyAnnotatedMembers(verifiable, validators);
    }
  }

  private static final void verifyAnnotatedMembers(ScrollingGalleryBehavior verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The map must contain a ColorString validator; without one this throws RuntimeException and
    // neither indicator colour is examined.
    FieldValidator validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException(
          "no validator provided for " + "com.news.screens.repository.typeadapter.annotations"
              + ".ColorString");
    } else {
      // The current-page colour is checked first; if that throws, the other-page colour is
      // skipped. Handling of null or malformed values belongs to the supplied validator.
      validator.validate(verifiableObj.getCurrentPageIndicatorColor());
      validator.validate(verifiableObj.getOtherPageIndicatorColor());
    }
  }
}
