/*
 * Binds a small ConstraintLayout-rooted layout holding one image view and one text view. The two
 * inflate overloads end in bind, which finds both children and returns a holder, or throws
 * NullPointerException naming the first missing id. The one-argument inflate is a shortcut for
 * creating a detached view.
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

public final class LandazoCoreOnlineViewingUsersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewOnlineUsers;

  @NonNull
  public final AppCompatTextView textViewOnlineUsers;

  private LandazoCoreOnlineViewingUsersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewOnlineUsers, @NonNull AppCompatTextView textViewOnlineUsers) {
    this.rootView = rootView;
    this.imageViewOnlineUsers = imageViewOnlineUsers;
    this.textViewOnlineUsers = textViewOnlineUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreOnlineViewingUsersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout params and is not attached; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreOnlineViewingUsersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when parent is given.
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.landazo_core_online_viewing_users_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreOnlineViewingUsersLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      // imageViewOnlineUsers is checked first, so if both children are absent the message names it
      // and textViewOnlineUsers is never searched.
      ImageView imageViewOnlineUsers = ViewBindings.findChildViewById(rootView, R.id.imageViewOnlineUsers);
      if (imageViewOnlineUsers == null) {
        id = R.id.imageViewOnlineUsers;
        break missingId;
      }

      AppCompatTextView textViewOnlineUsers = ViewBindings.findChildViewById(rootView, R.id.textViewOnlineUsers);
      if (textViewOnlineUsers == null) {
        id = R.id.textViewOnlineUsers;
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found; a root of
      // another type then fails with ClassCastException.
      return new LandazoCoreOnlineViewingUsersLayoutBinding((ConstraintLayout) rootView,
          imageViewOnlineUsers, textViewOnlineUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
