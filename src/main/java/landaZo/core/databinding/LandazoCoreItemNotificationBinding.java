/*
 * Gives typed access to the views of a notification list item, including a NotificationAvatar
 * view. inflate builds the tree and hands the root to bind. bind looks up the descendants in a
 * fixed order, takes the root itself as notificationItemContainer, and calls the constructor only
 * if nothing is missing. An absent id stops the remaining lookups and raises a
 * NullPointerException carrying that id's resource name.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.presentation.flow.notifications.NotificationAvatar;

/**
 * Binds landazo_core_item_notification. Construction succeeds only when all eight child lookups
 * find a view, so no field is ever null.
 */
public final class LandazoCoreItemNotificationBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView articlePreview;

  @NonNull
  public final NotificationAvatar notificationAvatar;

  @NonNull
  public final ConstraintLayout notificationBody;

  @NonNull
  public final ConstraintLayout notificationItem;

  /**
   * This is the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout notificationItemContainer;

  /**
   * Typed as plain View, so any view class at this id passes the type check.
   */
  @NonNull
  public final View notificationUnreadBackground;

  @NonNull
  public final AppCompatTextView tvNotificationContent;

  @NonNull
  public final AppCompatTextView tvNotificationTimestamp;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  private LandazoCoreItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView articlePreview,
      @NonNull NotificationAvatar notificationAvatar,
      @NonNull ConstraintLayout notificationBody,
      @NonNull ConstraintLayout notificationItem,
      @NonNull ConstraintLayout notificationItemContainer,
      @NonNull View notificationUnreadBackground,
      @NonNull AppCompatTextView tvNotificationContent,
      @NonNull AppCompatTextView tvNotificationTimestamp,
      @NonNull AppCompatTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.articlePreview = articlePreview;
    this.notificationAvatar = notificationAvatar;
    this.notificationBody = notificationBody;
    this.notificationItem = notificationItem;
    this.notificationItemContainer = notificationItemContainer;
    this.notificationUnreadBackground = notificationUnreadBackground;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTimestamp = tvNotificationTimestamp;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching happens through addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.landazo_core_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.articlePreview;
      AppCompatImageView articlePreview = ViewBindings.findChildViewById(rootView, id);
      if (articlePreview == null) {
        break missingId;
      }

      id = R.id.notificationAvatar;
      // The found view is assigned to NotificationAvatar, so the layout must declare that class or
      // a subclass at this id, or a ClassCastException follows.
      NotificationAvatar notificationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (notificationAvatar == null) {
        break missingId;
      }

      id = R.id.notificationBody;
      ConstraintLayout notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      // notificationItem is found as a descendant by id, while notificationItemContainer below is
      // the root, so the two are distinct views.
      id = R.id.notificationItem;
      ConstraintLayout notificationItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationItem == null) {
        break missingId;
      }

      // id is not updated for the root, so it still holds notificationItem's id. That is harmless,
      // because every later failure sets id first.
      ConstraintLayout notificationItemContainer = (ConstraintLayout) rootView;

      id = R.id.notificationUnreadBackground;
      View notificationUnreadBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationUnreadBackground == null) {
        break missingId;
      }

      id = R.id.tvNotificationContent;
      AppCompatTextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tvNotificationTimestamp;
      AppCompatTextView tvNotificationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTimestamp == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The binding is constructed only after all eight lookups have passed. Casting the root here
      // throws ClassCastException if it is not a ConstraintLayout.
      return new LandazoCoreItemNotificationBinding((ConstraintLayout) rootView, articlePreview,
          notificationAvatar, notificationBody, notificationItem, notificationItemContainer,
          notificationUnreadBackground, tvNotificationContent, tvNotificationTimestamp,
          tvNotificationTitle);
    }
    // Example: if tvNotificationContent and tvNotificationTitle are both absent, the content
    // lookup breaks first, so the message ends in id/tvNotificationContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
