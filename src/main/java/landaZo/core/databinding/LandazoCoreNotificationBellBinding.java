/*
 * Binds a FrameLayout-rooted view holding a badge text view and an image view. There is no inflate
 * method, so the caller supplies an already inflated tree. bind checks notificationBadgeTv before
 * notificationsBtn and throws NullPointerException naming the first one missing.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreNotificationBellBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so callers of getRoot() get FrameLayout methods without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView notificationBadgeTv;

  @NonNull
  public final ImageView notificationsBtn;

  private LandazoCoreNotificationBellBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView notificationBadgeTv, @NonNull ImageView notificationsBtn) {
    this.rootView = rootView;
    this.notificationBadgeTv = notificationBadgeTv;
    this.notificationsBtn = notificationsBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreNotificationBellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      AppCompatTextView notificationBadgeTv = ViewBindings.findChildViewById(rootView, R.id.notificationBadgeTv);
      if (notificationBadgeTv == null) {
        id = R.id.notificationBadgeTv;
        break missingId;
      }

      ImageView notificationsBtn = ViewBindings.findChildViewById(rootView, R.id.notificationsBtn);
      if (notificationsBtn == null) {
        id = R.id.notificationsBtn;
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new LandazoCoreNotificationBellBinding((FrameLayout) rootView, notificationBadgeTv,
          notificationsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
