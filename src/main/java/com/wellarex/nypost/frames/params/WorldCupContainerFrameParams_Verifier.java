/*
 * Validates a WorldCupContainerFrameParams instance: verify confirms the runtime type, runs a
 * lateinit step that does nothing for this type, and then passes the background color to the
 * validator held under ColorString in the supplied map.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate WorldCupContainerFrameParams class.
 */
public final class WorldCupContainerFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    // Only instances of this class, or of a subclass, pass the instanceof check; any other
    // Verifiable or a null argument throws IllegalArgumentException before the cast.
    if (!(verifiableObj instanceof WorldCupContainerFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of WorldCupContainerFrameParams");
    WorldCupContainerFrameParams object = (WorldCupContainerFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(WorldCupContainerFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(WorldCupContainerFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
