/*
 * Binds a ConstraintLayout root holding an icon and a text view, looking up dropIcon and then
 * totalRated and throwing with the resource name of the first absent ID. Only bind is offered, so
 * the view must already exist; LandazoCoreRatingBinding calls it on its included rated view.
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

public final class LandazoCoreRatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropIcon;

  @NonNull
  public final AppCompatTextView totalRated;

  private LandazoCoreRatedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dropIcon,
      @NonNull AppCompatTextView totalRated) {
    this.rootView = rootView;
    this.dropIcon = dropIcon;
    this.totalRated = totalRated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreRatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropIcon;
      ImageView dropIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropIcon == null) {
        break missingId;
      }

      id = R.id.totalRated;
      AppCompatTextView totalRated = ViewBindings.findChildViewById(rootView, id);
      if (totalRated == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException even after both children were found.
      return new LandazoCoreRatedBinding((ConstraintLayout) rootView, dropIcon, totalRated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
