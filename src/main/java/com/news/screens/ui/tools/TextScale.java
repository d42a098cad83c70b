/*
 * Applies a user text-scale preference to text views and reapplies it whenever the preference
 * changes. Views are remembered in weak maps according to how they were styled: by Text, by
 * TextStyle, or by asynchronous Text. Each subscribe call styles the view at the current scale and
 * records it in the matching map. initView must run first: it clears the destroyed flag and
 * subscribes to the preference, whose emissions restyle every remembered view, while onDestroyView
 * forgets all views, disposes the subscriptions and sets the flag again.
 */
package com.news.screens.ui.tools;

import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.AsyncTextView;
import com.news.screens.util.styles.TextStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class TextScale {

    @Named(value = "textScale")
    @Inject
    Preference<Float> textScale;

    @Inject
    TextStyleHelper textStyleHelper;

    /**
     * Unscaled pixel size of each view styled without a TextStyle, read once on first use so that
     * later scaling multiplies the original size and not an already scaled one; this is a strong
     * map emptied only by onDestroyView.
     */
    private final Map<TextView, Float> originalSizes = new HashMap<>();
    /**
     * Weak keys let a view be collected without an explicit removal; the Text and TextStyle
     * subscribe overloads each remove the view from the other of these two maps.
     */
    private final Map<TextView, Text> textMap = new WeakHashMap<>();
    private final Map<TextView, TextStyle> textStyleMap = new WeakHashMap<>();
    /**
     * Keeps the Text and executor each async view was given, so a scale change can rerun
     * setTextAsync on the same executor.
     */
    private final Map<AsyncTextView, Pair<Text, Executor>> asyncTextViewMap = new WeakHashMap<>();
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * While true, subscribe calls are ignored so that views are not kept after the view is
     * destroyed. Set to false by initView and back to true by onDestroyView.
     */
    private Boolean destroyed = true;

    @Inject
    public TextScale() {
    }

    public void onDestroyView() {
        textMap.clear();
        textStyleMap.clear();
        asyncTextViewMap.clear();
        disposable.clear();
        originalSizes.clear();
        destroyed = true;
    }

    /**
     * On each emission from the preference, plain texts are reapplied first and text styles
     * second, with the boxed value unboxed to float.
     */
    public void initView(Map<String, ?> trackingParams) {
        destroyed = false;
        subscribe(value -> {
            applyTexts(value, trackingParams);
            applyTextStyles(value, trackingParams);
        });
    }

    public void subscribe(TextView textView, Map<String, ?> trackingParams) {
        subscribe(textView, (TextStyle) null, trackingParams);
    }

    /**
     * A null TextStyle falls back to scaling the view's original pixel size.
     */
    public void subscribe(TextView textView, TextStyle textStyle, Map<String, ?> trackingParams) {
        if (destroyed) { return; }
        textMap.remove(textView);
        textStyleMap.put(textView, textStyle);
        applyTextStyle(textView, textStyle, getCurrentTextScale(), trackingParams);
    }

    /**
     * Views of the project's own TextView type are also force-ellipsized with the same text,
     * helper and scale.
     */
    public void subscribe(TextView textView, Text text, Map<String, ?> trackingParams) {
        if (destroyed) { return; }
        textStyleMap.remove(textView);
        textMap.put(textView, text);
        textStyleHelper.applyToTextView(textView, text, getCurrentTextScale(), trackingParams);
        if (textView instanceof com.news.screens.ui.misc.TextView) {
            ((com.news.screens.ui.misc.TextView) textView).forceEllipsize(text, textStyleHelper, getCurrentTextScale(), trackingParams);
        }
    }

    public void subscribe(AsyncTextView asyncTextView, Text text, Executor executor, Map<String, ?> trackingParams) {
        if (destroyed) { return; }
        textStyleMap.remove(asyncTextView);
        textMap.remove(asyncTextView);
        asyncTextViewMap.put(asyncTextView, new Pair<Text, Executor>(text, executor));
        asyncTextView.setTextAsync(text, textStyleHelper, getCurrentTextScale(), executor, trackingParams);
    }

    /**
     * clear() in onDestroyView disposes these subscriptions but leaves the composite usable, so a
     * later initView can add to it again.
     */
    public void subscribe(Consumer<Float> observer) {
        if (!destroyed) {
            disposable.add(textScale.asObservable().subscribe(observer));
        }
    }

    /**
     * For each non-null Text, setText restores the stored string before restyling; each async view
     * is then re-rendered on its stored executor.
     */
    private void applyTexts(float textScale, Map<String, ?> trackingParams) {
        Set<TextView> textViews = textMap.keySet();
        for (TextView textView : textViews) {
            Text text = textMap.get(textView);
            if (text != null) {
                textView.setText(text.text);
                textStyleHelper.applyToTextView(textView, text, textScale, trackingParams);
                if (textView instanceof com.news.screens.ui.misc.TextView) {
                    ((com.news.screens.ui.misc.TextView) textView).forceEllipsize(text, textStyleHelper, textScale, trackingParams);
                }
            }
        }
        Set<Map.Entry<AsyncTextView, Pair<Text, Executor>>> asyncTextViewEntries = asyncTextViewMap.entrySet();
        for (Map.Entry<AsyncTextView, Pair<Text, Executor>> entry : asyncTextViewEntries) {
            Text text = entry.getValue().first;
            if (text != null) {
                entry.getKey().setTextAsync(text, textStyleHelper, textScale, entry.getValue().second, trackingParams);
            }
        }
    }

    /**
     * Stored TextStyle values can be null; those views take the original-size path in
     * applyTextStyle.
     */
    private void applyTextStyles(float currentTextScale, Map<String, ?> trackingParams) {
        for (TextView textView : textStyleMap.keySet()) {
            if (textStyleMap.containsKey(textView)) {
                applyTextStyle(textView, textStyleMap.get(textView), currentTextScale, trackingParams);
            }
        }
    }

    /**
     * For example, a view first seen at 40px gets 60px at scale 1.5, and a later scale of 1.0 sets
     * it back to 40px because the stored original size is reused.
     */
    private void applyTextStyle(TextView textView, TextStyle textStyle, float textScale, Map<String, ?> trackingParams) {
        if (textStyle != null) {
            textStyleHelper.applyToTextView(textView, textStyle, textScale, trackingParams);
        } else {
            Float originalSize = originalSizes.get(textView);
            if (originalSize == null) {
                originalSize = textView.getTextSize();
                originalSizes.put(textView, originalSize);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * textScale);
        }
    }

    /**
     * Uses the stored value, or the preference default when nothing is stored, and returns 1.0 if
     * that is null, so callers always get a usable multiplier.
     */
    public float getCurrentTextScale() {
        Float current = textScale.isSet() ? textScale.get() : textScale.defaultValue();

        if (current == null) {
            return 1.0f;
        }

        return current;
    }

}
