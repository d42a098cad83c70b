/*
 * Maps the pending moderation-message layout onto typed fields for its inner-circle icon,
 * outer-circle icon and text. inflate builds the tree from the layout resource and delegates to
 * bind. bind resolves each child by id under the root and stops at the first one it cannot find.
 * The failure surfaces as a NullPointerException whose text carries that id's resource name.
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
 * Binds landazo_core_item_moderation_message_pending. It has the same ids and types as the blocked
 * binding, so a change to one layout's ids affects both checks.
 */
public final class LandazoCoreItemModerationMessagePendingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landazoCoreModerationMessageIconInnerCircle;

  @NonNull
  public final ImageView landazoCoreModerationMessageIconOuterCircle;

  @NonNull
  public final AppCompatTextView landazoCoreModerationMessageText;

  private LandazoCoreItemModerationMessagePendingBinding(@NonNull ConstraintLayout rootView,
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
  public static LandazoCoreItemModerationMessagePendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind always receives the layout's own root. It is then
    // added only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.landazo_core_item_moderation_message_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemModerationMessagePendingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.landazo_core_moderation_message_icon_inner_circle;
      // The inner circle is looked up first, so a layout missing every child reports this id. A
      // view with this id must be an ImageView, or the assignment throws ClassCastException.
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

      // The root is cast only here, after the lookups. A wrong root type therefore shows up only
      // when all three children exist.
      return new LandazoCoreItemModerationMessagePendingBinding((ConstraintLayout) rootView,
          landazoCoreModerationMessageIconInnerCircle, landazoCoreModerationMessageIconOuterCircle,
          landazoCoreModerationMessageText);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message. For
    // example, a missing outer circle yields a name ending in
    // id/landazo_core_moderation_message_icon_outer_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
