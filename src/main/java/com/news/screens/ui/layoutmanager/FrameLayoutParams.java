/*
 * Per-child RecyclerView layout parameters that remember whether the bound frame style asks to
 * stick at the top, with a separate switch that can suppress that flag. bind sets the flag from
 * the style and clears the switch. hasStickyBehaviorTop reports true only while the flag is set
 * and the switch is off.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.StickyBehavior;

public class FrameLayoutParams extends RecyclerView.LayoutParams {

    private boolean hasStickyBehaviorTop = false;
    private boolean forceIgnoreStickyBehavior = false;

    /**
     * Defaults to full parent width and content height.
     */
    public FrameLayoutParams() {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public FrameLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public void bind(FrameLayout frameStyle) {
        hasStickyBehaviorTop = (frameStyle != null
                && frameStyle.getStickyBehavior() != null
                && frameStyle.getStickyBehavior().getLocation().equals(StickyBehavior.Location.TOP));
        // Resetting the override here stops a suppression left from an earlier bind of a reused
        // params object from hiding the new frame's sticky behaviour.
        forceIgnoreStickyBehavior = false;
    }

    public boolean hasStickyBehaviorTop() {
        return hasStickyBehaviorTop && !forceIgnoreStickyBehavior;
    }

    public void ignoreStickyBehaviorTop(boolean ignore) {
        forceIgnoreStickyBehavior = ignore;
    }
}
