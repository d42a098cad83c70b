/*
 * Binds an in-app notification layout with a close icon, a counter, a title, an icon and a
 * view-notification text under a ConstraintLayout root. The static bind method looks up the five
 * children in a fixed order beneath an inflated root and passes them with the root to the private
 * constructor. The first missing child stops the lookups and becomes an exception carrying that
 * child's resource name. Nothing here inflates the layout, so the root must already hold every
 * required ID.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.notificationsview.NotificationCounterTextView;

public final class LandazoCoreNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * This holds the project's NotificationCounterTextView, so the view with this ID in the layout
   * must be that class for the generic lookup's cast to succeed.
   */
  @NonNull
  public final NotificationCounterTextView notificationCounter;

  /**
   * This is the same ConstraintLayout as rootView; bind supplies the single cast root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView viewNotification;

  /**
   * The parameter order differs from the field order, with rootLayout fourth, so a new view must
   * be placed consistently in this signature and in the call in bind.
   */
  private LandazoCoreNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton,
      @NonNull NotificationCounterTextView notificationCounter,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText,
      @NonNull ImageView iconImage, @NonNull AppCompatTextView viewNotification) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.notificationCounter = notificationCounter;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.landazo_core_notification_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_notification_counter;
      NotificationCounterTextView notificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (notificationCounter == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A missing close button or counter is
      // reported first, while a wrong root type with both present fails here before the title is
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.landazo_core_notification_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.landazo_core_notifications_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.landazo_core_view_notification;
      AppCompatTextView viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      // rootLayout fills both the first and fourth arguments, matching the constructor's root and
      // rootLayout slots.
      return new LandazoCoreNotificationBinding(rootLayout, closeButton,
          notificationCounter, rootLayout, titleText, iconImage, viewNotification);
    }
    // id still holds the ID whose lookup returned null, so the message names that exact view; for
    // example, a missing title with close and counter present yields the notification title's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
