/*
 * Checks a RadioListFrameParams.RadioListItem in three stages: verify checks the type and casts,
 * verifyLateinitFields reads title and value, and verifyAnnotatedMembers sends three colours to
 * the validator registered under ColorString. The map is needed only in the last stage.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed RadioListFrameParams.RadioListItem: its lateinit title, value set, the ColorString colours dividerColor, backgroundColor, radioIndicatorColor.
 */
public final class RadioListItem_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof RadioListFrameParams.RadioListItem)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "RadioListItem");
    } else {
      RadioListFrameParams.RadioListItem verifiable = (RadioListFrameParams.RadioListItem) verifiableObj;
      // Order matters: if reading title or value throws, the colour checks never run, so a missing
      // ColorString validator goes unreported for that item.
      verifyLateinitFields(verifiable, validators);
      verifyAnnotatedMembers(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(RadioListFrameParams.RadioListItem verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    verifiableObj.getTitle();
    verifiableObj.getValue();
  }

  private static final void verifyAnnotatedMembers(RadioListFrameParams.RadioListItem verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // One validator is fetched once and used for all three colours. If the map has no ColorString
    // entry, this throws RuntimeException and none of the colours is checked.
    FieldValidator validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException(
          "no validator provided for " + "com.news.screens.repository.typeadapter.annotations"
              + ".ColorString");
    } else {
      // The colours are validated in this order: divider, background, radio indicator. If one
      // validation throws, the later colours are not checked.
      validator.validate(verifiableObj.getDividerColor());
      validator.validate(verifiableObj.getBackgroundColor());
      validator.validate(verifiableObj.getRadioIndicatorColor());
    }
  }
}
