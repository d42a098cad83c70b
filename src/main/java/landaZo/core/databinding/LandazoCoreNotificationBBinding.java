/*
 * Binds the notification layout: a ConstraintLayout root with a close image, a
 * NotificationCounterTextView, a title, an icon and a view-notification text. bind resolves close
 * and counter, takes the root itself as layout, then resolves title, icon and viewNotification.
 * The first id not found is named in a thrown NullPointerException. The layout field and getRoot
 * return the same object.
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

public final class LandazoCoreNotificationBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final NotificationCounterTextView counter;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView viewNotification;

  private LandazoCoreNotificationBBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull NotificationCounterTextView counter,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView title, @NonNull ImageView icon,
      @NonNull AppCompatTextView viewNotification) {
    this.rootView = rootView;
    this.close = close;
    this.counter = counter;
    this.layout = layout;
    this.title = title;
    this.icon = icon;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreNotificationBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landazo_core_notification_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.landazo_core_notification_counter;
      // Lookup order decides the error text: with counter and title both missing, only the counter
      // id is reported.
      NotificationCounterTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // The root cast happens midway. If close or counter is missing, the missing-id error comes
      // first. Once both are found, a root that is not a ConstraintLayout throws
      // ClassCastException before title is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.landazo_core_notification_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.landazo_core_notifications_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.landazo_core_view_notification;
      AppCompatTextView viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      // close, title and viewNotification are AppCompat types; their lookups must find those
      // classes, or the assignment casts fail with ClassCastException.
      return new LandazoCoreNotificationBBinding((ConstraintLayout) rootView, close, counter, layout,
          title, icon, viewNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
