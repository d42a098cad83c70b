/*
 * Checks a TheShoutGalleryItemFrameParams object against a map of validators keyed by annotation
 * class. verify confirms the type, runs a late-init pass that checks nothing for this type, and
 * then runs the annotated-member pass. That pass needs a ColorString validator in the map and
 * applies it to the item's background color.
 */
package com.wellarex.nypost.frames.shout.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TheShoutGalleryItemFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Any other Verifiable type, or a null argument, fails here with IllegalArgumentException
    // before any validator is looked up.
    if (!(verifiableObj instanceof TheShoutGalleryItemFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TheShoutGalleryItemFrameParams");
    }
    TheShoutGalleryItemFrameParams instance = (TheShoutGalleryItemFrameParams) verifiableObj;
    verifyLateinitFields(instance, validators);
    verifyAnnotatedMembers(instance, validators);
  }

  private static void verifyLateinitFields(TheShoutGalleryItemFrameParams instance,
      Map<Class<?>, ? extends FieldValidator> validators) {
  }

  private static void verifyAnnotatedMembers(TheShoutGalleryItemFrameParams instance,
      Map<Class<?>, ? extends FieldValidator> validators) {
    FieldValidator validator;

    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    validator.validate(instance.getBackgroundColor());
  }
}
