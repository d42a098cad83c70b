/*
 * Binds the full-screen error layout from R.layout.landazo_core_full_screen_error_view to typed
 * fields for its close icon and two text views. inflate builds the tree and hands its root to
 * bind. bind requires all three children and throws NullPointerException naming the first id it
 * cannot find.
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

public final class LandazoCoreFullScreenErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout itself, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout fullScreenErrorView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvErrorDescription;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  private LandazoCoreFullScreenErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fullScreenErrorView, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView tvErrorDescription, @NonNull AppCompatTextView tvErrorTitle) {
    this.rootView = rootView;
    this.fullScreenErrorView = fullScreenErrorView;
    this.ivClose = ivClose;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFullScreenErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a given parent only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.landazo_core_full_screen_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFullScreenErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout fullScreenErrorView = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      // The layout id is iv_close while the field is ivClose. Searches run close, description,
      // title, so when several are missing the message names the earliest.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      AppCompatTextView tvErrorDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new LandazoCoreFullScreenErrorViewBinding((ConstraintLayout) rootView,
          fullScreenErrorView, ivClose, tvErrorDescription, tvErrorTitle);
    }
    // Turns the id left by the failing check into its package:id/name string, for example ending
    // in id/tvErrorTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
