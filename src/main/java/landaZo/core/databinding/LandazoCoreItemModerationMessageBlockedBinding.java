/*
 * Turns the blocked moderation-message layout into typed references to two icon views and a text
 * view. inflate creates the view tree and passes its root to bind. bind checks the three ids in a
 * fixed order and builds the binding only when all are present. Otherwise it throws, naming the
 * first missing id's resource.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Binds landazo_core_item_moderation_message_blocked. It uses the same three ids and view types as
 * the pending binding, so both layouts must satisfy the same checks.
 */
public final class LandazoCoreItemModerationMessageBlockedBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landazoCoreModerationMessageIconInnerCircle;

  @NonNull
  public final ImageView landazoCoreModerationMessageIconOuterCircle;

  @NonNull
  public final AppCompatTextView landazoCoreModerationMessageText;

  private LandazoCoreItemModerationMessageBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landazoCoreModerationMessageIconInnerCircle,
      @NonNull ImageView landazoCoreModerationMessageIconOuterCircle,
      @NonNull AppCompatTextView landazoCoreModerationMessageText) {
    this.rootView = rootView;
    this.landazoCoreModerationMessageIconInnerCircle = landazoCoreModerationMessageIconInnerCircle;
    this.landazoCoreModerationMessageIconOuterCircle = landazoCoreModerationMessageIconOuterCircle;
    this.landazoCoreModerationMessageText = landazoCoreModerationMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemModerationMessageBlockedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. The addView below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.landazo_core_item_moderation_message_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemModerationMessageBlockedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.landazo_core_moderation_message_icon_inner_circle;
      // The result is assigned to ImageView, so a view with this id but another type fails with
      // ClassCastException rather than the missing-id error.
      ImageView landazoCoreModerationMessageIconInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreModerationMessageIconInnerCircle == null) {
        break missingId;
      }

      id = R.id.landazo_core_moderation_message_icon_outer_circle;
      ImageView landazoCoreModerationMessageIconOuterCircle = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreModerationMessageIconOuterCircle == null) {
        break missingId;
      }

      id = R.id.landazo_core_moderation_message_text;
      AppCompatTextView landazoCoreModerationMessageText = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreModerationMessageText == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The cast still fails if the root is
      // not a ConstraintLayout, even though every child was found.
      return new LandazoCoreItemModerationMessageBlockedBinding((ConstraintLayout) rootView,
          landazoCoreModerationMessageIconInnerCircle, landazoCoreModerationMessageIconOuterCircle,
          landazoCoreModerationMessageText);
    }
    // Example: with both icons present but the text view absent, id was last set to the text id,
    // so the message ends in id/landazo_core_moderation_message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
