/*
 * Holds typed references to the avatar layout's root ConstraintLayout, its ImageView and its
 * UserOnlineIndicatorView. bind looks each child up by id in a fixed order. On the first id it
 * cannot find, it throws a NullPointerException naming that id's resource, so a binding exists
 * only when every view was found.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.UserOnlineIndicatorView;

public final class LandazoCoreAvatarBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final UserOnlineIndicatorView userOnlineIndicator;

  private LandazoCoreAvatarBBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull UserOnlineIndicatorView userOnlineIndicator) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.userOnlineIndicator = userOnlineIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreAvatarBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landazo_core_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Reached only after the avatar was found, so if both views are missing the error names the
      // avatar id.
      id = R.id.landazo_core_user_online_indicator;
      UserOnlineIndicatorView userOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (userOnlineIndicator == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-id error.
      return new LandazoCoreAvatarBBinding((ConstraintLayout) rootView, avatar, userOnlineIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
