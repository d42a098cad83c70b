/*
 * Binds an avatar view tree that is already inflated. There are no inflate methods, so the caller
 * inflates the layout and passes its root to bind. bind finds the image, the initials text and the
 * online indicator in that order and throws NullPointerException naming the first missing one. The
 * root must be a ConstraintLayout.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatTextView avatarInitials;

  @NonNull
  public final ImageView avatarOnlineIndicator;

  private LandazoCoreAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull AppCompatTextView avatarInitials,
      @NonNull ImageView avatarOnlineIndicator) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarInitials = avatarInitials;
    this.avatarOnlineIndicator = avatarOnlineIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarInitials;
      AppCompatTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = R.id.avatarOnlineIndicator;
      ImageView avatarOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (avatarOnlineIndicator == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type, which
      // throws ClassCastException.
      return new LandazoCoreAvatarBinding((ConstraintLayout) rootView, avatarImage, avatarInitials,
          avatarOnlineIndicator);
    }
    // id still holds the ID of the failed lookup. getResourceName gives its full name, such as
    // package:id/avatarInitials.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
