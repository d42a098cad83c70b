/*
 * Styles a text view on the calling thread while its text layout is precomputed on a background
 * executor. While setTextAsync runs the style helper, asyncMode sends setText, getText and length
 * to the volatile asyncModeText field instead of the real view. The PrecomputedTextCompat result
 * is then posted back through the hosting Activity and applied only if no later call has started.
 */
package com.news.screens.ui.misc;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;

import com.news.screens.models.styles.Text;
import com.news.screens.util.styles.TextStyleHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

public class AsyncTextView extends TextView {

    private boolean asyncMode = false;
    private volatile CharSequence asyncModeText = "";
    private Context context;
    /**
     * Bumped by each setTextAsync; if calls 1 and 2 overlap, the callback for call 1 sees 2 here
     * and drops its stale result.
     */
    private int textGeneration = 0;

    public AsyncTextView(Context context) {
        super(context);
        this.context = context;
    }

    public AsyncTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setTextAsync(Text text, TextStyleHelper textStyleHelper, float textSizeValue, Executor textExecutor, Map stylesMap) {
        asyncModeText = text.getText();
        asyncMode = true;
        textStyleHelper.applyToTextView(this, text,textSizeValue, stylesMap);
        // Cleared before the metrics are read so that later setText calls reach the real view.
        asyncMode = false;
        PrecomputedTextCompat.Params params = getTextMetricsParamsCompat();
        // Weak so queued work does not keep a discarded view alive; both lambdas return early once
        // it has been collected.
        final Reference<AsyncTextView> textReference = new WeakReference<>(this);
        final int generation = ++textGeneration;

        textExecutor.execute(() -> {
            AsyncTextView view = textReference.get();
            if (view == null) {
                return;
            }
            // The view's context must be an Activity, or the cast below throws.
            PrecomputedTextCompat precomputedText =
                    PrecomputedTextCompat.create(view.asyncModeText, params);
            ((Activity) view.context).runOnUiThread(() -> {
                AsyncTextView textView = textReference.get();
                if (textView == null || textView.textGeneration != generation) {
                    return;
                }
                textView.setText(precomputedText);
                textView.forceEllipsize(text, textStyleHelper, textSizeValue, stylesMap);
            });
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (asyncMode) {
            asyncModeText = text;
        } else {
            super.setText(text, type);
        }
    }

    @Override
    public CharSequence getText() {
        if (asyncMode) {
            return asyncModeText;
        } else {
            return super.getText();
        }
    }

    @Override
    public int length() {
        if (asyncMode) {
            return asyncModeText.length();
        } else {
            return super.length();
        }
    }
}
