/*
 * Advances a stored text scale to the next larger preset from availableTextScales, wrapping to the
 * first preset after the largest.
 */
package com.news.screens.ui.misc;

import com.news.screens.preferences.Preference;
import kotlin.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * Cycles the textScale settings.
 * Use available {@link Pair} of values:
 * {@link #availableTextScales()}
 */
public class TextScaleCycler {

    private final Preference textScale;

    public TextScaleCycler(Preference textScale) {
        this.textScale = textScale;
    }

    public void call() {

        final Float currentTextScale = (Float) textScale.get();
        // A missing value fails fast instead of the code guessing a scale.
        if (currentTextScale == null) {
            throw new IllegalStateException("Please check if you have defined the default value in PreferenceModule.");
        }

        final List<Pair<Float, String>> availableTextScales = availableTextScales();
        if (availableTextScales.isEmpty()) {
            throw new IllegalStateException("Your availableTextScales could not be empty.");
        }

        // Finds the first preset strictly above the current value, so the list must stay in
        // ascending order: 1.0 moves to 1.15, 0.9 moves to 1.0, and 1.3 finds nothing and wraps to
        // 0.80.
        Pair<Float, String> nextPair = null;
        for (Pair<Float, String> pair : availableTextScales) {
            if (pair.getFirst() > currentTextScale) {
                nextPair = pair;
                break;
            }
        }

        final Float nextTextScale = nextPair != null ?
                nextPair.getFirst() :
                availableTextScales.get(0).getFirst();

        textScale.set(nextTextScale);
    }

    /**
     * Controls textScale multipliers
     *
     * @return {first: multiplier number, second: multiplier name}
     */
    public List<Pair<Float, String>> availableTextScales() {
        // Kept in ascending order because call relies on that order to find the next size.
        return Arrays.asList(
                new Pair<>(0.80F, "Small"),
                new Pair<>(1F, "Medium"),
                new Pair<>(1.15F, "Large"),
                new Pair<>(1.3F, "Extra large")
        );
    }
}
