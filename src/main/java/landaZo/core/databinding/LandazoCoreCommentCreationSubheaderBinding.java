/*
 * Binds a write subheader whose ConstraintLayout root contains one required tvLabel text view.
 * bind returns the binding, or throws a NullPointerException naming tvLabel when that view is
 * absent.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreCommentCreationSubheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout subheaderWrite;

  @NonNull
  public final AppCompatTextView tvLabel;

  private LandazoCoreCommentCreationSubheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subheaderWrite, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.subheaderWrite = subheaderWrite;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreCommentCreationSubheaderBinding bind(@NonNull View rootView) {
    // Unlike the sibling bindings, the root is cast before any lookup, so a root of the wrong type
    // throws ClassCastException even when tvLabel is missing.
    ConstraintLayout subheaderWrite = (ConstraintLayout) rootView;

    // A missing view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LandazoCoreCommentCreationSubheaderBinding((ConstraintLayout) rootView,
          subheaderWrite, tvLabel);
    }
    // Here id can only hold R.id.tvLabel, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
