/*
 * Binds a layout whose root view is itself the subscriber-badge ImageView, so the root and
 * imageViewSubscriberBadge refer to the same object. inflate builds the view without attaching it,
 * adds it to parent when asked, then hands it to bind.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import landaZo.core.R;

public final class LandazoCoreUserSubscriberBadgeLayoutBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageViewSubscriberBadge;

    private LandazoCoreUserSubscriberBadgeLayoutBinding(@NonNull ImageView rootView,
            @NonNull ImageView imageViewSubscriberBadge) {
        this.rootView = rootView;
        this.imageViewSubscriberBadge = imageViewSubscriberBadge;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LandazoCoreUserSubscriberBadgeLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.landazo_core_user_subscriber_badge_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LandazoCoreUserSubscriberBadgeLayoutBinding bind(@NonNull View rootView) {
        // No child lookup is needed. The only failure paths are a null root here and a
        // ClassCastException below when the root is not an ImageView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView imageViewSubscriberBadge = (ImageView) rootView;

        return new LandazoCoreUserSubscriberBadgeLayoutBinding((ImageView) rootView, imageViewSubscriberBadge);
    }
}
