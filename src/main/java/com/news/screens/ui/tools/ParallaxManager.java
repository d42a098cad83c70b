/*
 * Moves frame views vertically as a list scrolls, to give parallax or pinned effects. Holders are
 * registered with a Behavior, chosen from a frame's effect or passed in directly, and kept in a
 * map; onScrollChanged then sets each holder's parallax view translation from the scroll offset
 * and the item's top. unregister resets that translation to zero, while clear() drops every entry
 * without resetting any view.
 */
package com.news.screens.ui.tools;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.EffectType;

import java.util.HashMap;
import java.util.Map;

public class ParallaxManager {

    private final Map<FrameViewHolderRegistry.FrameViewHolder, ParallaxManager.Behavior> parallaxViews = new HashMap<>();
    /**
     * Divisor for the CONTINUOUS and DELAYED behaviors: with 2, the view moves half as far as the
     * content has scrolled past it.
     */
    private float parallaxCoefficient = 2;

    public ParallaxManager() {
    }

    public void clear() {
        parallaxViews.clear();
    }

    /**
     * True only when the frame has an effect whose type is PARALLAX or FIXED; frame.getParams() is
     * dereferenced, so it must not be null.
     */
    public boolean isParallax(Frame frame) {
        Effect effect = frame.getParams().getEffect();
        if (effect == null) {
            return false;
        }
        EffectType type = effect.getType();
        return type == EffectType.PARALLAX || type == EffectType.FIXED;
    }

    public void register(FrameViewHolderRegistry.FrameViewHolder holder, Frame frame) {
        register(holder, getParallaxBehavior(frame.getParams().getEffect()));
    }

    /**
     * The holder is a map key, so registering the same holder again replaces its behavior.
     */
    public void register(FrameViewHolderRegistry.FrameViewHolder holder, ParallaxManager.Behavior behavior) {
        parallaxViews.put(holder, behavior);
    }

    public void unregister(FrameViewHolderRegistry.FrameViewHolder holder) {
        // Translation is reset only for holders that were registered, so unregistering an unknown
        // holder leaves its view untouched.
        if (parallaxViews.remove(holder) != null) {
            View parallaxView = holder.getParallaxView();
            if (parallaxView != null) {
                parallaxView.setTranslationY(0);
            }
        }
    }

    /**
     * PARALLAX maps to DELAYED or CONTINUOUS and FIXED to FIXED_DELAYED or FIXED, depending on the
     * delay flag; a null effect or any other type gives NONE.
     */
    private ParallaxManager.Behavior getParallaxBehavior(Effect effect) {
        if (effect == null) {
            return ParallaxManager.Behavior.NONE;
        }
        switch (effect.getType()) {
            case PARALLAX:
                if (effect.getDelay()) {
                    return ParallaxManager.Behavior.DELAYED;
                }
                return ParallaxManager.Behavior.CONTINUOUS;
            case FIXED:
                if (effect.getDelay()) {
                    return ParallaxManager.Behavior.FIXED_DELAYED;
                }
                return ParallaxManager.Behavior.FIXED;
            default:
                return ParallaxManager.Behavior.NONE;
        }
    }


    /**
     * Every registered holder must already have a parallax view; a null one throws
     * IllegalStateException, even for the NONE behavior.
     */
    public void onScrollChanged(int scrollY) {
        for (Map.Entry<FrameViewHolderRegistry.FrameViewHolder, ParallaxManager.Behavior> entry : parallaxViews.entrySet()) {
            FrameViewHolderRegistry.FrameViewHolder holder = entry.getKey();
            ParallaxManager.Behavior behavior = entry.getValue();
            View parallaxView = holder.getParallaxView();
            if (parallaxView == null) {
                throw new IllegalStateException(
                        "parallaxView was null. Did you try to enable parallax after " +
                                "registerViewAndWrapIfNeeded() was called?");
            }
            parallaxView.setTranslationY(calculateTranslationY(behavior,
                    scrollY,
                    holder.itemView.getTop()));
        }
    }

    /**
     * Works from d = scrollY - viewTop. With scrollY 300, viewTop 500 and a coefficient of 2:
     * FIXED gives -200, FIXED_DELAYED 0, CONTINUOUS -100 and DELAYED 0; with scrollY 700 the four
     * give 200, 200, 100 and 100. NONE always returns 0.
     */
    public float calculateTranslationY(ParallaxManager.Behavior behavior, int scrollY, int viewTop) {
        switch (behavior) {
            case FIXED_DELAYED:
                return Math.max(0, scrollY - viewTop);

            case FIXED:
                return scrollY - viewTop;

            case CONTINUOUS:
                return (scrollY - viewTop) / parallaxCoefficient;

            case DELAYED:
                return Math.max((scrollY - viewTop) / parallaxCoefficient, 0);

            default:
                break;
        }
        return 0;
    }

    /**
     * Each SerializedName matches its constant's own name, so Gson reads and writes these values
     * by those exact strings.
     */
    @SuppressWarnings("unused")
    public enum Behavior {
        @SerializedName("NONE")
        NONE,

        @SerializedName("FIXED_DELAYED")
        FIXED_DELAYED,

        @SerializedName("FIXED")
        FIXED,

        @SerializedName("CONTINUOUS")
        CONTINUOUS,

        @SerializedName("DELAYED")
        DELAYED
    }


}
