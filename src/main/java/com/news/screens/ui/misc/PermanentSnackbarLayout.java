/*
 * Shows a message with an optional action button at the bottom of a CoordinatorLayout and keeps it
 * there until the action is clicked, which hides both the button and the layout. The child views
 * are found in onFinishInflate and then shared by setText, setAction and onMeasure. onMeasure
 * picks a side-by-side or stacked arrangement from the message's line count and the action's
 * width, and remeasures only when orientation or padding changed. The nested behaviour sets the
 * bottom margin so the layout sits at the bottom of the part of the coordinator that its parent
 * shows.
 */
package com.news.screens.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.news.screens.R;

import timber.log.Timber;

/**
 * A Snackbar-like layout that stays visible at the bottom of the page until its action is clicked,
 * and that positions itself inside a {@link CoordinatorLayout}.
 */
@CoordinatorLayout.DefaultBehavior(PermanentSnackbarLayout.PermanentSnackbarLayoutBehaviour.class)
public class PermanentSnackbarLayout extends LinearLayout {

    private static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    private android.widget.TextView messageView;
    private Button actionView;
    /**
     * Stays -1 when the attribute is absent; onMeasure only caps the width when this is positive.
     */
    private int mMaxWidth;
    /**
     * Action width above which a multi-line message stacks the button below it; -1 when unset,
     * which turns stacking off.
     */
    private int mMaxInlineActionWidth;

