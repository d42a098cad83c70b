/*
 * Shows a whole nested screen as a single frame. The constructor turns the screen's frame params
 * into child frames and indexes the screen's own layouts, frame styles and text styles by id. The
 * three set...ForChildFrames overrides merge those maps over what the parent passes down, so the
 * screen's entries win on equal ids. ViewHolder shows the children in an inner RecyclerView, with
 * a FrameAdapter and a non-scrolling layout manager created on each bind and detached on unbind;
 * the layout manager gets the container layout for the current orientation plus the frame's top
 * and bottom margins. setChildFrames swaps the child list of a bound frame and resubmits it to the
 * adapter.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.events.EventBus;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Style;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.layoutmanager.FramesLayoutManager;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ScreenFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Screen Frame.
 * <p>
 * A Container for other frames.
 */
@Deprecated
public class ScreenFrame extends ContainerFrame<ScreenFrameParams> {

    /**
     * Builds ScreenFrame instances for params whose type key is "screen"; paramClass names the
     * params class this factory accepts.
     */
    public static class Factory implements FrameFactory<ScreenFrameParams> {
        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull ScreenFrameParams spec) {
            return new ScreenFrame(context, spec);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "screen";
        }

        @NonNull
        @Override
        public Class<ScreenFrameParams> paramClass() {
            return ScreenFrameParams.class;
        }
    }

    /**
     * Frames of Type ScreenFrame have a ViewHolder of Type ScreenFrame.ViewHolder
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        @NonNull
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, String viewType) {
            // viewType is not read because this factory serves only VIEW_TYPE_SCREEN, so every
            // holder gets the frame_screen layout; attachToRoot is false because RecyclerView adds
            // item views itself.
            final View itemView = inflater.inflate(R.layout.frame_screen, container, false);
            return new ViewHolder(itemView);
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{ScreenFrame.VIEW_TYPE_SCREEN};
        }
    }

    /**
     * The Type String for Frames of Type ScreenFrame
     */
    public static final String VIEW_TYPE_SCREEN = "ScreenFrame.VIEW_TYPE_SCREEN";

    /**
     * Turns FrameParams into Frame objects, both in the constructor and in replaceChildFrames.
     */
    protected final DataTransforms dataTransforms;

    /**
     * Current child frames; the same list object is handed to the adapter's submitList, and
     * replaceChildFrames empties and refills it in place.
     */
    private final List<Frame<?>> frames = new ArrayList<>();
    /**
     * Screen-level lookup tables keyed by layout id or style identifier, filled once in the
     * constructor; when a source list repeats an id, the last entry wins.
     */
    private final Map<String, FrameLayout> frameLayoutsMap;
    private final Map<String, FrameStyle> frameStylesMap;
    private final Map<String, FrameTextStyle> textStylesMap;

    public ScreenFrame(@NonNull Context context,
                       @NonNull ScreenFrameParams params) {
        super(context, params);

        dataTransforms = new DataTransforms(context);

        Screen<?> screen = params.getScreen();

        // An empty frame list leaves frames empty, and paramsToFrames is only called when there is
        // something to convert.
        if (!screen.getFrames().isEmpty()) {
            frames.addAll(dataTransforms.paramsToFrames(screen.getFrames()));
        }

        frameLayoutsMap = new HashMap<>();
        Layouts layouts = screen.getLayouts();
        // Missing layouts or a missing frame-layout list leave the map empty instead of failing;
        // the styles below follow the same rule.
        if (layouts != null) {
            List<FrameLayout> frameLayouts = layouts.getFrameLayouts();
            if (frameLayouts != null) {
                for (FrameLayout layout : frameLayouts) {
                    frameLayoutsMap.put(layout.getId(), layout);
                }
            }
        }

        frameStylesMap = new HashMap<>();
        textStylesMap = new HashMap<>();
        Style styles = screen.getStyles();
        if (styles != null) {
            List<FrameStyle> frameStyles = styles.getFrameStyles();
            if (frameStyles != null) {
                for (FrameStyle style : frameStyles) {
                    frameStylesMap.put(style.getIdentifier(), style);
                }
            }

            List<FrameTextStyle> textStyles = styles.getTextStyles();
            if (textStyles != null) {
                for (FrameTextStyle style : textStyles) {
                    textStylesMap.put(style.getIdentifier(), style);
                }
            }
        }
    }

    /**
     * Rebuilds the children from new params, then asks the container to restyle this frame so the
     * new children get layouts and styles; requireNonNull throws NullPointerException if
     * getContainer() returns null.
     */
    private void replaceChildFrames(List<FrameParams> frameParams) {
        frames.clear();
        frames.addAll(dataTransforms.paramsToFrames(frameParams));
        Objects.requireNonNull(getContainer()).updateFramesStyle(Collections.singletonList(this));
    }

    @NonNull
    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return frames;
    }

    @Override
    protected void setLayoutsForChildFrames(@NonNull Map<String, ? extends FrameLayout> layoutsMap) {
        Map<String, FrameLayout> combinedMap = new HashMap<>(layoutsMap);
        // Copy first, then overlay, so the screen's entries replace inherited ones with the same
        // id. For example, inherited {"a": L1, "b": L2} plus screen {"a": L3} gives {"a": L3, "b":
        // L2}.
        combinedMap.putAll(frameLayoutsMap);
        super.setLayoutsForChildFrames(combinedMap);
    }

    @Override
    protected void setStyleForChildFrames(@NonNull Map<String, ? extends FrameStyle> styleMap) {
        Map<String, FrameStyle> combinedMap = new HashMap<>(styleMap);
        // Same overlay rule as for layouts: the screen's frame styles override inherited styles
        // that share an identifier.
        combinedMap.putAll(frameStylesMap);
        super.setStyleForChildFrames(combinedMap);
    }

    @Override
    protected void setTextStylesForChildFrames(Map<String, ? extends FrameTextStyle> styles) {
        Map<String, FrameTextStyle> styleMap = new HashMap<>();
        // A null inherited map counts as empty, so only the screen's own text styles reach the
        // children.
        if (styles != null) {
            styleMap.putAll(styles);
        }
        styleMap.putAll(textStylesMap);
        super.setTextStylesForChildFrames(styleMap);
    }

    @NonNull
    @Override
    public String getViewType() {
        // Matches the type listed by ViewHolderFactory, which pairs this frame with
        // ScreenFrame.ViewHolder.
        return VIEW_TYPE_SCREEN;
    }

    public static class ViewHolder extends ContainerFrame.ViewHolder<ScreenFrame> {
        /**
         * Set by the component's inject call in the constructor; left package-visible so it can be
         * assigned from outside the class.
         */
        @Inject EventBus eventBus;
        @NonNull
        protected final RecyclerView recyclerView;
        @NonNull
        protected final EventsManager eventsManager;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.child_frames_list);
            ((HasNewsKitComponent) itemView.getContext().getApplicationContext()).getNewsKitComponent().inject(this);
            // Must come after the inject call, because EventsManager receives eventBus here and
            // the field is still null before injection.
            eventsManager = new EventsManager(eventBus);
        }

        @Override
        protected void forEachChildViewHolder(@NonNull Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> action) {
            // Visits only the child views the RecyclerView currently holds, not every child frame;
            // holders that are not FrameViewHolder are skipped.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                if (holder instanceof FrameViewHolderRegistry.FrameViewHolder) {
                    action.accept((FrameViewHolderRegistry.FrameViewHolder<?>) holder);
                }
            }
        }

        @Override
        public void bind(@NonNull ScreenFrame frame) {
            super.bind(frame);
            // Created on every bind and destroyed in unbind, keeping create and destroy calls
            // paired across rebinding.
            eventsManager.create();
            FrameAdapter adapter = createAdapter(frame);
            // The text scale is initialised with the holder's colour styles before the adapter is
            // attached.
            adapter.getTextScale().initView(getColorStyles());


            recyclerView.setAdapter(adapter);
            // A fresh layout manager per bind, given the orientation-specific container layout
            // before it is attached.
            FramesLayoutManager layoutManager = createFramesLayoutManager();
            layoutManager.setContainerLayout(getOrientationLayout(frame));

            recyclerView.setLayoutManager(layoutManager);

            // setFrames runs in the submitList callback, after the adapter has taken the list, and
            // gets a copy so later changes to frame.frames do not alter the list handed to the
            // layout manager.
            adapter.submitList(frame.frames, () -> layoutManager.setFrames(new ArrayList<>(frame.frames)));

        }

        /**
         * Overridable hook; the app config's frames callback is passed in for comparing submitted
         * lists.
         */
        protected FrameAdapter createAdapter(@NonNull ScreenFrame frame) {
            return new FrameAdapter(
                recyclerView.getContext(),
                frame.getColorStyles(),
                frame.getGradientStyles(),
                null,
                null,
                null,
               eventsManager,
               frame.getAppConfig().getDiffUtilFramesCallback());
        }

        /**
         * Overridable hook; the default is the non-scrolling ContainerFrameLayoutManager below.
         */
        protected FramesLayoutManager createFramesLayoutManager() {
            return new ContainerFrameLayoutManager(recyclerView.getContext());
        }

        @Override
        public void unbind() {
            super.unbind();
            // If no adapter is set, as after an earlier unbind, the text scale and events manager
            // teardown is skipped.
            FrameAdapter adapter = (FrameAdapter) recyclerView.getAdapter();

            if (adapter != null) {
                adapter.getTextScale().onDestroyView();
                eventsManager.destroy();
            }

            // Detaching both lets the next bind install a fresh adapter and layout manager.
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }

        /**
         * Replaces the children of the bound frame; getFrame() must be non-null or requireNonNull
         * throws. Without an adapter only the frame's list changes and nothing is resubmitted.
         */
        protected void setChildFrames(@NonNull List<FrameParams> frameParams) {
            ScreenFrame frame = Objects.requireNonNull(getFrame());
            frame.replaceChildFrames(frameParams);

            FrameAdapter adapter = (FrameAdapter) recyclerView.getAdapter();
            if(adapter != null) {
                adapter.submitList(frame.frames, () -> {
                    // A layout manager is expected whenever an adapter is set, since bind installs
                    // both together.
                    FramesLayoutManager layoutManager = (FramesLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
                    layoutManager.setFrames(new ArrayList<>(frame.frames));
                });
            }
        }

        /**
         * Uses the portrait layout in portrait and the landscape one in landscape. It falls back
         * to the default when layouts are absent, the matching layout is null, or the orientation
         * is neither; for example, landscape with only a portrait layout defined gets the default.
         */
        protected ContainerLayout getOrientationLayout(ScreenFrame frame) {
            ContainerLayout layout;
            Layouts layouts = frame.getParams().getScreen().getLayouts();
            if (layouts == null) {
                layout = defaultContainerLayout();
            } else {
                ContainerLayout portraitLayout = layouts.getPortraitLayout();
                ContainerLayout landscapeLayout = layouts.getLandscapeLayout();
                int orientation = itemView.getContext().getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    layout = portraitLayout != null ? new ContainerLayout(portraitLayout) : defaultContainerLayout();
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    layout = landscapeLayout != null ? new ContainerLayout(landscapeLayout) : defaultContainerLayout();
                } else {
                    // fallback on the default layout
                    layout = defaultContainerLayout();
                }
            }

            // Adds the frame's top and bottom margins on top of the layout's own margins. For
            // example, a layout top of 10 plus a converted frame top of 6 gives 16. The Margin is
            // changed in place on the object returned, a copy of the screen's layout.
            Margin margins = layout.getMargins();
            margins.setTop(margins.getTop() + Util.dpToPx(itemView.getContext(),frame.getTopMargin()));
            margins.setBottom(margins.getBottom() + Util.dpToPx(itemView.getContext(),frame.getBottomMargin()));

            return layout;
        }

        /**
         * Returns a new instance each time, so the frame margins added in getOrientationLayout
         * never build up across binds on a shared object.
         */
        private static ContainerLayout defaultContainerLayout() {
            return new ContainerLayout(false, 1, 0, new Margin(0, 0, 0, 0));
        }

        /**
         * Layout manager for the inner list: auto-measured, and it never scrolls in either
         * direction by itself.
         */
        protected static class ContainerFrameLayoutManager extends FramesLayoutManager {
            /**
             * The private constructor is still reachable from the enclosing ViewHolder because
             * both are nested in ScreenFrame.
             */
            private ContainerFrameLayoutManager(Context context) {
                super(context);
            }

            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public int getHeight() {
                // Reports Integer.MAX_VALUE instead of the view's real height to any code that
                // calls getHeight on this manager.
                return Integer.MAX_VALUE;
            }
        }


    }

}
