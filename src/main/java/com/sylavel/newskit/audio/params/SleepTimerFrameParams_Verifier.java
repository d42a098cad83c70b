/*
 * Checks a SleepTimerFrameParams: a Verifiable of any other type gets an IllegalArgumentException,
 * getItems() is called only for its effect, and the background color goes through the validator
 * registered under ColorString.
 */
package com.sylavel.newskit.audio.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class SleepTimerFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> vMap) {
    if (!(verifiableObj instanceof SleepTimerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SleepTimerFrameParams");
    }
    SleepTimerFrameParams frame = (SleepTimerFrameParams)verifiableObj;
    verifyLateinitFields(frame, vMap);
    verifyAnnotatedMembers(frame, vMap);
  }

  private static void verifyLateinitFields(SleepTimerFrameParams frame,
      Map<Class<?>, ? extends FieldValidator> vMap) {
    frame.getItems();
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(SleepTimerFrameParams frame,
      Map<Class<?>, ? extends FieldValidator> vMap) {
    // A vMap without a ColorString key fails with a RuntimeException even though only one color
    // value is checked here; the lookup comes after getItems(), so that call has already run by
    // then.
    FieldValidator<String> validator = (FieldValidator<String>)vMap.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(frame.getBackgroundColor());
  }
}