    public PermanentSnackbarLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);

        mMaxWidth = a.getDimensionPixelSize(R.styleable.SnackbarLayout_android_maxWidth, -1);
        mMaxInlineActionWidth =
                a.getDimensionPixelSize(R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
        // Elevation is only set when the attribute exists, leaving the default otherwise.
        if (a.hasValue(R.styleable.SnackbarLayout_elevation)) {
            ViewCompat.setElevation(
                    this, a.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0));
        }
        a.recycle();

        // Clickable so touches on the bar do not pass through to views underneath.
        setClickable(true);

        LayoutInflater.from(context).inflate(R.layout.permanent_snackbar, this);
        // A polite live region lets accessibility services announce message changes without
        // interrupting current speech.
        ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs both views are null, which is why setText, setAction and onMeasure check
        // them and log instead of failing.
        messageView = findViewById(R.id.snackbar_text);
        actionView = findViewById(R.id.snackbar_action);
    }

    /**
     * Sets the text to the view
     *
     * @param text set the snackbar message
     */
    public void setText(@NonNull CharSequence text) {
        android.widget.TextView view = getMessageView();
        if (view != null) {
            view.setText(text);
        } else {
            Timber.w("Failed to set the text because the message view was null");
        }
    }

    public void setAction(CharSequence text, final View.OnClickListener listener) {
        final Button view = getActionView();
        if (view != null) {
            view.setTextColor(getResources().getColor(R.color.snackBarActionColor));
            // An empty label or a null listener hides the button and clears any earlier listener,
            // so no stale click handler survives.
            if (TextUtils.isEmpty(text) || listener == null) {
                view.setVisibility(GONE);
                view.setOnClickListener(null);
            } else {
                view.setVisibility(VISIBLE);
                view.setText(text);
                view.setOnClickListener(
                        v -> {
                            // The caller's listener runs first, then the bar hides itself; nothing
                            // in this class makes it visible again.
                            listener.onClick(v);
                            // Now dismiss the Snackbar
                            view.setVisibility(GONE);
                            PermanentSnackbarLayout.this.setVisibility(GONE);
                        });
            }
        } else {
            Timber.w("Failed to set the action because the action view was null");
        }
    }

    android.widget.TextView getMessageView() {
        return messageView;
    }

    Button getActionView() {
        return actionView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass gives the natural width and a text layout, which the line count below
        // needs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final android.widget.TextView messageView = getMessageView();
        if (messageView == null) {
            Timber.w("Failed to measure because the message view was null");
            return;
        }

        final View actionView = getActionView();
        if(actionView == null) {
            Timber.w("Failed to measure because the action view was null");
            return;
        }

        // For example, with a maximum of 600 px and a measured width of 800, the bar is remeasured
        // at exactly 600 px.
        if (mMaxWidth > 0 && getMeasuredWidth() > mMaxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        final int multiLineVPadding =
                getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines);
        final int singleLineVPadding =
                getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical);
        // Read after any width cap, so the wrapping reflects the final width.
        final boolean isMultiLine = messageView.getLayout().getLineCount() > 1;

        boolean remeasure = false;
        // A wide action next to multi-line text stacks vertically; the message then gets the
        // two-line top padding and only the difference as bottom padding, e.g. 24 and 14 px give
        // 24 on top and 10 below.
        if (isMultiLine
                && mMaxInlineActionWidth > 0
                && actionView.getMeasuredWidth() > mMaxInlineActionWidth) {
            if (updateViewsWithinLayout(
                    VERTICAL, multiLineVPadding, multiLineVPadding - singleLineVPadding)) {
                remeasure = true;
            }
        } else {
            // Otherwise the button stays inline and the message gets equal top and bottom padding
            // for its line count.
            final int messagePadding = isMultiLine ? multiLineVPadding : singleLineVPadding;
            if (updateViewsWithinLayout(HORIZONTAL, messagePadding, messagePadding)) {
                remeasure = true;
            }
        }

        // A further pass runs only when updateViewsWithinLayout changed something, and it uses the
        // capped spec if one was made.
        if (remeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Returns true when the orientation or the message's top or bottom padding had to change, so
     * onMeasure knows it must remeasure.
     */
    private boolean updateViewsWithinLayout( int orientation, int messagePadTop, int messagePadBottom) {
        boolean changed = false;
        if (orientation != getOrientation()) {
            setOrientation(orientation);
            changed = true;
        }
        if (messageView != null
                && (messageView.getPaddingTop() != messagePadTop
                || messageView.getPaddingBottom() != messagePadBottom)) {
            updateTopBottomPadding(messageView, messagePadTop, messagePadBottom);
            changed = true;
        }
        return changed;
    }

    private static void updateTopBottomPadding( View view, int topPadding, int bottomPadding) {
        Timber.d("Snackbar updateTopBottomPadding");
        // Relative padding keeps its start and end values so right-to-left layouts are not
        // flipped; only the top and bottom are replaced.
        if (ViewCompat.isPaddingRelative(view)) {
            ViewCompat.setPaddingRelative(
                    view,
                    ViewCompat.getPaddingStart(view),
                    topPadding,
                    ViewCompat.getPaddingEnd(view),
                    bottomPadding);
        } else {
            view.setPadding(
                    view.getPaddingLeft(),
                    topPadding,
                    view.getPaddingRight(),
                    bottomPadding);
        }
    }

    void setOnLayoutChangeListener(PermanentSnackbarLayout.OnLayoutChangeListener onLayoutChangeListener) {
    }

    void setOnAttachStateChangeListener(PermanentSnackbarLayout.OnAttachStateChangeListener listener) {}

    interface OnAttachStateChangeListener {
    }

    interface OnLayoutChangeListener {
    }

    /**
     * Default behaviour attached by the annotation on the class, so any CoordinatorLayout child of
     * this type uses it.
     */
    public static class PermanentSnackbarLayoutBehaviour<V extends PermanentSnackbarLayout> extends CoordinatorLayout.Behavior<PermanentSnackbarLayout> {

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, PermanentSnackbarLayout child, int layoutDirection) {

            // The coordinator must have a parent; a null parent throws here.
            ViewParent viewParent = parent.getParent();

            // The bottom margin becomes the hidden height: a 2000 px coordinator with 1500 px
            // visible gets a 500 px margin, so the bar stays out of the hidden part.
            Rect rect = new Rect();
            viewParent.getChildVisibleRect(parent, rect, new Point());

            ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin =
                    parent.getMeasuredHeight() - rect.height();
            Timber.d("Testing coordinator snackbar layout");
            // The margin is set before the default layout runs, so that pass uses it.
            return super.onLayoutChild(parent, child, layoutDirection);
        }

        @Override
        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, PermanentSnackbarLayout child, View target, int type) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
            Timber.d("Testing coordinator snackbar scroll");
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, PermanentSnackbarLayout child, MotionEvent ev) {
            return super.onInterceptTouchEvent(parent, child, ev);
        }
    }
}
