/*
 * Binds an avatar layout made of an image and a UserOnlineIndicatorView under a ConstraintLayout
 * root. The static bind method looks up both children beneath an inflated root and throws with the
 * resource name of the first one it cannot find. No inflate method is offered, so callers inflate
 * the layout themselves.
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

public final class LandazoCoreAvatarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * This holds the project's own indicator view type, so the view with this ID in the layout must
   * be that class or the generic lookup fails on the cast.
   */
  @NonNull
  public final UserOnlineIndicatorView userOnlineIndicator;

  private LandazoCoreAvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull UserOnlineIndicatorView userOnlineIndicator) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.userOnlineIndicator = userOnlineIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreAvatarViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The avatar is checked first, so if both views are absent the error names the avatar ID.
      id = R.id.landazo_core_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.landazo_core_user_online_indicator;
      UserOnlineIndicatorView userOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (userOnlineIndicator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is only reached after both lookups succeed, so a root of the
      // wrong type still reports a missing child first when one is absent.
      return new LandazoCoreAvatarViewBinding((ConstraintLayout) rootView, avatarImage,
          userOnlineIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
