/*
 * Shows a top child frame that is always visible and, under it, a second child frame that the user
 * shows or hides by tapping or long-pressing the top one. The constructor turns the params into
 * the two child frames. ViewHolder puts the top child's view inside a FixedViewContainer, which
 * catches the gesture and calls toggleExpandCollapsibleView. The collapsible child's view holder
 * is created only on the first expand and is then shown or hidden through its visibility. The last
 * state is written back to the frame's expanded field, so the next bind restores it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.transform.DataTransforms;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ExpandableFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

public class ExpandableFrame extends ContainerFrame<ExpandableFrameParams> {

    /**
     * Returned both by getViewType and by ViewHolderFactory.getViewTypes, which is how this frame
     * is matched to its view holder.
     */
    public static final String VIEW_TYPE_EXPANDABLE = "ExpandableFrame.VIEW_TYPE_EXPANDABLE";

    private final Frame topFrame; //Frame that will be used as the toggle; always visible

    private final Frame collapsibleFrame; //Frame that will be shown/ hidden on toggle

    /**
     * Null until the first toggle; while null, bind falls back to the params' isExpandedByDefault.
     * It lives on the frame, not the holder, so the state survives unbind and rebind.
     */
    private Boolean expanded = null;

    public static class Factory implements FrameFactory<ExpandableFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull ExpandableFrameParams params) {
            return new ExpandableFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "expandable";
        }

        @NonNull
        @Override
        public Class<ExpandableFrameParams> paramClass() {
            return ExpandableFrameParams.class;
        }
    }

    public ExpandableFrame(@NonNull Context context, @NonNull ExpandableFrameParams params) {
        super(context, params);

        DataTransforms dataTransforms = new DataTransforms(context);
        // paramsToFrame returning null for either child makes the constructor throw a
        // NullPointerException with the given message, so no frame is ever built with a missing
        // child.
        topFrame = Objects.requireNonNull(dataTransforms.paramsToFrame(params.getTopFrame()),
                "top frame missing for expandable frame");
        collapsibleFrame = Objects.requireNonNull(dataTransforms.paramsToFrame(params.getCollapsibleFrame()),
                "collapsible frame missing for expandable frame");

        // Order is top frame, then collapsible frame. Both are listed even while collapsed.
        childFramesIterable = Arrays.asList(topFrame, collapsibleFrame);
    }

    private final Iterable childFramesIterable;

    @NonNull
    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return childFramesIterable;
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_EXPANDABLE;
    }

    public static class ViewHolderFactory
            implements FrameViewHolderFactory<ExpandableFrame.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, String viewType) {
            // Built in code rather than inflated. The vertical orientation puts the collapsible
            // view, added later as a second child, below the top view.
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            return new ViewHolder(layout);
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_EXPANDABLE};
        }
    }

    public static class ViewHolder extends ContainerFrame.ViewHolder<ExpandableFrame> {

        /**
         * Set on each bind and cleared in unbind.
         */
        private FrameViewHolderRegistry.FrameViewHolder fixedViewHolder;

        /**
         * Stays null until the first expand after a bind; whether it is null, and its view's
         * visibility, decide what the next toggle does.
         */
        private FrameViewHolderRegistry.FrameViewHolder collapsibleViewHolder;

        /**
         * Filled in by the constructor through the application's NewsKit component, before any
         * bind can run.
         */
        @Inject
        FrameViewHolderRegistry viewHolderFactory;

        private final LayoutInflater inflater;

        private final FixedViewContainer fixedViewContainer;

        private final ViewGroup container;

        public ViewHolder(@NonNull LinearLayout view) {
            super(view);

            ((HasNewsKitComponent) view.getContext().getApplicationContext())
                    .getNewsKitComponent().inject(this);

            inflater = LayoutInflater.from(view.getContext());
            // Each tap or long press the container accepts toggles the collapsible view and asks
            // for a new layout.
            fixedViewContainer = new FixedViewContainer(view.getContext(),
                    () -> toggleExpandCollapsibleView(true));
            // Added once for the life of the holder as the first child, with width MATCH_PARENT
            // (-1) and height WRAP_CONTENT (-2). Unbind empties it but never removes it.
            view.addView(fixedViewContainer, new LinearLayout.LayoutParams(-1, -2));
            this.container = view;
        }

        @Override
        public void bind(@NonNull ExpandableFrame frame) {
            super.bind(frame);

            // A new child holder is built on every bind; unbind unbinds it and drops it.
            fixedViewHolder = createAndBindChildFrameViewHolder(frame.topFrame,
                    fixedViewContainer);
            fixedViewContainer.addView(fixedViewHolder.itemView, new ViewGroup.LayoutParams(-1, -2));

            // Any expand-on type other than LONGPRESS falls back to tap.
            switch (frame.getParams().getExpandOn().getType()) {
                case LONGPRESS:
                    fixedViewContainer.setActionType(FixedViewContainer.ACTION_TYPE_LONG_PRESS);
                    break;
                default:
                    fixedViewContainer.setActionType(FixedViewContainer.ACTION_TYPE_TAP);
                    break;
            }

            // Example: with isExpandedByDefault true and expanded null, bind expands. If the user
            // then collapses, expanded becomes false, and a later bind leaves the frame collapsed.
            // No layout request is made here, unlike a gesture toggle.
            boolean initialToggleState = frame.expanded != null
                    ? frame.expanded : frame.getParams().isExpandedByDefault();
            if (initialToggleState) {
                toggleExpandCollapsibleView(false);
            }
        }

        @Override
        public void unbind() {
            super.unbind();

            // Takes the top child's view out of the FixedViewContainer. The collapsible view sits
            // directly in the LinearLayout, so it is removed separately below.
            fixedViewContainer.removeAllViews();

            if (fixedViewHolder != null) {
                fixedViewHolder.unbind();

                fixedViewHolder = null;
            }

            if (collapsibleViewHolder != null) {
                container.removeView(collapsibleViewHolder.itemView);

                collapsibleViewHolder.unbind();

                collapsibleViewHolder = null;
            }
        }

        /**
         * First call after a bind: creates, binds and adds the collapsible view, and expand stays
         * true. Later calls flip the state: a visible view gives expand false and is set to GONE,
         * while a GONE view gives expand true and is made VISIBLE. For example, calls one, two and
         * three show, hide and show it again.
         */
        private void toggleExpandCollapsibleView(boolean requestLayout) {
            ExpandableFrame frame = getFrame();

            // A gesture can arrive while no frame is bound; it is then ignored and nothing
            // changes.
            if (frame == null) {
                return;
            }

            boolean expand = true;

            if (collapsibleViewHolder == null) {
                collapsibleViewHolder = createAndBindChildFrameViewHolder(
                        frame.collapsibleFrame, container);

                container.addView(collapsibleViewHolder.itemView, new ViewGroup.LayoutParams(-1, -2));
            } else {
                if (collapsibleViewHolder.itemView.getVisibility() != View.GONE) {
                    expand = false;
                }
            }

            collapsibleViewHolder.itemView.setVisibility(expand ? View.VISIBLE : View.GONE);

            // The child gets its appear or disappear and visibility calls here, because the
            // visibility filters below keep a hidden child out of the container's own
            // notifications.
            onCollapsibleFrameExpanded(expand);

            if (requestLayout) {
                requestLayout();
            }

            // Recorded last, so bind can restore exactly the state the user left.
            frame.expanded = expand;
        }

        @SuppressWarnings("unchecked")
        private void onCollapsibleFrameExpanded(boolean expanded) {
            // Callers always set collapsibleViewHolder before this runs; the check makes any other
            // order fail at once.
            FrameViewHolderRegistry.FrameViewHolder viewHolder =
                    Objects.requireNonNull(collapsibleViewHolder);

            if (viewHolder.needsLifeCycle()) {
                if (expanded) {
                    viewHolder.onAppear();
                } else {
                    viewHolder.onDisappear();
                }
            }

            if (viewHolder.needsVisibleObserver()) {
                viewHolder.onVisibilityChange(expanded);
            }
        }

        private FrameViewHolderRegistry.FrameViewHolder createAndBindChildFrameViewHolder(
                Frame frame, ViewGroup parent) {

            // A child frame with a null or empty view type throws RuntimeException, because the
            // registry cannot resolve it.
            String viewType = frame.getViewType();

            if (TextUtils.isEmpty(viewType)) {
                throw new RuntimeException("child frame of expandable frame has no view type defined");
            }

            // The registry turns the view-type string into the index that makeViewHolder expects.
            // The parent is only passed to makeViewHolder; callers still add the returned itemView
            // to their own layout themselves.
            int viewTypeIndex = viewHolderFactory.getViewType(viewType);
            FrameViewHolderRegistry.FrameViewHolder vh =
                    viewHolderFactory.makeViewHolder(inflater, parent, viewTypeIndex);
            // The text scale is copied before bind so the child lays out its text at this holder's
            // scale.
            vh.setTextScale(getTextScale());
            vh.bind(frame);

            return vh;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void forEachChildViewHolder(@NonNull Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> consumer) {
            // Visits the top child first, then the collapsible child if it has been created. A
            // frame never expanded since its bind reports only the top child.
            if (fixedViewHolder != null) {
                consumer.accept(fixedViewHolder);
            }
            if (collapsibleViewHolder != null) {
                consumer.accept(collapsibleViewHolder);
            }
        }

        @Override
        protected boolean shouldNotifyOnAppear(@NonNull FrameViewHolderRegistry.FrameViewHolder<?> child) {
            // Adds the rule that the child's view must be VISIBLE, so a collapsed child gets no
            // onAppear from the container. The same rule is used in the three checks below.
            return super.shouldNotifyOnAppear(child) && child.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyOnDisappear(@NonNull FrameViewHolderRegistry.FrameViewHolder<?> child) {
            return super.shouldNotifyOnDisappear(child) && child.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyVisibilityChange(@NonNull FrameViewHolderRegistry.FrameViewHolder<?> child) {
            return super.shouldNotifyVisibilityChange(child) && child.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyPartialVisibilityChange(@NonNull FrameViewHolderRegistry.FrameViewHolder<?> child) {
            return super.shouldNotifyPartialVisibilityChange(child) && child.itemView.getVisibility() == View.VISIBLE;
        }

        /**
         * Wraps the top child's view and sees every touch before that view does. It either runs
         * the toggle runnable when a tap ends quickly, or posts a delayed message that runs it
         * after a long press. The Handler uses the main looper with this object as its callback.
         */
        private static class FixedViewContainer extends FrameLayout implements Handler.Callback {

            @IntDef({ACTION_TYPE_TAP, ACTION_TYPE_LONG_PRESS})
            @Retention(RetentionPolicy.SOURCE)
            @Target({ElementType.PARAMETER, ElementType.FIELD})
            public @interface ActionType {
            }

            /**
             * Values accepted by setActionType; tap is the default.
             */
            private static final int ACTION_TYPE_TAP = 0;
            private static final int ACTION_TYPE_LONG_PRESS = 1;
            private static final int MSG_EXPAND_VIEW = 1;


            /**
             * Read once from an integer resource; used as the delay before a long press fires.
             */
            private final long expandActionLongPressDelayMillis;

            private final Handler handler;

            private final Runnable collapsibleAction;

            public FixedViewContainer(Context context, Runnable collapsibleAction) {
                super(context);

                this.collapsibleAction = collapsibleAction;
                expandActionLongPressDelayMillis = context.getResources()
                        .getInteger(R.integer.expandable_frame_long_press_delay_millis);
                handler = new Handler(Looper.getMainLooper(), this);
            }

            /**
             * Set when a long press has already toggled, so that the next ACTION_UP is eaten
             * instead of reaching the top view as a click.
             */
            private boolean skipNextTouchUpEventDispatch = false;

            private long lastActionDownNanos = 0;

            private @ActionType
            int actionType = ACTION_TYPE_TAP;

            public void setActionType(@ActionType int actionType) {
                this.actionType = actionType;
            }

            /**
             * Returns false for any other message, so the Handler handles it in the normal way.
             */
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_EXPAND_VIEW:
                        // The flag is set before the toggle runs, so the ACTION_UP that ends this
                        // press is eaten.
                        skipNextTouchUpEventDispatch = true;

                        collapsibleAction.run();

                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                long nanoTime;

                switch (actionType) {
                    case ACTION_TYPE_TAP:
                        switch (ev.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // A DOWN still passes through to the children; only the time is
                                // noted.
                                lastActionDownNanos = System.nanoTime();

                                break;
                            case MotionEvent.ACTION_UP:
                                nanoTime = System.nanoTime();

                                // 500,000,000 ns is 0.5 s. For example, a DOWN at 0 s and an UP at
                                // 0.3 s toggles and eats the UP, so the top view never sees it. An
                                // UP at 0.7 s is passed on as normal.
                                if (nanoTime - lastActionDownNanos <= 500000000) {
                                    collapsibleAction.run();
                                    return true;
                                }

                                break;
                        }

                        return super.dispatchTouchEvent(ev);
                    case ACTION_TYPE_LONG_PRESS:
                        switch (ev.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Removing first keeps at most one pending long press, timed from
                                // this latest DOWN.
                                handler.removeMessages(MSG_EXPAND_VIEW);
                                handler.sendEmptyMessageDelayed(MSG_EXPAND_VIEW,
                                        expandActionLongPressDelayMillis);

                                // Clears any leftover state from an earlier gesture.
                                skipNextTouchUpEventDispatch = false;

                                break;
                            case MotionEvent.ACTION_MOVE:
                            case MotionEvent.ACTION_CANCEL:
                                // Any move, however small, or a cancel, stops the pending long press.
                                handler.removeMessages(MSG_EXPAND_VIEW);

                                break;
                            case MotionEvent.ACTION_UP:
                                // Lifting before the delay ends cancels the long press, so a short
                                // tap in long-press mode never toggles.
                                handler.removeMessages(MSG_EXPAND_VIEW);

                                if (skipNextTouchUpEventDispatch) {
                                    skipNextTouchUpEventDispatch = false;
                                    return true;
                                }

                                break;
                        }

                        return super.dispatchTouchEvent(ev);
                    default:
                        return super.dispatchTouchEvent(ev);
                }
            }
        }
    }
}
