/*
 * Checks a VideoFrameParams object against a map of field validators keyed by annotation class.
 * verify rejects any other Verifiable type with IllegalArgumentException. It then runs the
 * late-initialised field check, which has an empty body, and the annotated-member check. That
 * check passes backgroundColor to the validator registered under ColorString.
 */
package com.sylavel.newskit.video.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings("ALL")
public final class VideoFrameParams_Verifier {
    public static final void verify(
            Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validatorMap
    ) {
        if (! (verifiableObj instanceof VideoFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of VideoFrameParams");
        }
        VideoFrameParams concreteObj = ((VideoFrameParams) verifiableObj);
        verifyLateinitFields(concreteObj, validatorMap);
        verifyAnnotatedMembers(concreteObj, validatorMap);
    }

    private static void verifyLateinitFields(
            VideoFrameParams concreteObj,
            Map<Class<?>, ? extends FieldValidator> validatorMap
    ) {
    }

    private static void verifyAnnotatedMembers(
            VideoFrameParams concreteObj,
            Map<Class<?>, ? extends FieldValidator> validatorMap
    ) {
        FieldValidator vld = null;

// Validating 'backgroundColor' with @ColorString

        vld = validatorMap.get(ColorString.class);
        // If the map has no ColorString validator, a RuntimeException is thrown rather than
        // skipping the check, so callers must register one for every verify call.
        if (vld != null) {
            vld.validate(concreteObj.getBackgroundColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
