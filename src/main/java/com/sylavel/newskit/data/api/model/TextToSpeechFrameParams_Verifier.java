/*
 * Checks a parsed TextToSpeechFrameParams. verify throws IllegalArgumentException for any other
 * type, then reads the text, so any exception that getter throws reaches the caller of verify.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed TextToSpeechFrameParams: its lateinit text set.
 */
public final class TextToSpeechFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof TextToSpeechFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "TextToSpeechFrameParams");
    } else {
      TextToSpeechFrameParams verifiable = (TextToSpeechFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(TextToSpeechFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The value is discarded, and the call is made only for any exception the getter throws.
    verifiableObj.getText();
  }
}
