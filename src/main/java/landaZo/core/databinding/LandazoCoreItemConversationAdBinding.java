/*
 * Binds the conversation ad item, a ConstraintLayout root holding a close button and a FrameLayout
 * for the ad view. inflate takes a parent and a flag, inflates detached, optionally attaches and
 * then calls bind. bind resolves both children by ID in order and throws a NullPointerException
 * naming the first one missing.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemConversationAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout publisherAdView;

  private LandazoCoreItemConversationAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout container,
      @NonNull FrameLayout publisherAdView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.publisherAdView = publisherAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemConversationAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.landazo_core_item_conversation_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemConversationAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // container is the root itself, cast rather than looked up, so container and getRoot()
      // return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is reassigned before this lookup so that, if only the ad view is missing, the message
      // names landazo_core_publisher_ad_view rather than close_btn.
      id = R.id.landazo_core_publisher_ad_view;
      FrameLayout publisherAdView = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdView == null) {
        break missingId;
      }

      return new LandazoCoreItemConversationAdBinding((ConstraintLayout) rootView, closeButton, container, publisherAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
