/*
 * Binds the floating comment subheader. bind checks that an ivClose button and a tvLabel text view
 * exist beneath the given view, casts that view to ConstraintLayout, and returns an object holding
 * all three. There is no inflate method, so the view comes from another layout, such as the
 * floating comment layout, which calls bind on its subheader view.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreCommentCreationFloatingSubheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivClose;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvLabel;

  private LandazoCoreCommentCreationFloatingSubheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivClose, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.root = root;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreCommentCreationFloatingSubheaderBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing ID.
    int id;
    // ivClose is checked first, so when both children are absent the message names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast comes before the tvLabel lookup, so a root of the wrong type fails with
      // ClassCastException even if tvLabel is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LandazoCoreCommentCreationFloatingSubheaderBinding((ConstraintLayout) rootView,
          ivClose, root, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
