/*
 * Checks an NYPArticleMetadata against validators keyed by annotation class. verify throws
 * IllegalArgumentException for any other Verifiable, then runs the unset-field pass, which is
 * empty here. Last comes the annotation pass, which applies the ColorString validator to the
 * background color.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPArticleMetadata_Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof NYPArticleMetadata)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPArticleMetadata");
        } else {
            NYPArticleMetadata metadata = (NYPArticleMetadata)verifiableObj;
            verifyLateinitFields(metadata, validators);
            verifyAnnotatedMembers(metadata, validators);
        }
    }

    private static final void verifyLateinitFields(NYPArticleMetadata metadata, Map<Class<?>, ? extends FieldValidator> validators) {
    }

    private static final void verifyAnnotatedMembers(NYPArticleMetadata metadata, Map<Class<?>, ? extends FieldValidator> validators) {
        FieldValidator validator = validators.get(ColorString.class);
        if (validator == null) {
            // The lookup happens before the color is read, so a map without a ColorString entry
            // fails on every call, whatever the metadata holds.
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        } else {
            validator.validate(metadata.getBackgroundColor());
        }
    }
}
