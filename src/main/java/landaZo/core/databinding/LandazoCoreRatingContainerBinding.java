/*
 * Binds a LinearLayout holding an average-rating text and a RatingBarView, checking averageRating
 * and then ratingBar and throwing with the first absent ID. LandazoCoreRatingBinding reaches it
 * through its stars_container include.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.socialreviews.RatingBarView;

public final class LandazoCoreRatingContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView averageRating;

  @NonNull
  public final RatingBarView ratingBar;

  private LandazoCoreRatingContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView averageRating, @NonNull RatingBarView ratingBar) {
    this.rootView = rootView;
    this.averageRating = averageRating;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreRatingContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.averageRating;
      AppCompatTextView averageRating = ViewBindings.findChildViewById(rootView, id);
      if (averageRating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The result is assigned to a RatingBarView, so the view with this ID must be that class or
      // a subclass, or the assignment fails with ClassCastException.
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // rootView is cast, not checked: a root that is not a LinearLayout throws
      // ClassCastException.
      return new LandazoCoreRatingContainerBinding((LinearLayout) rootView, averageRating, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
