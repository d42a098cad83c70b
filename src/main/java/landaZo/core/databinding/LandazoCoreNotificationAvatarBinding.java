/*
 * Binds a layout with a ConstraintLayout root holding two Barriers, an avatar image, an initials
 * text view and two more image views. inflate creates the tree and hands it to bind. bind looks up
 * the six children in declaration order and returns a holder only when all are present; otherwise
 * it throws NullPointerException naming the first missing id. The root is exposed twice, through
 * getRoot() and through notificationItem.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreNotificationAvatarBinding implements ViewBinding {
  /**
   * Shares its object with notificationItem; both come from casting the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier avatarBarrierBottom;

  @NonNull
  public final Barrier avatarBarrierEnd;

  /**
   * avatarImage and avatarInitials must both exist in the layout; this class only holds them and
   * sets no visibility, so choosing which one shows is left to callers.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatTextView avatarInitials;

  @NonNull
  public final ImageView ivNotificationType;

  @NonNull
  public final ImageView ivUnreadIndicator;

  @NonNull
  public final ConstraintLayout notificationItem;

  /**
   * Private, so only bind creates instances, and it does so only after every required child was
   * found.
   */
  private LandazoCoreNotificationAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier avatarBarrierBottom, @NonNull Barrier avatarBarrierEnd,
      @NonNull ImageView avatarImage, @NonNull AppCompatTextView avatarInitials,
      @NonNull ImageView ivNotificationType, @NonNull ImageView ivUnreadIndicator,
      @NonNull ConstraintLayout notificationItem) {
    this.rootView = rootView;
    this.avatarBarrierBottom = avatarBarrierBottom;
    this.avatarBarrierEnd = avatarBarrierEnd;
    this.avatarImage = avatarImage;
    this.avatarInitials = avatarInitials;
    this.ivNotificationType = ivNotificationType;
    this.ivUnreadIndicator = ivUnreadIndicator;
    this.notificationItem = notificationItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreNotificationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // adding it, so the returned view is the layout's own root. Precondition: parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.landazo_core_notification_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreNotificationAvatarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      // Barriers are required like any other child, so a missing barrier fails the whole bind.
      Barrier avatarBarrierBottom = ViewBindings.findChildViewById(rootView, R.id.avatar_barrier_bottom);
      if (avatarBarrierBottom == null) {
        id = R.id.avatar_barrier_bottom;
        break missingId;
      }

      Barrier avatarBarrierEnd = ViewBindings.findChildViewById(rootView, R.id.avatar_barrier_end);
      if (avatarBarrierEnd == null) {
        id = R.id.avatar_barrier_end;
        break missingId;
      }

      ImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatarImage);
      if (avatarImage == null) {
        id = R.id.avatarImage;
        break missingId;
      }

      AppCompatTextView avatarInitials = ViewBindings.findChildViewById(rootView, R.id.avatarInitials);
      if (avatarInitials == null) {
        id = R.id.avatarInitials;
        break missingId;
      }

      ImageView ivNotificationType = ViewBindings.findChildViewById(rootView, R.id.ivNotificationType);
      if (ivNotificationType == null) {
        id = R.id.ivNotificationType;
        break missingId;
      }

      ImageView ivUnreadIndicator = ViewBindings.findChildViewById(rootView, R.id.ivUnreadIndicator);
      if (ivUnreadIndicator == null) {
        id = R.id.ivUnreadIndicator;
        break missingId;
      }

      // Taken last, by cast: all six lookups have already succeeded here, so a root that is not a
      // ConstraintLayout raises ClassCastException only when every child was found.
      ConstraintLayout notificationItem = (ConstraintLayout) rootView;

      return new LandazoCoreNotificationAvatarBinding((ConstraintLayout) rootView,
          avatarBarrierBottom, avatarBarrierEnd, avatarImage, avatarInitials, ivNotificationType,
          ivUnreadIndicator, notificationItem);
    }
    // The id left by the break is turned into its resource name so the message names the view, not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
