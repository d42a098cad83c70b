package com.news.screens.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.models.styles.Text;
import com.news.screens.util.extensions.TextViewKt;
import com.news.screens.util.styles.TextStyleHelper;

import java.util.Map;

import javax.inject.Inject;

public class TextView extends AppCompatTextView {

    @Inject
    SKAppConfig appConfig;

    private boolean forceEllipsize;

    public TextView(Context context) {
        super(context);
    }

    /**
     * Only this constructor injects appConfig and reads forceEllipsize. With the one-argument
     * constructor, appConfig stays null and forceEllipsize stays false.
     */
    public TextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HasScreenKitComponent) context.getApplicationContext()).getScreenKitComponent().inject(this);

        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TextView,
                0, 0);
        try {
            // The XML attribute wins, and the appConfig value applies only when the attribute is
            // absent.
            forceEllipsize = styledAttributes.getBoolean(R.styleable.TextView_forceEllipsize, appConfig.getForceEllipsize());
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws.
            styledAttributes.recycle();
        }
    }

    // Makes links clickable when the text contains clickable spans.
    @Override
    public void setText(CharSequence text, BufferType type) {

        // The movement method is only ever set here, never cleared, so it stays for later text
        // without clickable spans.
        super.setText(text, type);

        final boolean isSpanned = text instanceof Spanned;
        if (isSpanned) {
            final Spanned spannedText = (Spanned) text;
            // The whole text is scanned, and a single ClickableSpan is enough to enable link
            // handling.
            final boolean hasClickableSpan = spannedText.getSpans(0,
                    text.length(),
                    ClickableSpan.class).length > 0;

            if (hasClickableSpan) {
                setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Ellipsizes the {@link TextView } if {@code maxLines} attribute is available.
     *
     * @param text             Text
     * @param textStyleHelper  Helper which facilitates applying the attributes from the text.
     * @param textSizeValue    {@code textScale} preference value
     * @param styleMap         {@link Map} of styles referenced by the text items.
     */
    public void forceEllipsize(Text text, TextStyleHelper textStyleHelper, float textSizeValue, Map styleMap) {
        TextViewKt.applyMaxLineEllipsize(this, text, textStyleHelper, textSizeValue, styleMap);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isTextSelectable() && isEnabled()) {
            // Toggle the enabled state to reset text selection handling after reattaching
            setEnabled(false);
            setEnabled(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public boolean isForceEllipsize() {
        return forceEllipsize;
    }

    public void setForceEllipsize(boolean forceEllipsize) {
        this.forceEllipsize = forceEllipsize;
    }
}
