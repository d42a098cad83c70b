/*
 * Binds a rating-distribution row whose root is a ConstraintLayout, holding a percentage text, a
 * progress bar and a title text. bind resolves them in that order and returns a complete instance,
 * or throws naming the first ID not found.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemRatingDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView title;

  private LandazoCoreItemRatingDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView percentage, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemRatingDistributionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so whichever step breaks out leaves its own ID for the
    // error path below.
    missingId: {
      id = R.id.percentage;
      AppCompatTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      // The progress bar is resolved by type ProgressBar. A view with this ID that has an
      // incompatible type is not caught here as a missing view.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast is the only check that the root is a ConstraintLayout, and it throws
      // ClassCastException on a mismatch.
      return new LandazoCoreItemRatingDistributionBinding((ConstraintLayout) rootView, percentage,
          progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
