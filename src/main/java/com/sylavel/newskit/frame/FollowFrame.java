/*
 * Shows a followable topic's name next to a button that adds the topic to, or removes it from, a
 * FollowManager. The constructor gets the manager by injecting a FollowFrameInjected holder
 * through the application component, then keeps it in a field. The ViewHolder fills in the name
 * and picks the button icon from whether the topic's value is stored. Its click listener adds a
 * FollowMetadata built from value and domain, or deletes the value, shows a toast and refreshes
 * the icon. setFrameTextStyle applies the frame's text styles to the name.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.AccessibilityItem;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.FollowFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FollowFrame extends Frame<FollowFrameParams> {

    public static final String VIEW_TYPE_FOLLOW_CATEGORY = "FollowFrame.VIEW_TYPE_FOLLOW_CATEGORY";

    /**
     * Exists only to receive injection; its followManager is copied into the field below.
     */
    private final FollowFrameInjected followFrameInjected = new FollowFrameInjected();

    protected final FollowManager<FollowMetadata> followManager;

    public static class Factory implements FrameFactory<FollowFrameParams> {

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull FollowFrameParams params) {
            return new FollowFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            // Type key for this frame.
            return "followableTopic";
        }

        @NonNull
        @Override
        public Class<FollowFrameParams> paramClass() {
            return FollowFrameParams.class;
        }
    }

    public FollowFrame(@NonNull Context context, @NonNull FollowFrameParams params) {
        super(context, params);

        ((HasNewsKitComponent) context.getApplicationContext())
                .getNewsKitComponent()
                .inject(followFrameInjected);

        // Unchecked cast: the injector supplies a FollowManager<?>, and this frame treats it as
        // holding FollowMetadata.
        this.followManager = (FollowManager<FollowMetadata>) followFrameInjected.followManager;

    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_FOLLOW_CATEGORY;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @LayoutRes
        private int getLayoutId() {
            return R.layout.follow_frame; }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(getLayoutId(), parent, false)); }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_FOLLOW_CATEGORY};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FollowFrame> {

        private final TextView nameTextView;
        private final ImageButton followButton;

        /**
         * Used to load the vector drawables for the follow icon.
         */
        private Context context;

        public ViewHolder(@NonNull View view) {
            super(view);

            followButton = view.findViewById(R.id.follow_button);
            nameTextView = view.findViewById(R.id.name);

            this.context = view.getContext();
        }

        @NonNull
        @Override
        public Map<String, Function1<AccessibilityItem, Unit>> getViewToAccessibilityMap() {
            // Copies the parent's map into a new HashMap subclass whose initializer adds entries
            // for "name" and "followButton". Either key, if the parent map also has it, is
            // replaced here.
            return new HashMap<String, Function1<AccessibilityItem, Unit>>((Map) super.getViewToAccessibilityMap()) {
                {
                    this.put("name", ViewHolder.this.assignAccessibility(nameTextView));
                    this.put("followButton", ViewHolder.this.assignAccessibility(followButton));
                }
            };
        }

        @Override
        public void bind(@NonNull FollowFrame frame) {

            super.bind(frame);

            FollowFrameParams frameParams = frame.getParams();
            Text text = frameParams.getName();
            // A null name makes setText(null), which clears any text left from an earlier bind.
            String nameString = text != null ? text.getText() : null;

            nameTextView.setText(nameString);

            // Styling is applied only when a name exists.
            if (frame.getParams().getName() != null) {
                bindTextView(nameTextView, frame.getParams().getName());
            }

            // With a null value the icon is left as it was, whether from the layout or from a
            // previous bind of this holder.
            if (frame.getParams().getValue() != null) {
                setFollowButtonDrawable(frame.followManager.isStored(frame.getParams().getValue()));
            }

            // A new listener replaces the old one on every bind. It reads the params at click
            // time.
            followButton.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View view) {

                    String value = frame.getParams().getValue();
                    String domain = frame.getParams().getDomain();
                    Text name = frame.getParams().getName();
                    // A null value always counts as not following.
                    boolean isFollowing = value != null && frame.followManager.isStored(value);

                    if (isFollowing) {
                        // Example: value stored, domain and name present, so the value is deleted
                        // and "Unfollowing -> " plus the name is shown. If domain or name is null,
                        // nothing is deleted and no toast appears.
                        if (domain != null && name != null) {
                            frame.followManager.delete(value);
                            Toast.makeText(view.getContext(), "Unfollowing -> " + name.getText(), Toast.LENGTH_LONG).show();
                            setFollowButtonDrawable(false);
                        }
                    } else {
                        // Adding needs all three of value, domain and name. If any is missing, the
                        // click changes nothing.
                        if (value != null && domain != null && name != null) {
                            FollowMetadata metadata = new FollowMetadata(value, domain);
                            frame.followManager.add(metadata);
                            Toast.makeText(view.getContext(), "Following -> " + name.getText(), Toast.LENGTH_LONG).show();
                        }
                    }

                    // The icon shows the follow state stored after the add or delete above.
                    setFollowButtonDrawable(value != null && frame.followManager.isStored(value));
                }
            });
        }

        private void setFollowButtonDrawable(boolean isFollowed) {
            // Filled circle when followed, outline when not.
            followButton.setImageDrawable(Util.getVectorDrawable(context,
                    isFollowed ? R.drawable.ic_add_circle : R.drawable.ic_add_circle_outline));
        }
    }

    @Override
    public void setFrameTextStyle() {
        FollowFrameParams followFrameParams = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();

        // Only the name receives text styles; the button has none.
        applyTextStylesToText(followFrameParams.getName(), textStyles);
    }
}
